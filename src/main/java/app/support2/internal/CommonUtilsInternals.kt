/*
 * Mixes pairs of 16-bit audio samples into one stream, sizes buffer pools, maps a media format's
 * mime type to a track type, builds animatable values from parsed keyframes, merges text styles
 * named by keys, and filters a status map's keys. The mixer keeps no fields and only advances the
 * two ShortBuffers' positions. The object's functions are independent helpers, except that
 * getTrackTypeOrThrow wraps getTrackType.
 */
package app.support2.internal

import allocation.BufferAllocator
import android.media.MediaFormat
import animatable.AnimatableFloatValue
import animatable.AnimatableIntegerValue
import animatable.AnimatableValue
import audio.AudioProcessor
import bufferpool.BufferPool
import composition.AnimationComposition
import displayutil.ScreenDensity
import jsonreader.JsonValueReader
import jsonreader.ValueReader
import keyframes.FloatValueParser
import keyframes.IntegerValueParser
import keyframes.KeyframeParser
import keyframes.PointValueParser
import keyframes.UnscaledValueParser
import mixing.AudioSampleMixer
import state.EntryStatus
import style.TextStyle
import track.MediaTrackType
import java.nio.ShortBuffer

// Library internals (an audio sample mixer with its buffer pool, a media track type lookup,
// animation keyframe value parsers, a text style merge, a status-map filter) that were merged
// into CommonUtils under mangled names; nothing in the app calls them, so they stay out of the
// build.

open class AudioMixerInternals : AudioProcessor, AudioSampleMixer {
    override fun flush() {
    }

    override fun reset() {
    }

    /**
     * Two input samples become one output sample, so the output needs half the input size: 4096 in
     * gives 2048 out.
     */
    override fun getMixedSize(byteCount: Int): Int = byteCount / 2

    open fun isActive(): Boolean {
        throw NullPointerException()
    }

    open fun setActive(isActive: Boolean) {
        throw NullPointerException()
    }


    fun createBufferPool(minimumBufferSize: Int): BufferPool {
        val min: Int = 1048576
        // The requested minimum is clamped to the range 4096..1048576. A request of 100 gives
        // 4096, and a request of 2000000 gives 1048576.
        val defaultBufferSize: Int = (4096.coerceAtLeast(minimumBufferSize).coerceAtMost(min))
        return BufferPool(BufferAllocator(), defaultBufferSize)
    }

    open fun setVisible(visible: Boolean) {
        throw NullPointerException()
    }


    // Mixes each pair of input samples into a single output sample
    override fun mix(input: ShortBuffer, buffer: ShortBuffer) {
        // The loop runs over whole input pairs and stops early if buffer has less room. An odd
        // last input sample is left unread. Both buffers' positions advance.
        val commonLen: Int = input.remaining() / 2
        val length: Int = commonLen.coerceAtMost(buffer.remaining())
        for (index in 0 until length) {
            // Adding 32768 shifts the signed samples into 0..65535, so 32768 is the midpoint.
            var a: Int = input.get() + 32768
            val b: Int = input.get() + 32768
            var finalA: Int
            // If either sample is below the midpoint the product is scaled down; otherwise the
            // complementary formula is used. For a = b = 49152 this gives 2*98304 - 73728 - 65536
            // = 57344.
            finalA = if (a < 32768 || b < 32768)
                a * b / 32768
            else
                2 * (a + b) - (a.toLong() * b / 32768).toInt() - 65536

            // Two full-scale samples reach 65536, one past the top of the range. For a = b = 65535
            // this is 262140 - 131068 - 65536. It is held at 65535, which shifts back to 32767.
            if (finalA == 65536)
                finalA = 65535
            buffer.put((finalA - 32768).toShort())
        }
    }
}

