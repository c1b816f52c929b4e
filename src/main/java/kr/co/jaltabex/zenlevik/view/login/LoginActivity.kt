package kr.co.jaltabex.zenlevik.view.login

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.camera.WindowInsetsCompat
import app.callbacks.DispatchLambda
import app.di.activity.InjectableActivity
import app.di.activity.collectAuthResult
import app.di.activity.collectLoginProgress
import app.di.activity.LoginAnimatorListener
import app.di.activity.LoginLayoutListener
import app.di.activity.PairedAnimatorStartListener
import app.support2.UiHelper.Companion.dpToPx
import coroutine.debounced
import app.text.repeatOnStarted
import app.databinding.MainLayoutBinding
import app.dialog.DialogFactory
import dialog.LoadingDialogFactory
import app.view2.makeGone
import app.view2.makeVisible
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import app.locale.LocaleHelper
import provider.LoginType
import dialog.LoginProgressDialog
import storage.PreferenceStore

class LoginActivity : InjectableActivity<MainLayoutBinding>() {

    override val layoutResId = 2131558452
    val viewModel: LoginViewModel by viewModels()

    /** The login progress dialog while it is shown (collectLoginProgress). */
    var appSettings: LoginProgressDialog? = null

    @Inject
    lateinit var preferenceStore: PreferenceStore

    companion object {
        /** No network: the sign-in steps show the network error dialog. */
        fun showDialog(activity: LoginActivity) {
            app.dialog.showNetworkErrorDialog(activity.supportFragmentManager)
        }

        /**
         * A null login type is stored as an empty string under the same key, so the previous
         * provider is overwritten rather than kept.
         */
        fun saveLatestLoginProvider(loginType: LoginType?) {
            val loginProvider =
                loginType
                    ?.name
                    ?: ""

            ZenleVikApp.AppHelper.saveSettings(
                mapOf(
                    "latest_login_provide_id" to loginProvider,
                ),
            )
        }
    }

    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::handleActivityResult,
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.apply {
            pageControl = intent.getBooleanExtra("page_control", false)
            toSplash = intent.getBooleanExtra("to_splash", false)
        }

        FirebaseAnalyticsAccessor.reportEventLoginEnter()

        // An already signed-in user skips the buttons: onLoginCompleted finishes or routes to
        // splash once the collectors below receive the event.
        if (FirebaseAuthManager.isCurrUserExists()) {
            viewModel.viewModelScope.launch {
                viewModel.onLoginCompleted()
            }
        }

        // 로그인 성공 여부 초기화
        ZenleVikApp.AppHelper.saveSettings(mapOf("login_finished" to false))

