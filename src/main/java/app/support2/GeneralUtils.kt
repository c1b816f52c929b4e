/*
 * Collects static helpers used across the app: a compact chained hash table whose bucket array
 * widens from bytes to shorts to ints with its size, ARGB color blending in linear light, a parser
 * that locates a nested section inside a mapped binary file, and small conversions. For the hash
 * table, createHashArray sizes the bucket array and readArrayEntry and writeArrayEntry hide its
 * element type. findEntryIndex walks and unlinks chains through blendBits. The instance supplies a
 * Gson map constructor, a corruption handler that rethrows, and a short-sample duplicator with a
 * matching size doubler.
 */
package app.support2

import android.graphics.Color
import android.view.View
import androidx.datastore.core.CorruptionException
import app.audio.SampleRemixer
import app.emoji.MetadataTable
import app.storage.CorruptionCallback
import app.support.Constants
import app.view.ViewTreeOwner
import app.work.JobKey
import app.work.JobSpec
import com.google.firebase.appcheck.internal.CrashReportHelpers
import com.google.firebase.messaging.CommonHelpers
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import java.io.Closeable
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.ShortBuffer
import java.util.Locale
import kr.co.jaltabex.zenlevik.R

class GeneralUtils : CorruptionCallback, ObjectConstructor<Any>, SampleRemixer {
    companion object {
        /**
         * Closes the resource the way try-with-resources does. With no pending exception, a close
         * failure propagates. Otherwise the failure is attached to e as suppressed, so the
         * original error is kept. A null closeable is ignored.
         */
        @JvmStatic
        fun closeWithSuppressed(closeable: Closeable?, e: Throwable?) {
            if (closeable == null) return
            if (e == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    e.addSuppressed(closeException)
                }
            }
        }

        /**
         * Reads a bucket as an unsigned value, so byte tables give 0..255 and short tables
         * 0..65535. Any other table must be an IntArray, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun readArrayEntry(index: Int, table: Any): Int {
            return when (table) {
                is ByteArray -> table[index].toInt() and 0xFF
                is ShortArray -> table[index].toInt() and 0xFFFF
                else -> (table as IntArray)[index]
            }
        }

        /**
         * Stores value truncated to the table's element width. Callers must keep values within the
         * width createHashArray chose for that size.
         */
        @JvmStatic
        fun writeArrayEntry(
            index: Int,
            value: Int,
            table: Any
        ) {
            if (table is ByteArray) {
                table[index] = value.toByte()
            } else if (table is ShortArray) {
                table[index] = value.toShort()
            } else {
                (table as IntArray)[index] = value
            }
        }

