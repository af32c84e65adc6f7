/*
 * Callback contract for a request that can succeed, fail, or be cancelled.
 */
package com.galtetia.bravalin.core.http

interface CancelableRequestListener<E> {
    fun onSuccess(respond: E)

    fun onError(respond: E?)

    fun onCancel()
}
