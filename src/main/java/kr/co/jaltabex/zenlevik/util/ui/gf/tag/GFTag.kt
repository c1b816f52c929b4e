/*
 * Shows a short text label on a rounded card, sized and colored by applyTagStyle. The size branch
 * sets corner radius, horizontal padding and text appearance, and only then are the text and
 * colors applied. setScoreLevel is a preset that maps a ScoreLevel to a string and color pair and
 * always uses TAG_SIZE_L.
 */
package kr.co.jaltabex.zenlevik.util.ui.gf.tag

import app.ui.base.BaseBindingView
import androidx.core.content.ContextCompat
import app.databinding.CardBinding
import app.support2.UiHelper.Companion.dpToPx
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import app.score.ScoreLevel
import app.tag.TagSize
import kr.co.jaltabex.zenlevik.R

class GFTag(
    context: Context,
    attributeSet: AttributeSet?
) : BaseBindingView<CardBinding>(context, attributeSet) {

    override val layoutResourceId: Int = R.layout.card

    init {
        initBinding()
    }

    private fun setTagBackgroundColor(@ColorRes color: Int) {
        // The color resource becomes a tint list over the card's background rather than a
        // replacement background.
        binding.cardView.backgroundTintList = ContextCompat.getColorStateList(context, color)
    }

    @SuppressLint("ResourceType")
    private fun setTagTextColor(color: Int) {
        binding.titleView.setTextColor(resources.getColor(color, null))
    }

    private fun setTextStyle(@StyleRes style: Int) {
        binding.titleView.setTextAppearance(style)
    }

    fun applyTagStyle(
        gfTagStyle: TagSize,
        @ColorRes tagTextColor: Int,
        @ColorRes tagBackgroundColor: Int,
        @StringRes tagTextResId: Int
    ) {
        when (gfTagStyle) {
            TagSize.TAG_SIZE_S -> {
                binding.cardView.apply {
                    // A 999 dp radius makes the ends fully round.
                    radius = dpToPx(999f, context).toFloat()
                }
                val v = dpToPx(8f, context)
                binding.layout.setPadding(v, 0, v, 0)
                setTextStyle(R.style.Text_Label_XSmall)
            }

            TagSize.TAG_SIZE_L -> {
                // TAG_SIZE_L and TAG_SIZE_L_B share 4 dp padding and radius and differ only in
                // text appearance.
                applyCompactStyle()
                setTextStyle(R.style.Text_Label_XSmall)
            }

            TagSize.TAG_SIZE_L_B -> {
                applyCompactStyle()
                setTextStyle(R.style.Text_Body_Small)
            }
        }

        // 텍스트 및 배경색 설정
        binding.titleView.setText(tagTextResId)
        // Text color is set after setTextAppearance so that a color carried by the style cannot
        // override the requested one.
        setTagTextColor(tagTextColor)
        setTagBackgroundColor(tagBackgroundColor)
    }

    fun setScoreLevel(scoreLevel: ScoreLevel) {
        val (textResId, textColor, tagColor) = when (scoreLevel) {
            ScoreLevel.GOOD -> Triple(R.string.tag_upper, R.color.positive, R.color.positive_bg)
            ScoreLevel.BAD -> Triple(R.string.tag_middle, R.color.negative, R.color.negative_bg)
            ScoreLevel.OKAY -> Triple(R.string.tag_lower, R.color.caution, R.color.caution_bg)
        }
        // applyTagStyle takes the text color and background before the string, so the Triple's
        // order (text, text color, background) is rearranged here.
        applyTagStyle(TagSize.TAG_SIZE_L, textColor, tagColor, textResId)
    }

    fun applyCompactStyle() {
        val padding = dpToPx(4f, context)
        binding.layout.setPadding(padding, 0, padding, 0)
        binding.cardView.radius = dpToPx(4f, context).toFloat()
    }
}
