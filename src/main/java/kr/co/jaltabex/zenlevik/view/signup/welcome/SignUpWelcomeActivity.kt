/*
 * Shows the welcome screen after sign-up. onCreate sends system back to finishSignUp, launches
 * RegisterDateLoadJob on the view model's scope, wires the second text's click to ClickDispatcher
 * and runs WelcomeDateCollectJob under repeatOnStarted. finishSignUp sends a register-success
 * analytics event labelled by the provider passed in the intent, then returns result 8612 and
 * closes.
 */
package kr.co.jaltabex.zenlevik.view.signup.welcome

import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import analytics.MixpanelEvent
import auth.AuthProvider
import app.ui.clicks.ClickDispatcher
import app.databinding.TwoTextBinding
import app.text.repeatOnStarted
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import app.ui.base.BaseActivity as BaseViewBindingActivity
import signup.welcome.RegisterDateLoadJob
import signup.welcome.WelcomeDateCollectJob

class SignUpWelcomeActivity : BaseViewBindingActivity<TwoTextBinding>() {

    override val layoutId: Int = R.layout.two_text_view

    val baseViewModel by viewModels<SignUpWelcomeViewModel>()

    private val OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishSignUp()
        }
    }

    fun finishSignUp() {
        // AuthProvider를 전달받았다면 Intent에서 가져오고, 없다면 null 처리
        val signUpType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("signUpType", AuthProvider::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("signUpType") as? AuthProvider
        }

        signUpType?.let { authProvider ->
            // AuthProvider의 순서(ordinal)에 따른 로그 타입 설정
            val loginType = when (authProvider.ordinal) {
                2 -> "google"
                3 -> "apple"
                5, 6 -> "email"
                else -> "phone"
            }

            // 회원가입 성공 이벤트 전송
            val logItem = MixpanelEvent("Register Success")
            logItem.addProperty(loginType, "login method")
            logItem.send()
        }

        // This runs whether or not an event was sent, so the caller gets 8612 even with no
        // provider extra.
        setResult(8612)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(OnBackPressedCallback)
        baseViewModel.viewModelScope.launch { RegisterDateLoadJob(baseViewModel).load() }
        binding.textSecond.setOnClickListener(ClickDispatcher(this, 12))
        repeatOnStarted { WelcomeDateCollectJob(this@SignUpWelcomeActivity).run() }
    }
}
