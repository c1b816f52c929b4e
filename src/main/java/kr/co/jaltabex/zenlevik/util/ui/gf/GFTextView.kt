/*
 * Extends AppCompatTextView to adjust its own vertical padding and measured height the first time
 * it is measured with text lines. If the text has any character from the listed kana and CJK
 * blocks and no bottom padding, the padding comes from line height and spacing. Otherwise a fixed
 * dp correction goes on top and bottom, chosen by bold style and an exact text-size match against
 * dimension resources. Every measure also applies the API 33 helper where available and turns off
 * font padding.
 */
package kr.co.jaltabex.zenlevik.util.ui.gf

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.View.MeasureSpec
import compat.Api33Helper
import java.util.regex.Pattern
import kotlin.math.max
import kr.co.jaltabex.zenlevik.R
import app.support2.UiHelper
import androidx.appcompat.widget.AppCompatTextView

class GFTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {


    /**
     * Set on the first measure that has lines and never cleared here, so the padding is added once
     * per instance. Later text or size changes do not recompute it, and the padding already added
     * stays.
     */
    private var isNeedAutoPadding = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Matches any single character from one of the listed Unicode blocks. Hangul syllables lie
        // in none of them, so Korean-only text takes the fixed-correction branch.
        val pattern =
            Pattern.compile("[" + "\\p{InHiragana}" + "\\p{InKatakana}"
                    + "\\p{InCJKUnifiedIdeographs}" // CJK: Chinese, Japanese, Korean
                    + "\\p{InCJKSymbolsandPunctuation}"
                    + "\\p{InCJKCompatibility}"
                    + "\\p{InCJKUnifiedIdeographsExtensionA}"
                    + "\\p{InCJKUnifiedIdeographsExtensionB}"
                    + "]")
        // lineCount is 0 before a text layout exists, which leaves the flag unset so a later
        // measure can still apply the padding.
        if (lineCount != 0) {
            if (!isNeedAutoPadding) {
                isNeedAutoPadding = true
                var shouldBeHeight = 0
                // True when any one character matches, not only when all of the text is Japanese.
                val hasJapaneseOnly = pattern.matcher(text.toString()).find()
                if (hasJapaneseOnly && paddingBottom == 0) {
                    //한 줄이고 줄 높이가 측정 높이 이상이면 위아래에 패딩을 추가해줌
                    if (lineCount == 1 && lineHeight >= measuredHeight) {
                        val PaddingDiff = (lineHeight - measuredHeight) / 2
                        setPadding(
                            paddingStart,
                            paddingTop + PaddingDiff,
                            paddingEnd,
                            paddingBottom + PaddingDiff
                        )
                        shouldBeHeight = lineHeight
                    } else {
                        // Example: 2 lines of 40px, lineSpacingExtra 10 and no padding give 90.
                        // Since 90 exceeds a measured 85, padDiff is 5 and the height becomes
                        // max(95, 85) = 95.
                        val currTextHeight = lineCount * lineHeight + lineSpacingExtra.toInt()
                        shouldBeHeight = paddingTop + currTextHeight + paddingBottom
                        //측정 높이를 넘으면 줄 간격의 절반을 아래 패딩에 추가
                        val padDiff =
                            if (shouldBeHeight > measuredHeight) lineSpacingExtra.toInt() / 2 else 0
                        setPadding(
                            paddingStart,
                            paddingTop,
                            paddingEnd,
                            paddingBottom + padDiff
                        )
                        shouldBeHeight = max(shouldBeHeight + padDiff, measuredHeight)
                    }
                    setMeasuredDimension(measuredWidth, shouldBeHeight)
                } else {
                    // Example: bold text at title_xl size gets 3dp top and bottom, so the height
                    // grows by the pixel value of 6dp.
                    val flexia = UiHelper.viewIntDpToPx(this, paddingCorrection)
                    setPadding(
                        paddingStart,
                        paddingTop + flexia,
                        paddingEnd,
                        paddingBottom + flexia
                    )
                    shouldBeHeight = measuredHeight + flexia * 2
                    setMeasuredDimension(measuredWidth, shouldBeHeight)
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {  // API 33+
            Api33Helper.applyTo(this)
        }
        includeFontPadding = false
        // The padding and text settings above drop the text's layout while the parent measures, where their
        // requestLayout stops: measured again at the size just set, the view keeps a layout, so a later setText
        // (which asks for a new measure only when a layout is there) is measured anew instead of keeping this width.
        if (layout == null) super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY))
    }

    private val paddingCorrection: Int
        get() {
            // Only an exact BOLD style picks the title table; BOLD_ITALIC and every other style
            // use the body table.
            return if (typeface.style == Typeface.BOLD) {
                titlePaddingCorrection
            } else {
                bodyPaddingCorrection
            }
        }

    // body_{XL, L} -> +4, body_M -> +3, others -> +2
    private val bodyPaddingCorrection: Int
        get() {
            val px = textSize
            val divisor: Int
            // Sizes are compared with exact float equality against resolved dimensions. Any size
            // that matches none gives 2, as do body_s and body_xs.
            divisor = if (px == resources.getDimension(R.dimen.body_xl) ||
                px == resources.getDimension(R.dimen.body_l)
            ) {
                4
            } else if (px == resources.getDimension(R.dimen.body_m)) {
                3
            } else if (px == resources.getDimension(R.dimen.body_s)) {
                2
            } else if (px == resources.getDimension(R.dimen.body_xs)) {
                2
            } else {
                2
            }
            return divisor
        }

    // heading_{1, 2} -> +5, title_{XL, L}, sub_title_L, body_{M, S} -> +3, others -> +2
    private val titlePaddingCorrection: Int
        get() {
            val px = textSize
            val divisor: Int
            // body_m and body_s get 3 here, but body_xl gets 2, the same as any unmatched size.
            divisor = if (px == resources.getDimension(R.dimen.heading_1) ||
                px == resources.getDimension(R.dimen.heading_2)
            ) {
                5
            } else if (px == resources.getDimension(R.dimen.title_xl) ||
                px == resources.getDimension(R.dimen.title_l) ||
                px == resources.getDimension(R.dimen.sub_title_l) ||
                px == resources.getDimension(R.dimen.body_m) ||
                px == resources.getDimension(R.dimen.body_s)
            ) {
                3
            } else if (px == resources.getDimension(R.dimen.body_xl)) {
                2
            } else {
                2
            }
            return divisor
        }
}
