/*
 * Draws the text as transparent cut-outs in its own background instead of painting glyphs on top.
 * onSizeChanged allocates two offscreen bitmaps of the view's size. setBackgroundDrawable and
 * setBackgroundColor store the drawable that onDraw paints into one bitmap. The text goes into the
 * other bitmap and is erased from the first with DST_OUT. onMeasure adjusts padding and height
 * once, choosing its method by whether the text contains kana or CJK characters.
 */
package kr.co.jaltabex.zenlevik.view.community.note.detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import compat.Api33Helper
import app.support2.UiHelper
import java.util.regex.Matcher
import java.util.regex.Pattern

class OutlinedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    /**
     * DST_OUT keeps destination pixels only where the source is transparent, so drawing the text
     * bitmap with this paint punches the glyphs out of the background.
     */
    private val clearPaint: Paint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }
    /**
     * Paired with drawableBitmap; until onSizeChanged runs with a non-zero size, this canvas has
     * no bitmap.
     */
    private var drawableCanvas: Canvas = Canvas()
    private var backgroundDrawable: Drawable? = null
    private var drawableBitmap: Bitmap? = null
    private var outlineCanvas: Canvas = Canvas()
    private var outlineBitmap: Bitmap? = null
    /**
     * Set when setBackgroundDrawable could not size the drawable because neither an intrinsic nor
     * a view size was known; onSizeChanged applies the bounds later.
     */
    private var pendingBounds = false

    /**
     * setPadding requests a new layout and measure, so this flag keeps the correction from being
     * added again on every later pass.
     */
    private var hasMeasured: Boolean = false

    /**
     * The order here matters. The background is drawn onto its bitmap, then the text is rendered
     * onto a cleared outline bitmap, then the outline is erased from the background copy, and only
     * that result reaches the screen. The background bitmap is cleared at the start of each frame.
     */
    override fun onDraw(canvas: Canvas) {
        val fillCanvas = drawableCanvas
        // CLEAR mode ignores the colour and resets every pixel to transparent.
        fillCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR)
        backgroundDrawable?.draw(fillCanvas)

        outlineCanvas.let {
            it.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR)
            // The text is rendered into the offscreen bitmap, not onto the screen canvas.
            super.onDraw(it)
        }

        outlineBitmap?.let {
            drawableCanvas.drawBitmap(it, 0f, 0f, clearPaint)
        }

        drawableBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, null)
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // A line count of zero means the text layout is not built yet, so the correction waits for
        // a pass that has lines.
        if (lineCount != 0 && !hasMeasured) {
            hasMeasured = true

            val text = text.toString()
            val pattern: Pattern =
                Pattern.compile("[\\p{InHiragana}\\p{InKatakana}\\p{InCJKUnifiedIdeographs}\\p{InCJKSymbolsandPunctuation}\\p{InCJKCompatibility}\\p{InCJKUnifiedIdeographsExtensionA}\\p{InCJKUnifiedIdeographsExtensionB}]")
            val matcher: Matcher = pattern.matcher(text)

            // This covers text without kana or CJK characters, and any text once bottom padding is
            // non-zero. If the converted correction is 6, top and bottom padding each grow by 6
            // and the height by 12.
            if (!matcher.find() || paddingBottom != 0) {
                // 텍스트를 위아래로 Center 정렬 시키기 위한 패딩 정정값
                val correction = UiHelper.viewIntDpToPx(this, getPaddingCorrection())

                // 위아래 패딩에 적용
                setPadding(
                    paddingStart, paddingTop + correction, paddingEnd,
                    paddingBottom + correction
                )

                // 측정 너비, 높이 적용, 패딩값에 의한 정정을 위하여 측정값에 2*correction을 더한다.
                val measuredWidth = measuredWidth
                // super.onMeasure used the old padding, so the two added paddings are added to its
                // height by hand.
                val measuredHeight = measuredHeight + 2 * correction

                setMeasuredDimension(measuredWidth, measuredHeight)
            } else {
                val resultHeight: Int
                val lineSpacingGap: Int
                // For one line taller than the measured box, the gap is split evenly. With
                // lineHeight 60 and measuredHeight 50, each side gets 5 and the height becomes 60.
                if ((lineCount == 1) && (lineHeight >= measuredHeight)) {
                    lineSpacingGap = (lineHeight - measuredHeight) / 2
                    setPadding(
                        paddingStart,
                        paddingTop + lineSpacingGap,
                        paddingEnd,
                        paddingBottom + lineSpacingGap
                    )
                    resultHeight = lineHeight
                } else {
                    // Example: 2 lines of 40 with spacing extra 10 give 90, and paddings of 4 and
                    // 4 give 98. If measuredHeight is 90, the gap is 5 and the result is 103. If
                    // it is 100, the gap is 0 and the result is 100.
                    val textViewHeight = lineCount * lineHeight + lineSpacingExtra.toInt()
                    val paddedTextViewHeight = paddingTop + textViewHeight + paddingBottom
                    //텍스트뷰의 높이가 커져야할 경우
                    lineSpacingGap = if (paddedTextViewHeight > measuredHeight) {
                        lineSpacingExtra.toInt() / 2
                    } else {
                        0
                    }
                    setPadding(
                        paddingStart,
                        paddingTop,
                        paddingEnd,
                        paddingBottom + lineSpacingGap
                    )
                    resultHeight = (paddedTextViewHeight + lineSpacingGap).coerceAtLeast(
                        measuredHeight
                    )
                }
                setMeasuredDimension(measuredWidth, resultHeight)
            }
        }

        // This and the next line run on every measure pass, not only the first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Api33Helper.applyTo(this)
        }
        includeFontPadding = false
    }

    /**
     * textSize is compared for exact float equality against dimension resources. The first match
     * wins, and unmatched sizes get 2.
     */
    private val titlePaddingCorrection
        get() : Int {
            val size = textSize
            return when {
                size == resources.getDimension(2131165314) -> 5
                size == resources.getDimension(2131165312) -> 5
                size == resources.getDimension(2131165310) -> 3
                size == resources.getDimension(2131165309) -> 3
                size == resources.getDimension(2131165305) -> 3
                size == resources.getDimension(2131165303) -> 3
                size == resources.getDimension(2131165301) -> 3
                size == resources.getDimension(2131165306) -> 2
                else -> 2
            }
        }

    /**
     * A bold typeface selects the title table; any other style selects the body table.
     */
    private fun getPaddingCorrection(): Int = if (typeface.style == Typeface.BOLD)
        titlePaddingCorrection else bodyPaddingCorrection


    private val bodyPaddingCorrection
        get() : Int {
            val size = textSize
            return when {
                size == resources.getDimension(2131165306) -> 4
                size == resources.getDimension(2131165304) -> 4
                size == resources.getDimension(2131165303) -> 3
                size == resources.getDimension(2131165301) -> 2
                size == resources.getDimension(2131165299) -> 2
                else -> 2

            }
        }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Both bitmaps are reallocated on each size change. A zero width or height makes
        // createBitmap throw, so such sizes are skipped.
        if (w <= 0 || h <= 0) return
        val fillBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        drawableCanvas = Canvas(fillBitmap)
        drawableBitmap = fillBitmap
        val outlineBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        outlineCanvas = Canvas(outlineBitmap)
        this.outlineBitmap = outlineBitmap

        // Drawables without an intrinsic size (-1) are stretched to the new view size. Drawables
        // with one keep their bounds unless an earlier call was deferred.
        if (pendingBounds || backgroundDrawable?.let { it.intrinsicWidth == -1 || it.intrinsicHeight == -1 } == true) {
            backgroundDrawable?.setBounds(0, 0, w, h)
            pendingBounds = false
        }
    }

    override fun setBackgroundColor(color: Int) {
        // The colour goes through the drawable path, so it is drawn offscreen and cut by the text
        // like any background.
        setBackgroundDrawable(ColorDrawable(color))
    }

    /**
     * The drawable is not passed to super, so only onDraw paints it. A ColorDrawable reports -1
     * and takes the view size; before layout that size is 0, so the bounds are deferred.
     */
    override fun setBackgroundDrawable(background: Drawable?) {
        backgroundDrawable = background

        val w = background?.intrinsicWidth ?: -1
        val h = background?.intrinsicHeight ?: -1
        val realWidth = if (w != -1 && h != -1) w else width
        val realHeight = if (w != -1 && h != -1) h else height

        if (realWidth != 0 && realHeight != 0) {
            backgroundDrawable?.setBounds(0, 0, realWidth, realHeight)
            invalidate()
        } else {
            pendingBounds = true
        }
    }
}
