package com.galtetia.bravalin.core.model.http;

/**
 * Result callbacks of a network request. Both receive the parsed body, which may be null (no body,
 * or a transport failure).
 */
public abstract class SimpleRequestListener<T> {
    public abstract void onSuccess(T response);

    public abstract void onError(T response);
}
