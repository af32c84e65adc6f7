package com.galtetia.bravalin.core.model.http.response;

/**
 * A reply envelope whose payload is under "data".
 */
public class DataRespond<T> extends BaseRespond {
    private T data;

    public T getData() {
        return data;
    }
}
