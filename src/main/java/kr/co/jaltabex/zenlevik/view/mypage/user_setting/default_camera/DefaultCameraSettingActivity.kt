package kr.co.jaltabex.zenlevik.view.mypage.user_setting.default_camera

import android.os.Bundle
import androidx.activity.viewModels
import app.backpress.BackPressCallback
import app.databinding.RadioBindingBase
import app.dialog3.LoadingDialogFragment
import app.text.repeatOnStarted
import app.ui.base.BaseActivity
import defaultcamera.DefaultCameraRadioListener
import defaultcamera.collectIsDataChangedSuccess
import defaultcamera.collectIsResetEnabled
import defaultcamera.collectUserDefaultCameraSetting
import kr.co.jaltabex.zenlevik.R

/**
 * Default camera setting screen: one radio group for swing analysis, one for the focus drill.
 */
class DefaultCameraSettingActivity : BaseActivity<RadioBindingBase>() {
    override val layoutId: Int
        get() = R.layout.activity_default_camera_setting

    val viewModel: DefaultCameraSettingViewModel by viewModels()

    /** Loading dialog shown while the setting is uploaded on leaving. */
    var factory: LoadingDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 10))
        binding.navigation.arrowIconClick = { onBackPressedDispatcher.onBackPressed() }
        // The listeners are set after the first state so restoring the checks does not store them again.
        repeatOnStarted { collectUserDefaultCameraSetting() }
        repeatOnStarted { collectIsResetEnabled() }
        repeatOnStarted { collectIsDataChangedSuccess() }
        val listener = DefaultCameraRadioListener(this)
        binding.rightGroup.setOnCheckedChangeListener(listener)
        binding.leftGroup.setOnCheckedChangeListener(listener)
    }
}
