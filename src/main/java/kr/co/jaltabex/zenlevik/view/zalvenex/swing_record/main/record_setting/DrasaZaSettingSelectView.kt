/*
 * Keeps recordSetting, the setting being edited, and redraws the whole panel from it through
 * refreshOptions after every change, which also closes any open option page. Club, pose and hand
 * taps each replace recordSetting with a copy and redraw. The show*Option methods set
 * currentOption and reveal one slider in containerSecond, and setSelectedValue writes a slider
 * value into the field that currentOption names, so it only takes effect after one of them.
 * confirmOption redraws and then reports the option to settingSelectCallback.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.record_setting

import android.content.Context
import android.util.AttributeSet
import app.databinding.MainScreenBinding
import app.databinding.SettingsBindingBase
import app.drasaza.listener.ActionLambda
import app.drasaza.listener.SettingLayoutClickListener
import app.drasaza.listener.SettingNavigationClickListener
import app.drasaza.listener.SettingOptionClickListener
import app.drasaza.listener.SettingToggleClickListener
import app.drasaza.listener.SwingOption
import app.swing.setting.UserDrasaZaSetting
import app.ui.base.BaseBindingView
import app.view2.makeGone
import app.view2.makeVisible
import drasaza.coroutines.ActivityEventLambda
import drasaza.coroutines.MultiCaseCallback
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSliderV2
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration.ObroTorSettingActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity

/**
 * Record settings panel of the swing record screen: swing count, club, pose direction, handedness,
 * ready timer and feedback time, and the camera to record with. The chosen values are handed to the record screen
 * when the user confirms them.
 */
