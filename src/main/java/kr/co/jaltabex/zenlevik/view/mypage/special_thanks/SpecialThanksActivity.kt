package kr.co.jaltabex.zenlevik.view.mypage.special_thanks

import android.os.Bundle
import androidx.activity.addCallback
import app.callbacks.DispatchLambda
import app.databinding.NavTopBaseBinding
import app.ui.base.BaseActivity
import kr.co.jaltabex.zenlevik.R

/**
 * Special thanks: a static page of acknowledgements under the navigation bar.
 */
class SpecialThanksActivity : BaseActivity<NavTopBaseBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_special_thanks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this) { DispatchLambda(this@SpecialThanksActivity, 19).invoke(null) }
        binding.navigationTop.arrowIconClick = { onBackPressedDispatcher.onBackPressed() }
    }
}