object CommonUtilsInternals {
        @JvmStatic
        fun getTrackType(mediaFormat: MediaFormat): MediaTrackType? {
            // A format without a mime key throws NullPointerException through !!. A mime type that
            // is neither audio/ nor video/, such as text/plain, gives null.
            val mime = mediaFormat.getString("mime")!!
            return when {
                mime.startsWith("audio/") -> MediaTrackType.AUDIO
                mediaFormat.getString("mime")!!.startsWith("video/") -> MediaTrackType.VIDEO
                else -> null
            }
        }

        @JvmStatic
        fun filterKeysWhere(temData: Map<String, EntryStatus?>, predicate: (String) -> Boolean): ArrayList<String> {
            // Keeps the keys whose entry is neither handled nor blocked. Of those, it keeps the
            // ones the predicate accepts, in the map's iteration order.
            return temData.filter { (_, index) ->
                !index?.isHandled!! && !index!!.isBlocked
            }.keys.filterTo(ArrayList()) { predicate(it) }
        }

        @JvmStatic
        fun createFilterA(reader: JsonValueReader, composition: AnimationComposition): AnimatableValue {
            // The four builders differ only in the value parser and the scale passed to
            // KeyframeParser.parse. A and C keep values unscaled. B scales by the screen's dp
            // factor only when flag is set. D always scales points by it.
            return AnimatableValue(KeyframeParser.parse(reader, composition, 1.0f, UnscaledValueParser.INSTANCE), 0)
        }

        @JvmStatic
        fun createFilterB(reader: ValueReader, composition: AnimationComposition, flag: Boolean): AnimatableFloatValue {
            return AnimatableFloatValue(KeyframeParser.parse(reader, composition, if (flag) ScreenDensity.dpScale() else 1.0f, FloatValueParser.INSTANCE))
        }

        @JvmStatic
        fun createFilterC(reader: JsonValueReader, composition: AnimationComposition): AnimatableIntegerValue {
            return AnimatableIntegerValue(KeyframeParser.parse(reader, composition, 1.0f, IntegerValueParser.INSTANCE), 0)
        }

        @JvmStatic
        fun createFilterD(reader: JsonValueReader, composition: AnimationComposition): AnimatableValue {
            return AnimatableValue(KeyframeParser.parse(reader, composition, ScreenDensity.dpScale(), PointValueParser.INSTANCE), 1)
        }

        @JvmStatic
        fun mergeRecords(
            targetRecord: TextStyle?,
            frameKeys: Array<String>?,
            recordList: Map<String, TextStyle>
        ): TextStyle? {
            val optional = frameKeys
            val map = recordList
            // When there is a target, the styles for frameKeys are merged into it in key order,
            // and the same object comes back changed. Null or empty frameKeys return it untouched.
            if (targetRecord != null) {
                if (frameKeys != null && frameKeys.size == 1) {
                    targetRecord.merge(map[optional!![0]])
                } else if (frameKeys != null && frameKeys.size > 1) {
                    var length = optional!!.size
                    var i = 0
                    while (i < length) {
                        targetRecord.merge(map[optional[i]])
                        i++
                    }
                }
                return targetRecord
            } else if (frameKeys == null) {
                return null
            } else if (frameKeys.size == 1) {
                // With a single key and no target, the map's own style object is returned, or null
                // if the key is absent.
                return map[optional!![0]]
            } else if (frameKeys.size > 1) {
                // With several keys and no target, the styles are merged into a new TextStyle. An
                // empty array falls through to the last branch, which returns the null target.
                val f: TextStyle = TextStyle()
                var length = optional!!.size
                var i = 0
                while (i < length) {
                    f.merge(map[optional[i]])
                    i++
                }
                return f
            } else {
                return targetRecord
            }
        }

        @JvmStatic
        fun getTrackTypeOrThrow(mediaFormat: MediaFormat): MediaTrackType {
            // Turns getTrackType's null into an IllegalArgumentException that names the mime type.
            return getTrackType(mediaFormat) ?: throw IllegalArgumentException("Unexpected mime type: ${mediaFormat.getString("mime")}")
        }
}