class DrasaZaSettingSelectView(
    context: Context,
    attrs: AttributeSet?,
) : BaseBindingView<MainScreenBinding>(context, attrs) {

    override val layoutResourceId: Int = R.layout.view_swing_record_setting_select

    /** The record screen the settings belong to. */
    class RecordHost(val activity: DrasaZaActivity)

    fun interface SettingSelectCallback {
        fun onOptionSelected(option: SwingOption)
    }

    /**
     * Set only by bind; show leaves it as it was.
     */
    var host: RecordHost? = null
    var settingSelectCallback: SettingSelectCallback? = null
    /**
     * Holds a default setting until bind or show supplies one.
     */
    var recordSetting = UserDrasaZaSetting()
    /**
     * NONE means no option page is open; setSelectedValue leaves the setting unchanged while it is
     * NONE.
     */
    var currentOption = SwingOption.NONE

    init {
        // Must run first, since every following line reads binding.
        initBinding()
        binding.layoutTop.setOnClickListener(SettingLayoutClickListener(this, 0))
        binding.layoutMiddle.setOnClickListener(SettingOptionClickListener(this, 0))
        binding.layoutBottom.setOnClickListener(SettingToggleClickListener(this, 0))
        binding.layoutRow.setOnClickListener(SettingOptionClickListener(this, 1))
        binding.layoutRow2.setOnClickListener(SettingNavigationClickListener(this, 0))
        binding.imageSecond.setOnClickListener(SettingToggleClickListener(this, 3))
        binding.imageCheck.setOnClickListener(SettingOptionClickListener(this, 4))
        binding.imageBack.setOnClickListener(SettingToggleClickListener(this, 2))
        binding.toggle.setOnClickListener(SettingOptionClickListener(this, 2))
        // One slider an option: feedback time 0 (off) to 10 s, swing count 1 to 10, timer 0 (off) to 30 s.
        binding.slider.configure(maxIndex = ObroTorSettingActivity.MAX_SECONDS + 1, currentValue = 0f)
        // Each progress value goes to MultiCaseCallback, then ActionLambda gets whether the value
        // is above zero, for example 0 gives false and 4 gives true.
        binding.slider.currProgress = { MultiCaseCallback(this, 1)(it); ActionLambda(0, this, binding)(it.toInt() > 0) }
        binding.sliderSecond.configure(1f, 11, 1f)
        binding.sliderSecond.currProgress = MultiCaseCallback(this, 1)
        binding.sliderThird.configure(maxIndex = 31, currentValue = 0f)
        binding.sliderThird.currProgress = ActivityEventLambda(this, 1)
        binding.textSeven.setOnClickListener { selectClub(GFEClubType.DRIVER) }
        binding.textEight.setOnClickListener { selectClub(GFEClubType.IRON) }
        binding.textNine.setOnClickListener { selectPose(GFEPoseDirection.FRONT) }
        binding.textTen.setOnClickListener { selectPose(GFEPoseDirection.SIDE) }
    }

    /**
     * Call this before relying on host, which nothing else in this class sets.
     */
    fun bind(activity: DrasaZaActivity, setting: UserDrasaZaSetting) {
        host = RecordHost(activity)
        recordSetting = setting
        refreshOptions()
    }

    fun show(setting: UserDrasaZaSetting) {
        recordSetting = setting
        refreshOptions()
        makeVisible()
    }

    /**
     * Resetting currentOption makes later slider values ignored until an option is opened again.
     */
    fun hide() {
        currentOption = SwingOption.NONE
        makeGone()
    }

    /** Shows the values of [recordSetting] and closes any open option. */
    fun refreshOptions() {
        // Cleared before redrawing, so a slider value that arrives after a refresh changes
        // nothing.
        currentOption = SwingOption.NONE
        binding.containerSecond.makeGone()
        // The count both picks the plural form and fills the text; for example 1 and 5 can give
        // different wordings.
        binding.textValue.text = context.resources.getQuantityString(R.plurals.swing_count, recordSetting.swingCount, recordSetting.swingCount)
        binding.textLabel.setText(if (recordSetting.handedId == GFEHandedId.LEFT_HANDED) R.string.left_handed else R.string.right_handed)
        // The two hand rows are exclusive: any handedId other than LEFT_HANDED selects layoutRow2.
        binding.layoutRow.isSelected = recordSetting.handedId == GFEHandedId.LEFT_HANDED
        binding.layoutRow2.isSelected = recordSetting.handedId != GFEHandedId.LEFT_HANDED
        binding.textSeven.setText(R.string.driver)
        binding.textSeven.isSelected = recordSetting.clubType == GFEClubType.DRIVER
        binding.textEight.setText(R.string.iron)
        binding.textEight.isSelected = recordSetting.clubType == GFEClubType.IRON
        binding.textNine.setText(R.string.front)
        binding.textNine.isSelected = recordSetting.poseDirection == GFEPoseDirection.FRONT
        binding.textTen.setText(R.string.side)
        binding.textTen.isSelected = recordSetting.poseDirection == GFEPoseDirection.SIDE
        binding.textSubLabel.text = recordSetting.recordReadyTimerSwingAnalysis.toString()
        binding.textToggleOn.text = recordSetting.feedbackTimeMultipleSwing.toString()
        // The toggle follows the enable flag on its own, so a nonzero time can show with the
        // toggle off.
        binding.toggle.setToggleState(recordSetting.isFeedbackTimeMultipleSwingEnable)
        updateCameraOption()
    }

    fun showBaseLayout() = refreshOptions()

    /** Opens the option's page over the first page, showing only the option's [slider]. */
    private fun showOption(option: SwingOption, value: Int, slider: GFSliderV2) {
        currentOption = option
        // The identity check shows exactly the slider passed in and hides the other two.
        listOf(binding.slider, binding.sliderSecond, binding.sliderThird).forEach { if (it === slider) it.makeVisible() else it.makeGone() }
        binding.containerSecond.makeVisible()
        // The slider starts at the stored value of the option being opened.
        slider.setDefaultValue(value.toFloat())
    }

    /**
     * Swing count uses sliderSecond, the timer uses sliderThird, and feedback time uses slider.
     */
    fun showSwingCountOption() = showOption(SwingOption.SWING_COUNT, recordSetting.swingCount, binding.sliderSecond)
    fun showTimerOption() = showOption(SwingOption.TIMER, recordSetting.recordReadyTimerSwingAnalysis, binding.sliderThird)
    fun showFeedbackTimeOption() = showOption(SwingOption.FEEDBACK_TIME, recordSetting.feedbackTimeMultipleSwing, binding.slider)

    fun selectLeftHand() = selectHand(GFEHandedId.LEFT_HANDED)
    fun selectRightHand() = selectHand(GFEHandedId.RIGHT_HANDED)

    fun selectClub(clubType: GFEClubType) {
        // copy changes only the club, and the refresh closes any open option.
        recordSetting = recordSetting.copy(clubType = clubType)
        refreshOptions()
    }

    fun selectPose(poseDirection: GFEPoseDirection) {
        recordSetting = recordSetting.copy(poseDirection = poseDirection)
        refreshOptions()
    }

    private fun selectHand(handedId: GFEHandedId) {
        recordSetting = recordSetting.copy(handedId = handedId)
        refreshOptions()
    }

    /** Value chosen on the slider for the open option. */
    fun setSelectedValue(value: Int) {
        // For example, SWING_COUNT with 0 stores 1. TIMER also sets the enable flag, and
        // FEEDBACK_TIME stores the value without changing its enable flag.
        recordSetting = when (currentOption) {
            SwingOption.SWING_COUNT -> recordSetting.copy(swingCount = value.coerceAtLeast(1))
            SwingOption.TIMER -> onTimerValue(value)
            SwingOption.FEEDBACK_TIME -> recordSetting.copy(feedbackTimeMultipleSwing = value)
            else -> recordSetting
        }
    }

    /**
     * Updates the setting and its label directly without refreshOptions, so the open option page
     * stays open.
     */
    fun onTimerChanged(value: Int) {
        recordSetting = onTimerValue(value)
        binding.textSubLabel.text = value.toString()
    }

    /**
     * The enable flag follows the value: 5 gives timer 5 enabled, and 0 gives timer 0 disabled.
     */
    private fun onTimerValue(value: Int) =
        recordSetting.copy(recordReadyTimerSwingAnalysis = value, isRecordReadyTimerSwingAnalysisEnable = value > 0)

    fun onFeedbackTimeChanged(value: Int) {
        // Only the label changes; the setting keeps its value until applyFeedbackTime or
        // setSelectedValue.
        binding.textToggleOn.text = value.toString()
    }

    fun applyFeedbackTime(value: Int) {
        // For example, 0 stores 0 with the flag false, and 3 stores 3 with the flag true.
        recordSetting = recordSetting.copy(feedbackTimeMultipleSwing = value, isFeedbackTimeMultipleSwingEnable = value > 0)
    }

    /** Closes the open option and tells the record screen which one was set. */
    fun confirmOption(option: SwingOption) {
        // Only FEEDBACK_ENABLED changes the setting here by flipping its flag; other options were
        // already written by the slider and select calls.
        if (option == SwingOption.FEEDBACK_ENABLED) {
            recordSetting = recordSetting.copy(isFeedbackTimeMultipleSwingEnable = !recordSetting.isFeedbackTimeMultipleSwingEnable)
        }
        // Redraws and closes the page before the callback runs.
        refreshOptions()
        settingSelectCallback?.onOptionSelected(option)
    }

    fun updateCameraOption() {
        // The image is selected whenever cameraId is any string other than "0".
        binding.imageSecond.isSelected = recordSetting.cameraId != "0"
    }

    companion object {
        const val DEFAULT_FLAG = 0

        fun onFeedbackTimeChanged(view: DrasaZaSettingSelectView, value: Int) = view.onFeedbackTimeChanged(value)

        /**
         * Works on the SettingsBindingBase passed in, not on the view's own binding, marking its
         * hand rows as refreshOptions does for layoutRow and layoutRow2. HANDED then makes
         * setSelectedValue leave the setting unchanged.
         */
        fun showHandIdOption(view: DrasaZaSettingSelectView, binding: SettingsBindingBase) {
            view.currentOption = SwingOption.HANDED
            binding.layoutExtra.isSelected = view.recordSetting.handedId == GFEHandedId.LEFT_HANDED
            binding.layoutFooter.isSelected = view.recordSetting.handedId != GFEHandedId.LEFT_HANDED
            binding.containerSecond.makeVisible()
        }
    }
}
