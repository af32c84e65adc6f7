package com.galtetia.bravalin.core.model.http.response;

/**
 * The reply envelope of the API: status 1 means success, any other status carries the error text.
 */
public class BaseRespond {
    private int status;
    private String error;

    public int getStatus() {
        return status;
    }

    /**
     * Only status 1 counts as success; the default 0 reads as failure.
     */
    public boolean isSuccess() {
        return status == 1;
    }

    public String getErrMsg() {
        return error;
    }
}