        with(binding) {
            // One shared click handler (the login method by the button's id), throttled to one click per second
            val onLoginButtonClick =
                debounced(1000L, lifecycleScope) { view: View ->
                    DispatchLambda(this@LoginActivity, 3).invoke(view)
                }
            layoutRight.setOnClickListener { onLoginButtonClick(it) }
            layoutHeader.setOnClickListener { onLoginButtonClick(it) }
            messageText.setOnClickListener { onLoginButtonClick(it) }
            layoutOverlay.setOnClickListener { onLoginButtonClick(it) }
            LocaleHelper.isKorean().also { is_kr ->
                loginPhoneNumberButtonLayout.run {
                    // Phone-number login is offered only for Korean locales; elsewhere the button
                    // is hidden and gets no click handler.
                    if (!is_kr) {
                        makeGone()
                    } else {
                        makeVisible()
                        setOnClickListener { onLoginButtonClick(it) }
                    }
                }
            }

            layoutExtra.viewTreeObserver.addOnGlobalLayoutListener(LoginLayoutListener(binding, this@LoginActivity))

            // Int.MIN_VALUE is the top bit, set as a raw window flag value alongside the
            // edge-to-edge setup below.
            window.addFlags(Int.MIN_VALUE)
            ViewCompat.setOnApplyWindowInsetsListener(root, null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // 네비게이션 바도 포함해서 컨텐츠 엣지 투 엣지로 확장
                WindowCompat.setDecorFitsSystemWindows(window, false)
                // 상태 바 아이콘 및 글씨를 밝은 색으로
                window.insetsController?.let(WindowInsetsCompat::clearLightStatusBars)
            } else {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

                // 안드로이드 11 미만 버전의 상태 바 색상도 재정의
                window.navigationBarColor = Color.TRANSPARENT
                window.statusBarColor = Color.TRANSPARENT
            }

            val logoAnimator =
                ValueAnimator
                    .ofFloat(0f, dpToPx(40f, this@LoginActivity).toFloat())
                    .apply {
                        interpolator = LinearInterpolator()
                        duration = 500
                        addUpdateListener { imageLogo.translationY = it.animatedValue as Float }
                    }
            val buttonAnimator =
                ValueAnimator
                    .ofFloat(layoutLeft.translationY, 0f)
                    .apply {
                        interpolator = LinearInterpolator()
                        duration = 500
                        addUpdateListener { layoutLeft.translationY = it.animatedValue as Float }
                    }
            val layoutExtraAnimator =
                ValueAnimator
                    .ofFloat(0f, 1f)
                    .apply {
                        interpolator = LinearInterpolator()
                        duration = 500
                        addUpdateListener { layoutExtra.alpha = it.animatedValue as Float }
                        addListener(LoginAnimatorListener(this@LoginActivity))
                    }

            // The button slide and the extra layout fade start together from the logo animation;
            // the fade listener runs when the whole sequence ends.
            logoAnimator.addListener(PairedAnimatorStartListener(buttonAnimator, layoutExtraAnimator))
            logoAnimator.start()
        }

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back presses become events so the double-press timing lives in one
                    // collector.
                    lifecycleScope.launch {
                        viewModel.backPressedFlow.emit(LoginViewModel.LoginEvent.BackPressed(Unit))
                    }
                }
            },
        )

        // The shared flows have no replay, so events emitted while the activity is stopped are not
        // delivered to these collectors.
        // A finished login closes this screen with its result for the caller (the splash: RESULT_OK goes on).
        repeatOnStarted { CollectLoginSuccessEvent.collect(this@LoginActivity) }
        collectBackPressedEvent()
        // Sign-up goes on to the nickname step with the provider; a login opened to restart the app
        // goes back through splash; the login progress dialog shows and closes with the loading flow.
        repeatOnStarted { CollectSignUpNicknameEvent.collect(this@LoginActivity) }
        repeatOnStarted { CollectSplashPageEvent.collect(this@LoginActivity) }
        repeatOnStarted { collectLoginProgress(this@LoginActivity) }
        // Each failed status shows its dialog (collectAuthResult)
        repeatOnStarted { collectAuthResult(this@LoginActivity) }
        // A failed auth still marks login as finished, so waiting code does not treat the attempt
        // as still in progress.
        repeatOnStarted {
            viewModel.authResultEvent.collect { status ->
                if (status == FirebaseAuthResultStatus.FAIL) {
                    ZenleVikApp.AppHelper.saveSettings(mapOf("login_finished" to true))
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context here makes the chosen locale apply before any resources are
        // inflated.
        super.attachBaseContext(LocaleHelper.applyLocale(newBase))
    }

    private fun handleActivityResult(result: ActivityResult) {
        // A login (RESULT_OK) or a finished sign-up (8612, handed up from the welcome step through
        // terms and nickname) completes login; a cancelled sign-up leaves the user on this screen.
        if (result.resultCode == RESULT_OK || result.resultCode == 8612) {
            viewModel.onLoginCompleted()
        }
    }

    // A second back press within two seconds closes the app
    private fun collectBackPressedEvent() {
        var isBackPressed = false

        repeatOnStarted {
            viewModel.backPressedEvent.collect {
                if (isBackPressed) {
                    finishAffinity()
                } else {
                    with(binding) {
                        with(snackBar) {
                            setText(2132020002)
                            show()
                        }
                    }
                    // The inner coroutine marks the first press and clears the mark after 2000 ms,
                    // so only a second press inside that window reaches finishAffinity. It runs
                    // in lifecycleScope, so each first press launches its own timer that runs once.
                    lifecycleScope.launch {
                        isBackPressed = true
                        delay(2000)
                        isBackPressed = false
                    }
                }
            }
        }
    }

    fun showLoadingDialog() {
        LoadingDialogFactory.show(supportFragmentManager)
    }

    override fun onResume() {
        viewModel.run {
            // A success flagged while the activity was not resumed is replayed here, then cleared
            // so it is emitted only once.
            if (pendingLoginSuccess) {
                emitLoginSuccess(true)
                pendingLoginSuccess = false
            }
        }

        super.onResume()
    }

    fun showMessageDialog(
        @StringRes titleId: Int,
        message: String?,
    ) {
        DialogFactory.showCancelableDialog(
            titleRes = titleId,
            messageRes = 2132018160,
            fragmentManager = supportFragmentManager,
            tag = message ?: "",
        )
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let { ev ->
            currentFocus?.let { focusedView ->
                // EditText나 TextView와 같은 텍스트 입력 필드에서
                // 사용자가 터치 또는 다른 필드로 이동한 경우 키보드 숨기기
                if ((ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) &&
                    (focusedView is EditText || focusedView is TextView) &&
                    !focusedView.javaClass.name.startsWith("android.webkit.") // 웹뷰는 제외
                ) {
                    val scrcoords = IntArray(2)
                    focusedView.getLocationOnScreen(scrcoords)
                    // Converts the raw screen touch into the parent coordinate space of the
                    // focused view, so it can be compared against left, top, right and bottom.
                    val x = ev.rawX + focusedView.left - scrcoords[0]
                    val y = ev.rawY + focusedView.top - scrcoords[1]
                    // 해당 입력 필드의 영역이 현재 터치 이벤트 위치와 다르면 키보드 숨김
                    if (x < focusedView.left || x > focusedView.right ||
                        y < focusedView.top || y > focusedView.bottom
                    ) {
                        val inputMethodManager =
                            this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        currentFocus?.let { view ->
                            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                    }
                }
            }
        }

        // 다른 터치 이벤트는 계속해서 전파되어야 하므로 super 호출
        return super.dispatchTouchEvent(event)
    }
}
