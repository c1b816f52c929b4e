/*
 * Failure panel configured in one call: updateView sets the title, optional message, icon,
 * background and an optional retry button, and hides any part whose argument is null or disabled.
 * Each call sets every part's visibility, the icon and the background anew, so arguments left out
 * fall back to their defaults rather than keeping earlier values.
 */
package kr.co.jaltabex.zenlevik.view.common

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ui.base.BaseBindingView
import app.databinding.DetailHeaderBaseBinding
import app.ui.helpers.safeImageLoad
import kr.co.jaltabex.zenlevik.R
import app.view2.makeGone
import app.view2.makeVisible

/**
 * The attribute set is non-null, so code that creates this view outside layout inflation must
 * supply one.
 */
class LoadFailView constructor(context: Context, attributeSet: AttributeSet) : BaseBindingView<DetailHeaderBaseBinding>(context, attributeSet) {

    /**
     * titleText has no default but may be null, which hides the title; titleColor then has no
     * effect.
     */
    fun updateView(@StringRes titleText: Int?,
                   @ColorRes titleColor: Int = R.color.color_gray_40,
                   @StringRes messageText: Int? = null,
                   @DrawableRes iconResource: Int = R.drawable.ic_load_fail,
                   @ColorRes backgroundColor: Int = R.color.color_white,
                   @StringRes buttonText: Int = R.string.str_re_try,
                   isReloadableStatus: Boolean = false,
                   reloadAction: (() -> Unit)? = null) {

        with(binding) {
            //set error message text
            titleText?.let {
                commonFailTitleText.text = context.getString(it)
                commonFailTitleText.setTextColor(context.getColor(titleColor))
                commonFailTitleText.makeVisible()
            } ?: commonFailTitleText.makeGone()
            messageText?.let {
                commonFailExplainText.text = context.getString(it)
                commonFailExplainText.makeVisible()
            } ?: commonFailExplainText.makeGone()

            //set error icon
            commonFailImageView.safeImageLoad(iconResource)

            // buttonText and reloadAction matter only when isReloadableStatus is true; a null
            // reloadAction leaves a visible button whose click does nothing.
            if (!isReloadableStatus) {
                commonFailButton.makeGone()
            } else {
                // 재시도 버튼 설정
                commonFailButton.text = commonFailButton.context.getString(buttonText)
                commonFailButton.makeVisible()
                commonFailButton.setOnClickListener {
                    reloadAction?.invoke()
                }
            }

            // Show bottom view when there is neither a message nor a retry button
            if (messageText == null && !isReloadableStatus) commonFailBottomView.makeVisible() else commonFailBottomView.makeGone()

            // Set background color
            container.setBackgroundResource(backgroundColor)
        }
    }

    override val layoutResourceId: Int
        get() = R.layout.detail_header_base

    init {
        initBinding()
    }
}
