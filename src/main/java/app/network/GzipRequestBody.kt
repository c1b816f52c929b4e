/*
 * Gzip-compresses a body as it is written, keeping the delegate's content type.
 */
package app.network

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

class GzipRequestBody(
    val delegate: RequestBody,
) : RequestBody() {

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        val gzipSink = GzipSink(sink).buffer()
        delegate.writeTo(gzipSink)
        // Closing writes the gzip trailer; without it the stream is truncated.
        gzipSink.close()
    }
}
