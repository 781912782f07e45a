/*
 * OkHttp interceptor that forwards a request only when neither a VPN nor a proxy for the
 * protection URI is detected. Otherwise it returns a locally built response with code 666 and a
 * JSON body, and the request never reaches the network. With debug set, every request is forwarded
 * unchecked. If no ConnectivityManager can be obtained, every request is blocked.
 */
package com.ds.libs.snifferprotection.utils

import android.content.Context
import android.net.ConnectivityManager
import com.ds.libs.snifferprotection.model.ProtectionUri
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class SuspiciousNetworkInterceptor(
    private val debug: Boolean,
    private val context: Context,
    private val protectionUri: ProtectionUri
) : Interceptor {

    /**
     * The safe cast yields null instead of throwing when the service is missing, and that null
     * leads to blocking.
     */
    private val connectivityManager: ConnectivityManager? by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return connectivityManager?.let { connectivityManager ->
            if (debug) {
                chain.proceed(chain.request())
            } else {
                if (NetworkUtils.isUsedVpn(connectivityManager = connectivityManager) ||
                    NetworkUtils.isUsedProxy(uri = protectionUri.uri)
                ) {
                    buildBlockResponse(chain)
                } else {
                    chain.proceed(chain.request())
                }
            }
        } ?: buildBlockResponse(chain)
    }

    /**
     * The response carries the original request and an HTTP_2 protocol, so Response.Builder has
     * every field it requires.
     */
    private fun buildBlockResponse(chain: Interceptor.Chain) = Response.Builder()
        .code(EMERGENCY_BRAKE_RESPONSE_CODE)
        .body(BODY.toResponseBody(CONTENT_TYPE.toMediaType()))
        .protocol(Protocol.HTTP_2)
        .message(RESPONSE_MESSAGE)
        .request(chain.request())
        .build()

    companion object {
        // Public, so code outside the interceptor can recognise a blocked response by this code.
        const val EMERGENCY_BRAKE_RESPONSE_CODE = 666
        private const val RESPONSE_MESSAGE = "Stop!"
        private const val BODY = """{"message":"Emergency brake is used!"}"""
        private const val CONTENT_TYPE = "application/json"
    }
}
