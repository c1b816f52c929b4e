/*
 * Loading view that pairs an animation with a message. The caller sets the text by string resource
 * id and must start and stop the animation explicitly, since nothing here plays it on creation.
 */
package kr.co.jaltabex.zenlevik.view.common

import android.content.Context
import android.util.AttributeSet
import app.ui.base.BaseBindingView
import app.databinding.LottieMessageBinding
import kr.co.jaltabex.zenlevik.R

class CommonLoadingWithBall(context: Context, val attributeSet: AttributeSet?) : BaseBindingView<LottieMessageBinding>(context, attributeSet) {

    override val layoutResourceId: Int
        get() = R.layout.lottie_message

    init {
        initBinding()

        // 로딩 중 아래 뷰로 클릭이 전달되지 않도록 클릭을 소비
        setOnClickListener { }
    }

    fun setMessageResId(resId: Int) {
        binding.messageText.setText(resId)
    }

    fun startAnimation() {
        binding.animationView.playAnimation()
    }

    fun stopAnimation() {
        binding.animationView.cancelAnimation()
    }
}
