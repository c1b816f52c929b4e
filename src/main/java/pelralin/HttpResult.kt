package pelralin

class HttpResult private constructor(
    val statusCode: Int,
    val responseBody: String?,
    val exception: Exception?
) {
    /**
     * The request and headers are accepted but not kept; only the status and body are stored.
     */
    constructor(
        request: HttpRequest,
        statusCode: Int,
        headerFields: LinkedHashMap<String, String>?,
        responseBody: String?
    ) : this(statusCode, responseBody, null)

    /**
     * The status code is 0 when the request failed with an exception.
     */
    constructor(request: HttpRequest, exception: Exception) : this(0, null, exception)

    /**
     * The exception text takes priority; otherwise the status and any response body form the
     * message.
     */
    fun toErrorMessage(): String {
        val exception = this.exception
        if (exception != null) {
            return exception.toString()
        } else {
            val errorMessage = StringBuilder(128)
            errorMessage.append("[HttpError] statusCode = $statusCode")
            val responseBody = this.responseBody
            if (responseBody != null) {
                errorMessage.append(", responseBody : $responseBody")
            }
            return errorMessage.toString()
        }
    }

    // true when the request needs no resend: success, or a status that a resend cannot fix
    fun shouldRetry(): Boolean {
        // A request that failed with an exception returns false, so it is treated as needing a
        // resend.
        if (this.exception != null) {
            return false
        }
        val statusCode = this.statusCode
        if (statusCode >= 200 && statusCode < 300) {
            return true
        } else {
            when (statusCode) {
                400 -> {
                    // bad request: the event data may be corrupted, do not resend
                    return true
                }

                413 -> {
                    // payload too large: do not resend
                    return true
                }

                else -> {
                    // Every other status, such as 5xx or 429, returns false and keeps the event
                    // for another attempt.
                    return false
                }
            }
        }
    }
}
