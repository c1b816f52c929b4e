/*
 * Combines a GIF resource encoder, a card elevation and padding updater, and companion helpers for
 * array copying and filling, range and radix checks, character tests, reader use and
 * shape-drawable elevation. encode writes a GIF's raw source bytes to a file and reports success
 * as a Boolean. setMaxElevation reaches the card background through getCardBackground, changes it
 * only when needed, then derives padding from it. Several helpers delegate in pairs: fillAll to
 * fillRange, copyObjectRangeWithDefaults to copyObjectRange, copyOfRangeChecked to checkToIndex,
 * and updateBackgroundOffset to updateParentOffset.
 */
package app.support2.internal

// Library internals merged under one class (nothing in the app refers to it), moved here with the
// other uncalled internals of app/support2; it stays out of the build.

import android.net.Uri
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.cardview.widget.CardView
import bytes.ByteBufferUtil
import card.CardViewDelegate
import card.RoundRectDrawable
import card.RoundRectDrawableWithShadow
import cardimpl.CardViewImpl
import chain.Chain
import chain.Link
import compat.ViewCompat
import engine.Resource
import filters.FillValue
import filters.Filter
import gif.GifDrawable
import imageload.EncodeStrategy
import imageload.Options
import imageload.ResourceEncoder
import parts.Part
import shape.CutCornerTreatment
import shape.RoundedCornerTreatment
import shape.ShapeDrawable
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import kotlin.math.ceil

open class ArrayAndViewHelpers : CardViewImpl, ResourceEncoder {
    override fun encode(
        data: Any?,
        file: File,
        options: Options
    ): Boolean {
        // Data that isn't a Resource holding a GifDrawable throws ClassCastException, which the
        // IOException catch does not cover.
        val gifDrawable = (data as Resource).get() as GifDrawable
        var success = false

        try {
            // asReadOnlyBuffer gives a view with its own position, so writing it out leaves the
            // decoder's buffer untouched.
            val buffer = gifDrawable.state.frameLoader.decoder.rawData.asReadOnlyBuffer()

            ByteBufferUtil.toFile(buffer, file)
            success = true
        } catch (e: IOException) {
            // A failed write is reported through the false result.
        }

        return success
    }

    /**
     * SOURCE matches encode, which stores the undecoded GIF bytes.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy = EncodeStrategy.SOURCE

    fun setMaxElevation(holder: CardViewDelegate, maxElevation: Float) {
        val cardBackground = getCardBackground(holder)
        val delegate = holder as CardView.a
        val useCompatPadding = delegate.`this$0`.useCompatPadding
        val cardView: CardView = delegate.`this$0`
        val preventCornerOverlap = cardView.preventCornerOverlap

        // The three fields, the bounds and the redraw change only when one of the three values
        // differs, which avoids needless invalidation.
        if (maxElevation != cardBackground.padding || cardBackground.insetForPadding != useCompatPadding
            || cardBackground.insetForRadius != preventCornerOverlap
        ) {
            cardBackground.padding = maxElevation
            cardBackground.insetForPadding = useCompatPadding
            cardBackground.insetForRadius = preventCornerOverlap
            cardBackground.updateBounds(null)
            cardBackground.invalidateSelf()
        }

        // After the block above, the background's padding equals maxElevation, and the padding
        // below is derived from it. Without compat padding, all four values passed are 0.
        if (!cardView.useCompatPadding) {
            delegate.a(0, 0, 0, 0)
        } else {
            val elevation = getCardBackground(holder).padding
            val radius = getCardBackground(holder).radius
            // Padding is rounded up to a whole number (4.2 becomes 5) and passed as horizontal,
            // vertical, horizontal, vertical.
            val hPadding = ceil(
                RoundRectDrawableWithShadow.calculateHorizontalPadding(elevation, radius, cardView.preventCornerOverlap).toDouble()
            ).toInt()
            val vPadding = ceil(
                RoundRectDrawableWithShadow.calculateVerticalPadding(elevation, radius, cardView.preventCornerOverlap).toDouble()
            ).toInt()
            delegate.a(
                hPadding,
                vPadding, hPadding, vPadding
            )
        }
    }

    companion object {
        /**
         * Walks downward, so each removal shifts only indexes already visited. Above toIndex only
         * filter matches are removed; every element from fromIndex to toIndex - 1 is removed
         * without the filter, and the element at toIndex stays.
         */
        fun <T> MutableList<T>.removeMatchingInRange(
            filter: Filter<T>,
            fromIndex: Int,
            toIndex: Int
        ) {
            var index = this.size - 1

            while (index > toIndex) {
                if (filter.apply(this[index])) {
                    this.removeAt(index)
                }
                index--
            }
            index = toIndex - 1

            while (index >= fromIndex) {
                this.removeAt(index)
                index--
            }
        }

        /**
         * The list is backed by the array: writes go through, and its size can't change.
         */
        fun <T> Array<out T>.asFixedSizeList(): List<T> = asList()

        /**
         * Accepts 2 through 36 inclusive; 1 or 37 throws IllegalArgumentException.
         */
        fun checkRadix(radix: Int) {
            require(radix in (2..36)) {
                "radix $radix was not in valid range ${(2..36)}"
            }
        }

        fun copyInts(
            destinationOffset: Int,
            startIndex: Int,
            endIndex: Int,
            source: IntArray,
            destination: IntArray
        ) {
            // endIndex is exclusive, and a range outside either array throws
            // IndexOutOfBoundsException from copyInto.
            source.copyInto(destination, destinationOffset, startIndex, endIndex)
        }

        fun copyBytes(
            source: ByteArray,
            destOffset: Int,
            destination: ByteArray,
            startIndex: Int,
            endIndex: Int
        ) {
            source.copyInto(destination, destOffset, startIndex, endIndex)
        }