        @JvmStatic
        fun createHashArray(size: Int): Any {
            // The size must be a power of two from 2 to 2^30. For example, 48 fails because
            // highestOneBit returns 32.
            if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
                throw IllegalArgumentException(
                    CrashReportHelpers.concat(size, "must be power of 2 between 2^1 and 2^30: ")
                )
            }
            // Picks the narrowest element type for the size. For example, 256 buckets give a
            // ByteArray, 512 a ShortArray and 131072 an IntArray.
            return if (size <= 256) {
                ByteArray(size)
            } else if (size <= 65536) {
                ShortArray(size)
            } else {
                IntArray(size)
            }
        }

        /**
         * Finds the entry matching key, and also value when values is non-null. It unlinks that
         * entry from its bucket chain and returns its index, or -1 when absent. Bucket slots and
         * chain links hold entry index plus one, so 0 means empty. Each entries word keeps hash
         * bits above mask and the next link within mask.
         */
        @JvmStatic
        fun findEntryIndex(
            key: Any?,
            value: Any?,
            mask: Int,
            table: Any,
            entries: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?
        ): Int {
            val hash = AiReportFullSwingFragment.smearedHash(key)
            // With mask 0x0F and hash 0x1234, bucket 4 is searched. 0x1230 is the prefix an entry
            // must carry to be a candidate.
            val bucket = hash and mask
            var next = readArrayEntry(bucket, table)
            if (next == 0) {
                return -1
            }

            val hashPrefixMask = mask.inv()
            val hashPrefix = hash and hashPrefixMask

            var previous = -1
            do {
                val entryIndex = next - 1
                var entry = entries[entryIndex]
                // Comparing the stored hash prefix first skips the equality call for most entries
                // that merely share the bucket.
                if (entry and hashPrefixMask == hashPrefix) {
                    if (ObjectUtils.areEqual(
                            key,
                            keys[entryIndex]
                        )
                    ) {
                        // A key match whose value differs is left in place, and the walk continues
                        // to later entries.
                        if (values != null && !ObjectUtils.areEqual(
                                value,
                                values[entryIndex]
                            )
                        ) {
                            // no-op, continue logic
                        } else {
                            val nextInChain = entry and mask
                            // Unlinking the chain head rewrites the bucket slot. Otherwise the
                            // predecessor's link bits are replaced while its hash prefix is kept.
                            if (previous == -1) {
                                writeArrayEntry(bucket, nextInChain, table)
                            } else {
                                entries[previous] = blendBits(entries[previous], nextInChain, mask)
                            }
                            return entryIndex
                        }
                    }
                }

                // A zero link ends the chain without a match.
                val nextInChain = entries[next - 1] and mask
                if (nextInChain == 0) {
                    return -1
                }
                previous = next - 1
                next = nextInChain
            } while (true)
        }

        /**
         * Keeps oldBits outside mask and takes newBits inside it. For example, old 0x1235, new 0x7
         * and mask 0xF give 0x1237.
         */
        @JvmStatic
        fun blendBits(
            oldBits: Int,
            newBits: Int,
            mask: Int
        ): Int {
            return oldBits and mask.inv() or (newBits and mask)
        }

        /**
         * Blends two ARGB colors by fraction. RGB is converted to linear light before mixing and
         * back to sRGB afterwards.
         */
        @JvmStatic
        fun interpolateColor(
            fraction: Float,
            startColor: Int,
            endColor: Int
        ): Int {
            // Equal colors return at once and skip all conversions.
            if (startColor == endColor) return startColor

            val startA = (startColor shr 24 and 0xFF) / 255f
            val startR = srgbToLinear((startColor shr 16 and 0xFF) / 255f)
            val startG = srgbToLinear((startColor shr 8 and 0xFF) / 255f)
            val startB = srgbToLinear((startColor and 0xFF) / 255f)

            val endA = (endColor shr 24 and 0xFF) / 255f
            val endR = srgbToLinear((endColor shr 16 and 0xFF) / 255f)
            val endG = srgbToLinear((endColor shr 8 and 0xFF) / 255f)
            val endB = srgbToLinear((endColor and 0xFF) / 255f)

            // alpha is interpolated directly, the color channels in linear space
            val a = CommonHelpers.lerp(endA, startA, fraction, startA) * 255f
            val r = linearToSrgb(CommonHelpers.lerp(endR, startR, fraction, startR)) * 255f
            val g = linearToSrgb(CommonHelpers.lerp(endG, startG, fraction, startG)) * 255f
            val b = linearToSrgb(CommonHelpers.lerp(endB, startB, fraction, startB)) * 255f

            // Channels are rounded back to 0..255 and repacked as ARGB with alpha in the top byte.
            val aInt = Math.round(a)
            val rInt = Math.round(r)
            val gInt = Math.round(g)
            val bInt = Math.round(b)

            return (aInt shl 24) or (rInt shl 16) or (gInt shl 8) or bInt
        }

        /**
         * Applies the sRGB decoding curve. Values up to 0.04045 are divided by 12.92, and larger
         * ones use a 2.4 power, so 0.5 becomes about 0.214.
         */
        @JvmStatic
        fun srgbToLinear(value: Float): Float {
            return if (value <= 0.04045f) value / 12.92f
            else Math.pow(
                ((value + 0.055f) / 1.055f).toDouble(),
                2.4000000953674316
            ).toFloat()
        }

        /**
         * Inverts srgbToLinear using the 1/2.4 exponent, so 0.214 maps back to about 0.5.
         */
        @JvmStatic
        fun linearToSrgb(value: Float): Float {
            return if (value <= 0.0031308f) value * 12.92f
            else (1.0549999475479126 * Math.pow(value.toDouble(), 0.4166666567325592) - 0.054999999701976776).toFloat()
        }

        /**
         * Reads a big-endian header, finds one table by tag in its directory, and then finds a
         * section by either of two tags inside that table. It returns a MetadataTable positioned
         * at that section's root. Every failure path throws IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readMetadata(
            mappedByteBuffer: MappedByteBuffer
        ): MetadataTable {
            // The duplicate has its own position, so parsing does not move the caller's buffer.
            val slice = mappedByteBuffer.duplicate()
            slice.order(ByteOrder.BIG_ENDIAN)
            slice.position(slice.position() + 4)

            // This is the directory record count, read after a 4-byte header field. More than 100
            // records is treated as unreadable. The 6 bytes after it are skipped to reach the
            // first record.
            val readUnsignedShort = slice.short.toInt() and 0xFFFF
            if (readUnsignedShort > 100) throw IOException("Cannot read metadata.")
            slice.position(slice.position() + 6)

            var tableOffset = -1L
            var tableIndex = 0
            while (true) {
                if (tableIndex >= readUnsignedShort) break
                // Each 16-byte record holds a tag, a skipped int, an unsigned 32-bit offset and
                // another skipped int. The first record with the wanted tag wins.
                val tableTag = slice.int
                slice.position(slice.position() + 4)
                val candidateOffset = slice.int.toLong() and 4294967295L
                slice.position(slice.position() + 4)
                if (1835365473 == tableTag) {
                    tableOffset = candidateOffset
                    break
                }
                tableIndex++
            }

            if (tableOffset != -1L) {
                // Moves to tableOffset, then skips 12 bytes to reach the unsigned section count.
                slice.position(slice.position() + (tableOffset - slice.position()).toInt())
                slice.position(slice.position() + 12)
                val entryCount = 4294967295L and slice.int.toLong()
                for (entryIndex in 0 until entryCount) {
                    // Each 12-byte section record holds a tag, an offset relative to tableOffset
                    // and an ignored int.
                    val tableTag = slice.int
                    val sectionOffset = 4294967295L and slice.int.toLong()
                    slice.int
                    if (1164798569 == tableTag || 1701669481 == tableTag) {
                        slice.position((sectionOffset + tableOffset).toInt())

                        return MetadataTable(1).apply {
                            // The section is read little-endian. A section at 1000 whose first int
                            // is 16 has its root at 1016. If the int there is 10, the descriptor
                            // starts at 1006, and its first short is its size.
                            slice.order(ByteOrder.LITTLE_ENDIAN)
                            val intBefore = slice.getInt(slice.position())
                            val tablePosition = slice.position() + intBefore
                            buffer = slice
                            position = tablePosition
                            vtableStart = tablePosition - slice.getInt(tablePosition)
                            vtableSize = (buffer as ByteBuffer).getShort(vtableStart).toInt()
                        }
                    }
                }
                // The table exists, but none of its sections carries either tag.
                throw IOException("Cannot read metadata.")
            }
            // No directory record carries the wanted tag.
            throw IOException("Cannot read metadata.")
        }

        /**
         * Keeps only the spec's id and revision.
         */
        @JvmStatic
        fun toSnapshot(spec: JobSpec): JobKey {
            return JobKey(spec.id, spec.revision)
        }

        /**
         * Integer.MIN_VALUE serves as the no-value sentinel and maps to null. Every other int
         * passes through.
         */
        @JvmStatic
        fun toNullableInt(value: Int): Int? {
            return if (value == Integer.MIN_VALUE) null else value
        }

        @JvmStatic
        fun toRgbaString(color: Int): String {
            val flags = Constants.DEFAULT_FLAGS

            val r = Color.red(color)
            val g = Color.green(color)
            val b = Color.blue(color)
            // Alpha becomes a 0..1 fraction, so alpha 128 prints as 0.502. Locale.US keeps the
            // decimal separator a dot.
            val a = Color.alpha(color) / 255.0

            return java.lang.String.format(
                Locale.US,
                "rgba(%d,%d,%d,%.3f)",
                r,
                g,
                b,
                a
            )
        }

        /**
         * Stores the owner on the view under a fixed resource id key. Passing null clears it.
         */
        @JvmStatic
        fun setViewTag(
            view: View,
            tag: ViewTreeOwner?
        ) {
            view.setTag(R.id.tag_compose_view_lifecycle_owner, tag)
        }
    }

    /**
     * Gson uses this to create each map it fills, so every call gives a new empty LinkedTreeMap.
     */
    override fun construct(): Any = LinkedTreeMap<Any, Any>()
    /**
     * Rethrows the exception, so no replacement value is ever produced.
     */
    override fun handleCorruption(ex: CorruptionException): Any = throw ex

    override fun duplicateShorts(src: ShortBuffer, dst: ShortBuffer) {
        // Each source short needs two output slots. With 5 shorts remaining in src and 8 in dst, 4
        // are copied and one stays in src.
        val pairs = minOf(src.remaining(), dst.remaining() / 2)
        for (i in 0 until pairs) {
            val value = src.get()
            dst.put(value)
            dst.put(value)
        }
    }

    /**
     * Doubles a size to match the two outputs that duplicateShorts writes per input.
     */
    override fun scaleByTwo(size: Int): Int = size * 2

}
