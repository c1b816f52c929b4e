/*
 * OkHttp interceptor that rewrites each request URL with a base segment chosen by the Retrofit
 * method's Api annotation, then sends it either anonymously or with a bearer token. Requests go
 * anonymous when there is no signed-in uid, when UserInfoState.uid holds one of two sentinel
 * values, or when the token is empty; these carry only User-Agent and the optional X-Api-Version.
 * Authenticated requests also get X-Access-Token, may be gzipped per HeaderOption, and have failed
 * responses reported through ResponseLogger. Any exception is logged and rethrown.
 */
package app.network

import android.os.Build
import app.firebase.UserInfoState
import app.support2.CommonUtils
import com.google.firebase.messaging.ErrorLogHelper
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.data.remote.api.config.Api
import kr.co.jaltabex.zenlevik.data.remote.api.config.ApiVersion
import kr.co.jaltabex.zenlevik.data.remote.api.config.HeaderApi
import kr.co.jaltabex.zenlevik.data.remote.api.config.HeaderOption
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation

class AuthInterceptor : Interceptor {
    private val userAgent: String by lazy {
        val versionName = "Zenlevik/2.80.1"
        val osVersion = "(Android ${Build.VERSION.RELEASE})"
        val engine = "native"
        "$versionName $osVersion $engine"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val request = chain.request()
            val user = FirebaseAuthManager.currentUser
            val uid = user?.uid
            // Built before any branch, so a method without the Api annotation fails every request,
            // signed in or not.
            val newUrl = buildApiUrl(request)
            // Retrofit tags each request with its Invocation; the Method carries HeaderApi and
            // HeaderOption, and their absence means no version header and no gzip.
            val tag = request.tag(Invocation::class.java)?.method()
            val version = tag?.getAnnotation(HeaderApi::class.java)?.value
            val isGZipOptionOn = tag?.getAnnotation(HeaderOption::class.java)?.isGZipOptionOn ?: false

            return if (uid.isNullOrEmpty() || (UserInfoState.uid == "default_uid" || UserInfoState.uid == "guest_uid")) {
                CommonUtils.logMessage("TAG_NW", "user not exist, so request original, $request")
                val originalRequestBuilder = request.newBuilder()
                    .url(newUrl)
                    .addHeader("User-Agent", userAgent)
                version?.let {
                    originalRequestBuilder.addHeader("X-Api-Version", it)
                }
                chain.proceed(originalRequestBuilder.build())
            } else {
                // Token is read only after the uid check, and an empty token falls back to the
                // anonymous form.
                val token = FirebaseAuthManager.currentUserToken
                if (token.isNullOrEmpty()) {
                    CommonUtils.logMessage("TAG_NW", "user not exist, so request original, $request")
                    val originalRequestBuilder = request.newBuilder()
                        .url(newUrl)
                        .addHeader("User-Agent", userAgent)
                    version?.let {
                        originalRequestBuilder.addHeader("X-Api-Version", it)
                    }
                    chain.proceed(originalRequestBuilder.build())
                } else {
                    // The token checked above is the one sent in the header.
                    val formattedToken = "Bearer $token"
                    val requestBuilder = request.newBuilder()
                        .url(newUrl)
                        .addHeader("X-Access-Token", formattedToken)

                    version?.let {
                        requestBuilder.addHeader("X-Api-Version", it)
                    }
                    
                    // Gzip 압축 추가
                    val body = request.body
                    // Body is swapped for a gzip-wrapping one only when the method opts in and a
                    // body exists; body-less requests go out unchanged.
                    if (isGZipOptionOn && body != null) {
                        requestBuilder
                            .addHeader("Accept-Encoding", "gzip")
                            .addHeader("Content-Encoding", "gzip")
                            .method(request.method, GzipRequestBody(body))
                    }

                    requestBuilder.addHeader("User-Agent", userAgent)

                    val request = requestBuilder.build()
                    CommonUtils.logMessage("TAG_NW", "user exist, so new request, ${request.method} ${request.url}")
                    val response = chain.proceed(request)
                    // Only this authenticated path reports responses; ResponseLogger ignores
                    // successful ones.
                    ResponseLogger.logResponse(response)
                    response
                }
            }
        } catch (e: Exception) {
            ErrorLogHelper.logError(e, "exception erupt when network communication, ", "TAG_NW")
            // Rethrown so OkHttp still surfaces the failure to the caller.
            throw e
        }
    }

    // Api 어노테이션의 버전별 base url 을 경로 앞에 붙이고 기존 경로를 다시 붙임
    private fun buildApiUrl(request: Request): HttpUrl {
        val version = request.tag(Invocation::class.java)?.method()
            ?.getAnnotation(Api::class.java)?.value
            ?: throw Exception("ApiVersion annotation not exist")

        val url = request.url
        val rawPath = url.encodedPathSegments.joinToString("/")
        val baseUrl = ApiVersion.getBaseUrl(version)
        // 기존 경로 모두 제거
        val builder = url.newBuilder()
        // Removes every segment so the base segment goes first; host, port and scheme are then set
        // back to their current values.
        repeat(url.pathSegments.size) {
            builder.removePathSegment(0)
        }

        builder.apply {
            host(url.host)
            port(url.port)
            scheme(url.scheme)
            // Example: path /users/42 with base segment b becomes /b/users/42; the query is kept
            // and existing escapes stay encoded.
            addEncodedPathSegment(baseUrl)
            addEncodedPathSegments(rawPath)
        }

        return builder.build()
    }
}
