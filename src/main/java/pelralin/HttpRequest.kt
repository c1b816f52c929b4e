/*
 * Holds one HTTP request: host, path, headers and a UTF-8 encoded body, plus fixed timeouts in
 * milliseconds.
 */
package pelralin

import java.nio.charset.Charset

class HttpRequest(
    @JvmField val urlHost: String?,
    @JvmField val path: String,
    headerFields: LinkedHashMap<String, String>,
    body: String?
) {
    @JvmField
    val headerFields: LinkedHashMap<String, String>

    @JvmField
    var body: ByteArray?

    @JvmField
    val connectTimeout: Int = 30000

    @JvmField
    val readTimeout: Int = 10000

    init {
        // The body is encoded before the host check, so a null body throws here through !!.
        val bodyBytes = body!!.toByteArray(CHARSET)
        // The caller's map itself is kept, so the Content-Type added below also appears in the
        // caller's map.
        this.headerFields = headerFields
        if (urlHost == null) {
            throw NullPointerException(
                "urlHost"
            )
        }

        val contentTypeValue = "application/json; charset=UTF-8"
        // A caller-supplied Content-Type wins. The JSON default is added only when that exact key
        // is absent.
        if (!this.headerFields.containsKey("Content-Type")) {
            this.headerFields.put("Content-Type", contentTypeValue)
        }
        this.body = bodyBytes
    }

    override fun toString(): String {
        // The body's length is logged instead of its bytes, and the url is the host and path
        // joined.
        val buffer = StringBuilder("HttpRequest")
            .append('{')
            .append("url=").append(urlHost + path).append(", ")
            .append("headerFields=").append(headerFields).append(", ")
            .append("body.length=").append(body?.size ?: 0)
            .append('}')
        return buffer.toString()
    }

    companion object {
        val CHARSET: Charset = Charset.forName("utf-8")
    }
}