        fun copyObjectRange(source: Array<Any?>, destOffset: Int, destination: Array<Any?>, startIndex: Int, endIndex: Int) {
            source.copyInto(destination, destOffset, startIndex, endIndex)
        }

        /**
         * Always writes from destination index 0; with the defaults, the whole source is copied
         * and must fit.
         */
        fun copyObjectRangeWithDefaults(
            source: Array<Any?>,
            destination: Array<Any?>,
            startIndex: Int = 0,
            endIndex: Int = source.size
        ) {
            copyObjectRange(source, 0, destination, startIndex, endIndex)
        }

        /**
         * Checking end first makes an overlong end fail with the toIndex message; copyOfRange
         * still rejects start > end.
         */
        fun copyOfRangeChecked(source: Array<Any?>, start: Int, end: Int): Array<Any?> {
            checkToIndex(end, source.size)
            return source.copyOfRange(start, end)
        }

        fun checkToIndex(endIndex: Int, size: Int) {
            if (endIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($endIndex) is greater than size ($size).")
            }
        }

        /**
         * 0 gives rounded corners, 1 cut corners, and any other value falls back to rounded.
         */
        fun createCornerTreatment(cornerFamily: Int): CornerTreatment {
            return when (cornerFamily) {
                0 -> RoundedCornerTreatment()
                1 -> CutCornerTreatment()
                else -> RoundedCornerTreatment()
            }
        }

        /**
         * Equal chars match even without ignoreCase. Otherwise the lowercase forms of the
         * uppercased chars are also compared, for letters whose uppercase forms differ; 'a' and
         * 'A' already match on uppercase.
         */
        fun charEqualsIgnoreCase(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) return true
            if (!ignoreCase) return false
            val upperFirst = first.uppercaseChar()
            val upperSecond = second.uppercaseChar()
            return upperFirst == upperSecond || upperFirst.lowercaseChar() == upperSecond.lowercaseChar()
        }

        fun fillRange(array: Array<Any?>, value: FillValue, from: Int, to: Int) {
            array.fill(value, from, to)
        }

        fun Array<Any?>.fillAll(value: FillValue) {
            fillRange(this, value, 0, this.size)
        }

        /**
         * useLines closes the reader when the lines are done or when action throws.
         */
        fun forEachLine(reader: BufferedReader, action: (String) -> Unit) {
            reader.useLines { lines ->
                lines.forEach(action)
            }
        }

        /**
         * A holder of any other type throws ClassCastException.
         */
        fun getCardBackground(holder: CardViewDelegate): RoundRectDrawable =
            (holder as CardView.a).a as RoundRectDrawable

        /**
         * Lists are read by index, and an empty list throws NoSuchElementException. Other
         * iterables are walked to the end, and an empty one throws from its first next().
         */
        fun <T> lastElementOf(iterable: Iterable<T>): T {
            if (iterable is List<T>) {
                if (iterable.isEmpty()) throw NoSuchElementException()
                return iterable[iterable.size - 1]
            }
            val iterator = iterable.iterator()
            var element: T
            do {
                element = iterator.next()
            } while (iterator.hasNext())
            return element
        }

        /**
         * False only for InputType.TYPE_NULL.
         */
        fun hasInputType(editText: EditText): Boolean =  editText.inputType != InputType.TYPE_NULL

        /**
         * Null, or a scheme or authority other than exactly "content" and "media", gives false.
         */
        fun isMediaContentUri(uri: Uri?) =
            uri != null && "content" == uri.scheme && "media" == uri.authority

        /**
         * isSpaceChar adds the no-break spaces that isWhitespace excludes.
         */
        fun isWhitespaceOrSpace(char: Char): Boolean =
            Character.isWhitespace(char) || Character.isSpaceChar(char)

        fun chainOf(
            first: Part,
            link: Link
        ) : Chain.Links<*> {
            // The result always holds two items, first and then link.
            val items = listOf(first)
            return Chain.Links(items + link)
        }

        /**
         * Reads to the end but leaves the reader open for the caller to close.
         */
        fun readAllText(reader: InputStreamReader): String = reader.readText()

        /**
         * A background that isn't a ShapeDrawable is left alone.
         */
        fun setBackgroundElevation(view: ViewGroup, elevation: Float) {
            val backgroundDrawable = view.background
            if (backgroundDrawable is ShapeDrawable) {
                backgroundDrawable.setElevation(elevation)
            }
        }

        /**
         * Sums the elevation of each ancestor while the parent is a View, so parents at 2 and 4
         * give 6. Only with an enabled overlay and a sum that differs from the stored
         * parentElevation is the value stored and updateZ called.
         */
        fun updateParentOffset(view: View, drawable: ShapeDrawable) {
            val elevationOverlay = drawable.state.elevationOverlay
            if (elevationOverlay != null && elevationOverlay.enabled) {
                var cumulativeOffset = 0f
                var currentParent = view.parent
                while (currentParent is View) {
                    val parentView = currentParent
                    cumulativeOffset += ViewCompat.Api21Impl.getElevation(parentView)
                    currentParent = currentParent.parent
                }
                if (drawable.state.parentElevation != cumulativeOffset) {
                    drawable.state.parentElevation = cumulativeOffset
                    drawable.updateZ()
                }
            }
        }

        /**
         * Does nothing unless the background is a ShapeDrawable.
         */
        fun updateBackgroundOffset(view: ViewGroup) {
            val backgroundDrawable = view.background
            if (backgroundDrawable is ShapeDrawable) {
                updateParentOffset(view, backgroundDrawable)
            }
        }
    }
}
