package kr.co.jaltabex.zenlevik.view.mypage.user_info

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.click.DispatchClickListener
import app.community2.TouchHandler
import app.databinding.FormBinding
import app.dialog3.LoadingDialog
import app.fendavan.HostRadioListener
import app.firebase.UserInfoState
import app.nickname.NicknameBottomSheet
import app.text.repeatOnStarted
import app.ui.base.BaseActivity
import app.userinfo.coroutine.AccountEmailField
import app.userinfo.coroutine.BirthYearDistanceClickListener
import app.userinfo.coroutine.EmailChangeStateHandler
import app.userinfo.coroutine.SettingsActionClickListener
import app.userinfo.coroutine.changeHandDirection
import app.userinfo.coroutine.collectIsEmailChangeActive
import app.userinfo.coroutine.collectIsShowLoading
import app.userinfo.coroutine.collectShowErrorToast
import app.userinfo.coroutine.collectShowOfflineDialog
import app.userinfo.coroutine.emailChangePressed
import app.usersetting.BackPressHandler
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId

/**
 * Edit user info: nickname, experience years, average stroke, birth year, distances, gender, hand and e-mail. Each
 * change is saved by UserInfoViewModel (the hand by changeHandDirection); leaving reports RESULT_OK when something
 * was saved.
 */
class UserInfoSettingActivity : BaseActivity<FormBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_user_info

    val viewModel: UserInfoViewModel by viewModels()

    @JvmName("viewModelOf")
    fun getViewModel(): UserInfoViewModel = viewModel

    /** The loading dialog shown while a change is saved. */
    var factory: LoadingDialog? = null
    var dialog: DialogFragment? = null
    /** The nickname sheet while it is open. */
    var bottomSheet: NicknameBottomSheet? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 10))
        binding.header.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.formLayout.setOnClickListener(SettingsActionClickListener(this, 0))
        binding.sectionLayout.setOnClickListener(SettingsActionClickListener(this, 1))
        binding.footerLayout.setOnClickListener(DispatchClickListener(this, 20))
        binding.finalLayout.setOnClickListener(BirthYearDistanceClickListener(this, 0))
        binding.optionLayout.setOnClickListener(BirthYearDistanceClickListener(this, 1))
        binding.radioGroup.setOnCheckedChangeListener(HostRadioListener(this, 1))
        // The one row with no sheet of its own: a tap turns the hand to the other side (true is left-handed).
        binding.extraLayout.setOnClickListener {
            viewModel.viewModelScope.launch { changeHandDirection(UserInfoState.handedId != GFEHandedId.LEFT_HANDED, viewModel) }
        }
        binding.root.setOnTouchListener(TouchHandler(this, 1))

        val emailField = AccountEmailField(binding.inputLayout, UserInfoState.email)
        emailField.onEmailSubmit = { email -> lifecycleScope.launch { emailChangePressed(viewModel, email) } }
        EmailChangeStateHandler(this, emailField).invoke(true)

        repeatOnStarted { collectShowOfflineDialog(this@UserInfoSettingActivity) }
        repeatOnStarted { collectIsShowLoading(this@UserInfoSettingActivity) }
        repeatOnStarted { collectShowErrorToast(this@UserInfoSettingActivity) }
        repeatOnStarted { collectIsEmailChangeActive(this@UserInfoSettingActivity) }
    }

    /** Shows the chosen distance unit beside the two distances. */
    fun updateDistanceUnit(unit: String) {
        binding.optionTwoText.text = unit
    }

    /** Shows the chosen birth year. */
    fun updateCountText(year: Int) {
        binding.finalActionText.text = if (year == -1) "" else year.toString()
    }

    /** The confirm button of the screen's footer: leaves through the back-press path. */
    fun onConfirmClick() {
        onBackPressedDispatcher.onBackPressed()
    }
}
