/*
 * Checks which callback RequestValidationSMSResetPW reaches for four kinds of reply. The test
 * server is replaced by a bare JDK HttpServer on the same port, which answers every path with the
 * code and body in reply. Each case runs one request and records the callback and its errMsg.
 */
package com.bravalin.sopropqrbuilding.model.http.request.beforelogin.forgetpassword

import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.AgreementAct
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.BaseRespond
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.InetSocketAddress

class RequestValidationSMSResetPWTest : AppTestBase() {

    /** Success only with HTTP 2xx, a body and status 1; every other reply reaches onError. */
    @Test
    fun successNeeds2xxBodyAndStatus1() {
        // The activity serves as the request's context and is started while StubServer still runs.
        val act = start(AgreementAct::class.java)
        // Frees port 8089 so HttpServer can bind to it.
        server.stop()
        // The handler reads reply when a request arrives, so reassigning it in the loop sets the
        // next answer.
        var reply = 200 to ""
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 8089), 0).apply {
            createContext("/") { ex ->
                val body = reply.second.toByteArray()
                // A length of -1 tells HttpServer to send no body, which is what the 204 case
                // needs.
                ex.sendResponseHeaders(reply.first, if (body.isEmpty()) -1 else body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            // The cases are OK with status 1, status 0 with an error text, HTTP 500 despite status
            // 1, and 204 with no body. Only the first succeeds. errMsg is filled only from the
            // status 0 body; the 500 and 204 cases reach onError with no message.
            val results = listOf(200 to """{"status":1}""", 200 to """{"status":0,"error":"no such user"}""",
                500 to """{"status":1}""", 204 to "").map { r ->
                reply = r
                var result: String? = null
                RequestValidationSMSResetPW(act, 1, "91234567", object : SimpleRequestListener<BaseRespond?>() {
                    override fun onSuccess(response: BaseRespond?) { result = "success" }
                    override fun onError(response: BaseRespond?) { result = "error:${response?.errMsg}" }
                }).execute()
                waitUntil { result != null }
                result
            }
            assertEquals(listOf("success", "error:no such user", "error:null", "error:null"), results)
        } finally {
            // stop(0) closes the listener at once, freeing the port for the next test.
            http.stop(0)
        }
    }
}
