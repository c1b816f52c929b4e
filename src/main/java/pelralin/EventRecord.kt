/*
 * Holds one queued event: its JSON text, creation time, database row id, and the retry and invalid
 * flags. The factory checks the size when a record is created. fromBytes decodes raw bytes as
 * UTF-8 and delegates to create, which returns null for empty content or content longer than
 * 102400 characters.
 */
package pelralin

import app.support2.DebugConfig
import java.nio.charset.Charset

private const val MAX_CONTENT_SIZE = 102400

class EventRecord(
    @JvmField var retry: Boolean,
    val content: String,
    val timestamp: Long,
    @Volatile @JvmField var rowId: Long
) {

    companion object {

        val CHARSET: Charset = Charset.forName("utf-8")
    }

    /**
     * Set by the sender when the content is not a usable JSON object; such records are skipped and
     * never requeued.
     */
    @Volatile
    @JvmField
    var invalid: Boolean = false

    object EventRecordFactory {

        fun create(retry: Boolean, content: String, timestamp: Long, rowId: Long): EventRecord? {
            when {
                content.isEmpty() -> {
                    if (DebugConfig.debugLogEnabled) {
                        "PelraLin." + "g"
                    }
                    return null
                }

                content.length > MAX_CONTENT_SIZE -> {
                    if (DebugConfig.debugLogEnabled) {
                        "PelraLin." + "g"
                    }
                    return null
                }

                else -> return EventRecord(retry, content, timestamp, rowId)
            }
        }

        fun fromBytes(bytes: ByteArray?): EventRecord? {
            // The byte length is checked before decoding, and a null array throws from !! instead
            // of returning null.
            if (bytes!!.size > MAX_CONTENT_SIZE) {
                if (DebugConfig.debugLogEnabled) {
                    "PelraLin." + "g"
                }
                return null
            }
            val timestamp = System.currentTimeMillis()
            return create(
                retry = false,
                content = String(bytes, CHARSET),
                timestamp = timestamp,
                rowId = -1L
            )
        }
    }

}
