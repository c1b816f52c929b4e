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
import app.model.Gender
import distance.DistanceUnitCodes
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
        // Before the gender listener is set, so that showing the stored gender saves nothing.
        showUserInfo()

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

    /** Shows the stored values under their rows, as each row's sheet shows a new one. */
    private fun showUserInfo() = with(binding) {
        userInfoNickname.text = UserInfoState.nickName
        bottomText.text = UserInfoState.expYears
        footerText.text = UserInfoState.avgStroke
        updateCountText(UserInfoState.birthYear)
        optionOneText.text = if (UserInfoState.avgDriverDist < 0) "" else "${UserInfoState.avgDriverDist}"
        optionThreeText.text = if (UserInfoState.avg7IronDist < 0) "" else "${UserInfoState.avg7IronDist}"
        updateDistanceUnit(UserInfoState.distanceUnit)
        when (Gender.fromCode(UserInfoState.gender)) {
            Gender.FEMALE -> yesOption.isChecked = true
            Gender.MALE -> noOption.isChecked = true
            else -> Unit
        }
    }

    /** Shows the chosen distance unit beside the two distances. */
    fun updateDistanceUnit(unit: String) {
        binding.optionTwoText.text = getString(DistanceUnitCodes.getDistanceUnit(unit).labelResId)
    }

    /** Shows the chosen birth year (-1 and 0: none given, as the year picker reads them). */
    fun updateCountText(year: Int) {
        binding.finalActionText.text = if (year == -1 || year == 0) "" else year.toString()
    }

    /** The confirm button of the screen's footer: leaves through the back-press path. */
    fun onConfirmClick() {
        onBackPressedDispatcher.onBackPressed()
    }
}
