/*
 * A settings panel that edits one UserValriTixSetting, held in recordSetting: pose direction, club
 * type, swing count, goal rhythm, ready timer and two feedback times. bindRecordSetting stores a
 * copy of the caller's setting, wires click listeners on the binding's views and draws the current
 * values. After that, each selection or slider move replaces recordSetting through copy(...), so
 * reading the field gives the latest choices. The timer, rhythm and feedback options share one
 * slider, slider text and slider icon, so each opening method reconfigures them before showing the
 * slider layout, and the hide*Panels methods restore the main option list. Close and help taps are
 * forwarded to analyticsConfig.target, cast to ValriTixActivity.
 */
package kr.co.jaltabex.zenlevik.view.practice.ixrato.record

import analytics.AnalyticsConfig
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.base.BaseBindingView
import androidx.core.content.ContextCompat as ColorUtils
import app.databinding.AbstractDetailBinding
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import app.practice.model.UserValriTixSetting
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import setting.EventListener2
import setting.OptionType
import app.text.replaceTokens as replaceToken
import kotlin.math.roundToInt
import app.support2.MathUtils
import app.support2.UiHelper
import app.view2.makeGone
import app.view2.makeInvisible
import app.view2.makeVisible
import app.view2.setMirrored

class PracticeIxraToRecordSettingSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) :
    BaseBindingView<AbstractDetailBinding>(context, attrs) {

    override val layoutResourceId = R.layout.layout_popup_setting_bts_dialog
    /**
     * Assigned only in bindRecordSetting. The navigation close arrow wired in init reads it when
     * tapped, so tapping that arrow before the first bindRecordSetting call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsConfig: AnalyticsConfig

    /**
     * Computed getters: the color is fetched from context on every read. activeColor marks
     * selected or enabled items, and activeBackgroundColor below dims unselected or switched-off
     * ones.
     */
    private val activeColor: Int get() = context.getColor(R.color.color_00faff)
    private val activeBackgroundColor: Int get() = context.getColor(R.color.color_1e2b38)

    /**
     * The working setting that every handler reads and replaces. It stays the default
     * UserValriTixSetting() until bindRecordSetting assigns the caller's value.
     */
    var recordSetting: UserValriTixSetting = UserValriTixSetting()

    init {
        // Runs before any use of binding in this block or elsewhere in the class.
        initBinding()

        with(binding.ixraToRecordSettingSelectNavigationTop) {
            applyCenterTextColor()
            setCenterText(context.getString(R.string.title_setting))
            // The lambda resolves analyticsConfig.target only when the arrow is tapped, and it
            // requires that target to be a ValriTixActivity.
            setWhiteBottomDirectionArrowIconClick {
                (analyticsConfig.target as ValriTixActivity).onIxraToSettingClosed()
            }
        }
    }

    /**
     * Entry point that must run before the panel is used. It stores the setting, draws the pose
     * and club toggles and the handed mirroring, closes every overlay, then wires the option rows,
     * the bottom buttons and the outer touch areas. Calling it again rewires all listeners from
     * the new setting.
     */
    fun bindRecordSetting(
        recordSetting: UserValriTixSetting,
        listener: EventListener2
    ) {
        // Assigned first because every setup call below reads this field and several of them write
        // back to it. The view works on the value returned by copy(), not on the argument object.
        this.recordSetting = recordSetting.copy()
        // Throws ClassCastException if the listener does not also implement AnalyticsConfig.
        this.analyticsConfig = listener as AnalyticsConfig

        // Both selectors call performClick() on the stored choice. This runs the same handler as a
        // user tap, so the highlight is drawn and the field is rewritten with the same value.
        setupPoseDirection()
        setupClubTypeSelector()
        updateHandedIcons()
        // Starts with the swing count selector, the slider, the bottom titles and the rhythm
        // description hidden, whatever state a previous bind left.
        binding.ixraToRecordSettingOptionSwingCountSelectLayout.makeGone()
        hideSwingCountPanels()
        hideRhythmPanels()
        hideBottomOptionPanels()
        // Shows the main option list and removes the blocker that hideOptionLayout may have left
        // visible.
        with(binding) {
            ixraToRecordSettingOptionLayout.makeVisible()
            ixraToRecordSettingOptionLayoutTouchView.makeGone()
        }
        setupSwingCountSelector()
        // Besides wiring taps, this normalises disabled options. For example, a disabled timer
        // with a stored time of 7 is written back as time 0.
        setupOptionItems()
        setupBottomActions()
        setupActions()
    }

    /**
     * Makes the front and side layouts a two-choice toggle. Any poseDirection other than FRONT,
     * including a value added to the enum later, starts with side selected.
     */
    private fun PracticeIxraToRecordSettingSelectView.setupPoseDirection() {
        val frontView = binding.ixraToRecordSettingSelectPoseFrontLayout
        val frontIcon = binding.ixraToRecordSettingSelectPoseFrontIcon
        val frontText = binding.ixraToRecordSettingSelectPoseFrontText
        val sideView = binding.ixraToRecordSettingSelectPoseSideLayout
        val sideIcon = binding.ixraToRecordSettingSelectPoseSideIcon
        val sideText = binding.ixraToRecordSettingSelectPoseSideText

        frontView.setOnClickListener {
            selectFrontPose(frontView, frontIcon, frontText, sideView, sideIcon, sideText)
        }

        sideView.setOnClickListener {
            selectSidePose(sideView, sideIcon, sideText, frontView, frontIcon, frontText)
        }

        if (recordSetting.poseDirection == GFEPoseDirection.FRONT) frontView.performClick()
        else sideView.performClick()
    }

    /**
     * Stores FRONT and highlights the front item with the gradient stroke, the active icon tint
     * and the active text color. It clears the side item's background and dims its icon and text.
     * selectSidePose is the mirror image.
     */
    private fun PracticeIxraToRecordSettingSelectView.selectFrontPose(
        frontView: LinearLayout,
        frontIcon: ImageView,
        frontText: GFTextView,
        sideView: LinearLayout,
        sideIcon: ImageView,
        sideText: GFTextView
    ) {
        recordSetting = recordSetting.copy(poseDirection = GFEPoseDirection.FRONT)
        frontView.background = ColorUtils.getDrawable(context, R.drawable.bg_gf_gradient_stroke)
        frontIcon.backgroundTintList = ColorStateList.valueOf(activeColor)
        frontText.setTextColor(activeColor)
        sideView.background = null
        sideIcon.backgroundTintList = ColorStateList.valueOf(activeBackgroundColor)
        sideText.setTextColor(activeBackgroundColor)
    }

    /**
     * Mirror of selectFrontPose: stores SIDE, highlights side and dims front.
     */
    private fun PracticeIxraToRecordSettingSelectView.selectSidePose(
        sideView: LinearLayout,
        sideIcon: ImageView,
        sideText: GFTextView,
        frontView: LinearLayout,
        frontIcon: ImageView,
        frontText: GFTextView
    ) {
        recordSetting = recordSetting.copy(poseDirection = GFEPoseDirection.SIDE)
        sideView.background = ColorUtils.getDrawable(context, R.drawable.bg_gf_gradient_stroke)
        sideIcon.backgroundTintList = ColorStateList.valueOf(activeColor)
        sideText.setTextColor(activeColor)
        frontView.background = null
        frontIcon.backgroundTintList = ColorStateList.valueOf(activeBackgroundColor)
        frontText.setTextColor(activeBackgroundColor)
    }

    /**
     * Same two-choice toggle pattern as the pose selector. clubType IRON starts with iron
     * selected; any other value starts with driver.
     */
    private fun PracticeIxraToRecordSettingSelectView.setupClubTypeSelector() {
        val ironView = binding.ixraToRecordSettingSelectSwingDirectionIronLayout
        val ironIcon = binding.ixraToRecordSettingSelectSwingDirectionIronIcon
        val ironText = binding.ixraToRecordSettingSelectSwingDirectionIronText
        val driverView = binding.ixraToRecordSettingSelectSwingDirectionDriverLayout
        val driverIcon = binding.ixraToRecordSettingSelectSwingDirectionDriverIcon
        val driverText = binding.ixraToRecordSettingSelectSwingDirectionDriverText

        ironView.setOnClickListener {
            selectIronClub(ironView, ironIcon, ironText, driverView, driverIcon, driverText)
        }

        driverView.setOnClickListener {
            selectDriverClub(driverView, driverIcon, driverText, ironView, ironIcon, ironText)
        }

        if (recordSetting.clubType == GFEClubType.IRON) ironView.performClick()
        else driverView.performClick()
    }

    /**
     * Besides stores and highlights, this replaces the shared description text with the iron
     * message. Switching to driver swaps it back, so the text always matches the last tapped club.
     */
    private fun PracticeIxraToRecordSettingSelectView.selectIronClub(
        ironView: LinearLayout,
        ironIcon: ImageView,
        ironText: GFTextView,
        driverView: LinearLayout,
        driverIcon: ImageView,
        driverText: GFTextView
    ) {
        recordSetting = recordSetting.copy(clubType = GFEClubType.IRON)
        ironView.background = ColorUtils.getDrawable(context, R.drawable.bg_gf_gradient_stroke)
        ironIcon.backgroundTintList = ColorStateList.valueOf(activeColor)
        ironText.setTextColor(activeColor)
        driverView.background = null
        driverIcon.backgroundTintList = ColorStateList.valueOf(activeBackgroundColor)
        driverText.setTextColor(activeBackgroundColor)
        binding.ixraToRecordSettingSelectSwingDirectionDescription.text =
            context.getString(R.string.settings_option_run_iron_restart)
    }

    /**
     * Mirror of selectIronClub: stores DRIVER, highlights driver, dims iron and shows the driver
     * description.
     */
    private fun PracticeIxraToRecordSettingSelectView.selectDriverClub(
        driverView: LinearLayout,
        driverIcon: ImageView,
        driverText: GFTextView,
        ironView: LinearLayout,
        ironIcon: ImageView,
        ironText: GFTextView
    ) {
        recordSetting = recordSetting.copy(clubType = GFEClubType.DRIVER)
        driverView.background = ColorUtils.getDrawable(context, R.drawable.bg_gf_gradient_stroke)
        driverIcon.backgroundTintList = ColorStateList.valueOf(activeColor)
        driverText.setTextColor(activeColor)
        ironView.background = null
        ironIcon.backgroundTintList = ColorStateList.valueOf(activeBackgroundColor)
        ironText.setTextColor(activeBackgroundColor)
        binding.ixraToRecordSettingSelectSwingDirectionDescription.text =
            context.getString(R.string.settings_option_run_driver_restart)
    }

    /**
     * Only a count of exactly 5 shows the five icon; any other stored count is drawn as ten.
     * Tapping the count row opens the selector. Tapping the selector icon area closes the selector
     * and shows the option list again.
     */
    private fun setupSwingCountSelector() = with(binding) {
        setSwingCountSelectIcon(recordSetting.swingCount == 5)
        ixraToRecordSettingOptionSwingCountLayout.setOnClickListener { setupSwingCountOption() }
        ixraToRecordSettingOptionSwingCountSelectIconClickArea.setOnClickListener {
            ixraToRecordSettingOptionSwingCountSelectLayout.makeGone()
            ixraToRecordSettingOptionLayout.makeVisible()
        }
        val fiveTextView = ixraToRecordSettingOptionSwingCountSelectFive
        val tenTextView = ixraToRecordSettingOptionSwingCountSelectTen
        fiveTextView.setOnClickListener { selectFiveSwingCount(fiveTextView, tenTextView) }
        tenTextView.setOnClickListener { selectTenSwingCount(tenTextView, fiveTextView) }
    }

    private fun setupOptionItems() = with(binding) {
        // The feedback title click areas in the bottom header switch between the two feedback
        // pages while one is open, using the same methods as the option rows.
        ixraToRecordSettingOptionRhythmLayout.setOnClickListener { setupRhythmOption() }
        ixraToRecordSettingOptionTimerLayout.setOnClickListener { setupTimerOption() }
        ixraToRecordSettingOptionFeedbackFirstLayout.setOnClickListener { showFirstPageFeedback() }
        ixraToRecordSettingOptionFeedbackSecondLayout.setOnClickListener { showSecondPageFeedback() }
        ixraToRecordSettingSelectBottomRhythmFirstTitleClickArea.setOnClickListener { showFirstPageFeedback() }
        ixraToRecordSettingSelectBottomRhythmSecondTitleClickArea.setOnClickListener { showSecondPageFeedback() }
        // A null goalRhythm is shown as 3f. Through setSliderRhythmComponent, 3f is also written
        // into recordSetting, so a bound setting with no rhythm leaves here holding 3f.
        setRhythmComponent(recordSetting.goalRhythm ?: 3f)
        // The stored time is used only when its enable flag is set. setTimerComponent then
        // rewrites both fields: enabled with 10 stays 10, and disabled with 10 becomes disabled
        // with 0.
        setTimerComponent(if (recordSetting.isRecordReadyTimerDrillEnable) recordSetting.recordReadyTimerDrill else 0)
        setFeedbackTime(if (recordSetting.isFeedbackTimeIxraToFirstPageEnable) recordSetting.feedbackTimeIxraToFirstPage else 0, true)
        setFeedbackTime(if (recordSetting.isFeedbackTimeIxraToSecondPageEnable) recordSetting.feedbackTimeIxraToSecondPage else 0, false)
    }

    /**
     * The title close button, the option close button and the select button all close every bottom
     * panel the same way. "Select" adds no separate commit step, because the slider handlers
     * already wrote each value into recordSetting.
     */
    private fun setupBottomActions() = with(binding) {
        ixraToRecordSettingSelectBottomTitleCloseButton.setOnClickListener { hideBottomOptionPanels() }
        ixraToRecordSettingSelectBottomOptionCloseButton.setOnClickListener { hideBottomOptionPanels() }
        ixraToRecordSettingSelectBottomSelectButton.setOnClickListener { hideBottomOptionPanels() }
    }

    private fun setupActions() {
        with(binding) {
            // A tap on the top touch area closes the whole settings view through the activity,
            // like the navigation arrow.
            ixraToRecordSettingSelectTopTouchView.setOnClickListener { (analyticsConfig.target as ValriTixActivity).onIxraToSettingClosed() }
            ixraToRecordSettingSelectBottomTouchView.setOnClickListener { hideBottomOptionPanels() }
            // An empty listener makes the content layout clickable, so taps inside it stop there
            // and do not reach the closing touch views underneath.
            ixraToRecordSettingSelectContentLayout.setOnClickListener { }
        }
        // The content layout starts invisible after binding.
        binding.ixraToRecordSettingSelectContentLayout.makeInvisible()
    }

    /**
     * Closes every panel and redraws all row labels from the current recordSetting without
     * rebinding listeners. Use it after recordSetting was replaced from outside.
     */
    fun refreshUI() = with(binding) {
        ixraToRecordSettingOptionSwingCountSelectLayout.makeGone()
        ixraToRecordSettingSelectBottomFeedbackTitleLayout.makeGone()
        hideSwingCountPanels()
        hideRhythmPanels()
        hideBottomOptionPanels()
        setSwingCountSelectIcon(recordSetting.swingCount == 5)
        setRhythmComponent(recordSetting.goalRhythm ?: 3f)
        // Passes the stored time without checking the enable flag. Every setter in this view keeps
        // isRecordReadyTimerDrillEnable equal to time > 0, so for values it wrote, the result
        // matches the flag check in setupOptionItems.
        setTimerComponent(recordSetting.recordReadyTimerDrill)
        setFeedbackTime(recordSetting.feedbackTimeIxraToFirstPage, true)
        setFeedbackTime(recordSetting.feedbackTimeIxraToSecondPage, false)
    }

    /**
     * Formats the rhythm with Float.toString, so 3f is shown as "3.0" in both the option row and
     * the slider text. It also stores the value as goalRhythm.
     */
    private fun PracticeIxraToRecordSettingSelectView.setRhythmComponent(value: Float) {
        binding.ixraToRecordSettingOptionRhythmText.text =
            context.getString(R.string.settings_option_content_tem).replaceToken(value.toString())
        setSliderRhythmComponent(value)
    }

    /**
     * Drives the timer row, the shared slider text and the icon from one number. Any time > 0
     * counts as on; 0 and negative values show the unused string. Example: 5 is shown as "5"
     * followed by the timer unit string, and it stores enable = true and time = 5.
     */
    private fun PracticeIxraToRecordSettingSelectView.setTimerComponent(time: Int) {
        val isOn = time > 0
        val color = context.getColor(if (isOn) R.color.color_00faff else R.color.color_1e2b38)
        binding.ixraToRecordSettingOptionTimerIcon.backgroundTintList = ColorStateList.valueOf(color)

        when {
            isOn -> {
                binding.ixraToRecordSettingOptionTimerText.setTextColor(activeColor)
                binding.ixraToRecordSettingOptionTimerText.text =
                    "$time" + context.getString(R.string.setting_option_timer_unit)
            }

            else -> {
                binding.ixraToRecordSettingOptionTimerText.setTextColor(activeBackgroundColor)
                binding.ixraToRecordSettingOptionTimerText.text = context.getString(R.string.setting_unused)
            }
        }

        setSliderTimerComponent(time)

        recordSetting = recordSetting.copy(
            isRecordReadyTimerDrillEnable = isOn,
            recordReadyTimerDrill = time
        )
    }

    /**
     * Opens the timer panel: covers the option list, titles the bottom panel TIMER and draws the
     * current time. It then starts the shared slider at the stored time, or at 0 if the timer is
     * disabled. Slider moves call setTimerComponent, so recordSetting updates live while dragging.
     */
    private fun PracticeIxraToRecordSettingSelectView.setupTimerOption() {
        binding.apply {
            hideOptionLayout()

            setOptionTitleAndSetBottomConfirmButtonVisible(OptionType.TIMER)
            setTimerComponent(recordSetting.recordReadyTimerDrill)

            setSliderTextWidth(44f)
            // Slider range 0..31 for the ready timer in seconds
            ixraToRecordSettingOptionSlider.initSlider(
                0f,
                31,
                (if (recordSetting.isRecordReadyTimerDrillEnable) recordSetting.recordReadyTimerDrill else 0),
                R.color.color_slider_track,
                R.color.color_00faff,
                R.color.color_slider_thumb
            )
            ixraToRecordSettingOptionSlider.setCurrProgress { progress ->
                setTimerComponent(MathUtils.roundToInt(progress))
            }
            ixraToRecordSettingOptionSliderIcon.setBackgroundResource(R.drawable.ic_gf_drag)
            // Tapping the drag icon area closes the timer panel through hideSwingCountPanels,
            // which leaves the feedback title and the swing selector as they are.
            ixraToRecordSettingOptionSliderIconClickArea.setOnClickListener {
                hideSwingCountPanels()
            }

            ixraToRecordSettingOptionSliderLayout.makeVisible()
        }
    }

    /**
     * Stores 5, switches both swing icons and the label to the five variant, and highlights the
     * five text while dimming ten.
     */
    private fun PracticeIxraToRecordSettingSelectView.selectFiveSwingCount(
        fiveTextView: GFTextView,
        tenTextView: GFTextView
    ) {
        recordSetting = recordSetting.copy(swingCount = 5)
        setSwingCountSelectIcon(true)
        fiveTextView.setTextColor(activeColor)
        tenTextView.setTextColor(activeBackgroundColor)
    }

    /**
     * Stores 10. Same as selectFiveSwingCount with the roles swapped.
     */
    private fun PracticeIxraToRecordSettingSelectView.selectTenSwingCount(
        tenTextView: GFTextView,
        fiveTextView: GFTextView
    ) {
        recordSetting = recordSetting.copy(swingCount = 10)
        setSwingCountSelectIcon(false)
        tenTextView.setTextColor(activeColor)
        fiveTextView.setTextColor(activeBackgroundColor)
    }

    /**
     * Unlike the slider options, this skips hideOptionLayout. It hides the option list with
     * makeInvisible and shows the selector in its place, and the list's touch blocker stays
     * hidden.
     */
    private fun PracticeIxraToRecordSettingSelectView.setupSwingCountOption() = with(binding) {

        setOptionTitleAndSetBottomConfirmButtonVisible(OptionType.SWING_COUNT)
        ixraToRecordSettingOptionLayout.makeInvisible()
        ixraToRecordSettingOptionSwingCountSelectLayout.makeVisible()
    }

    /**
     * Opens the feedback slider for the first page. It highlights the first header title, shows
     * only the first page's question button, and keeps the shared select button for closing.
     */
    fun showFirstPageFeedback() {
        binding.apply {
            hideOptionLayout()
            setFeedbackOptionTitle(true)
            // Must run before setupFeedbackSlider. setFeedbackTime re-stores the enable flag as
            // time > 0, so the slider's enable check then starts at this same time.
            setFeedbackTime(recordSetting.feedbackTimeIxraToFirstPage, true)
            setupFeedbackSlider(true)
            setSliderTextWidth(44f)
            ixraToRecordSettingOptionSliderLayout.makeVisible()
            ixraToRecordSettingSelectBottomSelectButton.makeVisible()
            ixraToRecordSettingSelectBottomRhythmFirstQuestionButtonClickArea.makeVisible()
            ixraToRecordSettingSelectBottomRhythmFirstQuestionButtonClickArea.setOnClickListener {
                (analyticsConfig.target as ValriTixActivity).onFeedbackQuestionClick(true)
            }
            ixraToRecordSettingSelectBottomRhythmSecondQuestionButtonClickArea.makeGone()
        }
    }

    /**
     * Second-page counterpart of showFirstPageFeedback. It highlights the second title and shows
     * only the second question button.
     */
    fun showSecondPageFeedback() {
        binding.apply {
            hideOptionLayout()
            setFeedbackOptionTitle(false)
            setFeedbackTime(recordSetting.feedbackTimeIxraToSecondPage, false)
            setupFeedbackSlider(false)
            setSliderTextWidth(44f)
            ixraToRecordSettingOptionSliderLayout.makeVisible()
            ixraToRecordSettingSelectBottomSelectButton.makeVisible()
            ixraToRecordSettingSelectBottomRhythmFirstQuestionButtonClickArea.makeGone()
            ixraToRecordSettingSelectBottomRhythmSecondQuestionButtonClickArea.makeVisible()
            ixraToRecordSettingSelectBottomRhythmSecondQuestionButtonClickArea.setOnClickListener {
                (analyticsConfig.target as ValriTixActivity).onFeedbackQuestionClick(false)
            }
        }
    }

    /**
     * Opens the rhythm panel. Rhythm maps to slider progress as (rhythm − 1) × 10, so progress 0
     * is 1.0 and each step adds 0.1.
     */
    private fun PracticeIxraToRecordSettingSelectView.setupRhythmOption() = with(binding) {
        hideOptionLayout()
        setOptionTitleAndSetBottomConfirmButtonVisible(OptionType.SWING_RHYTHM)

        val rhythm = recordSetting.goalRhythm ?: 3f
        setRhythmComponent(rhythm)

        setSliderTextWidth(60f)
        // Initial progress example: a goalRhythm of 3.5 gives (3.5 − 1) × 10 = 25. A null
        // goalRhythm starts at 20, which is the same 3.0 as the display default.
        val goalRhythm = recordSetting.goalRhythm
        // Slider steps of 0.1 from 1.0 upwards
        ixraToRecordSettingOptionSlider.initSlider(
            0f,
            91,
            (if (goalRhythm != null) (goalRhythm - 1f) * 10f else 20f).roundToInt(),
            R.color.color_slider_track,
            R.color.color_00faff,
            R.color.color_slider_thumb
        )
        ixraToRecordSettingOptionSlider.setCurrProgress { progress ->
            val value = progress.toInt().toFloat()
            val selectedRhythm = (value / 10) + 1
            setRhythmComponent(selectedRhythm)
        }
        ixraToRecordSettingOptionSliderIcon.setBackgroundResource(R.drawable.ic_gf_drag_rhythm)
        // The timer and feedback slider updates overwrite this icon's tint, so the rhythm panel
        // resets it to the active color every time it opens.
        ixraToRecordSettingOptionSliderIcon.backgroundTintList = ColorStateList.valueOf(activeColor)
        ixraToRecordSettingOptionSliderIconClickArea.setOnClickListener {
            hideRhythmPanels()
        }

        ixraToRecordSettingOptionSliderLayout.makeVisible()
        ixraToRecordSettingGoalRhythmDescription.makeVisible()
    }

    /**
     * Prepares the bottom panel for a single-title option. It hides the feedback header, shows the
     * select button and the bottom touch area, and sets the title text for the option type.
     */
    private fun PracticeIxraToRecordSettingSelectView.setOptionTitleAndSetBottomConfirmButtonVisible(
        type: OptionType
    ) {
        binding.apply {
            ixraToRecordSettingSelectBottomFeedbackTitleLayout.makeGone()
            ixraToRecordSettingSelectBottomSelectButton.makeVisible()
            ixraToRecordSettingSelectBottomTouchView.makeVisible()

            when (type) {
                OptionType.TIMER -> {
                    ixraToRecordSettingSelectBottomOptionTitle.text =
                        context.getString(R.string.setting_option_title_timer)
                    ixraToRecordSettingSelectBottomOptionTitleLayout.makeVisible()
                    ixraToRecordSettingSelectBottomOptionTitle.makeVisible()
                }

                OptionType.SWING_RHYTHM -> {
                    ixraToRecordSettingSelectBottomOptionTitle.text = context.getString(R.string.rhythm)
                    ixraToRecordSettingSelectBottomOptionTitleLayout.makeVisible()
                    ixraToRecordSettingSelectBottomOptionTitle.makeVisible()
                }

                OptionType.SWING_COUNT -> {
                    ixraToRecordSettingSelectBottomOptionTitle.text = context.getString(R.string.swing_count)
                    ixraToRecordSettingSelectBottomOptionTitleLayout.makeVisible()
                    ixraToRecordSettingSelectBottomOptionTitle.makeVisible()
                }

                else -> Unit
            }
            // SWING_COUNT gets no question button. For every other type, the click area forwards
            // the same type to the activity's onOptionQuestionClick.
            if (type == OptionType.SWING_COUNT) {
                ixraToRecordSettingSelectBottomOptionQuestionButton.makeGone()
            } else {
                ixraToRecordSettingSelectBottomOptionQuestionButton.makeVisible()
                ixraToRecordSettingSelectBottomOptionQuestionButtonClickArea.makeVisible()
                ixraToRecordSettingSelectBottomOptionQuestionButtonClickArea.setOnClickListener {
                    (analyticsConfig.target as ValriTixActivity).onOptionQuestionClick(type)
                }
            }
        }
    }

    /**
     * Converts dp to pixels with UiHelper and writes the width into the slider text's existing
     * layoutParams object. The timer and feedback panels use 44 dp; rhythm uses 60 dp to fit its
     * longer text.
     */
    private fun setSliderTextWidth(widthDp: Float) {
        binding.ixraToRecordSettingOptionSliderText.layoutParams.apply {
            width = UiHelper.dpToPx(widthDp, context)
        }
    }

    /**
     * Feedback version of setTimerComponent. isFirst picks which row icon, row text and stored
     * pair it updates, while the shared slider text and icon are always written. Example: time 0
     * shows the unused string in the dimmed color and stores enable = false with time 0 for that
     * page.
     */
    fun setFeedbackTime(time: Int, isFirst: Boolean) {
        val isOn = time > 0

        val color = context.getColor(if (isOn) R.color.color_00faff else R.color.color_1e2b38)
        (if (isFirst) binding.ixraToRecordSettingOptionFeedbackFirstIcon else binding.ixraToRecordSettingOptionFeedbackSecondIcon).backgroundTintList =
            ColorStateList.valueOf(color)

        val statusText =
            if (isFirst) binding.ixraToRecordSettingOptionFeedbackFirstText else binding.ixraToRecordSettingOptionFeedbackSecondText
        when {
            isOn -> {
                statusText.setTextColor(activeColor)
                statusText.text =
                    "$time" + context.getString(R.string.setting_option_timer_unit)
            }

            else -> {
                statusText.setTextColor(activeBackgroundColor)
                statusText.text = context.getString(R.string.setting_unused)
            }
        }

        setSliderFeedbackTimerComponent(time)

        recordSetting =
            if (isFirst) recordSetting.copy(
                isFeedbackTimeIxraToFirstPageEnable = isOn,
                feedbackTimeIxraToFirstPage = time
            ) else recordSetting.copy(
                isFeedbackTimeIxraToSecondPageEnable = isOn,
                feedbackTimeIxraToSecondPage = time
            )
    }

    /**
     * Writes only the slider text, its color and goalRhythm. The slider icon tint is left to
     * setupRhythmOption.
     */
    fun setSliderRhythmComponent(value: Float) {

        binding.ixraToRecordSettingOptionSliderText.text =
            context.getString(R.string.settings_option_content_tem).replaceToken(value.toString())
        binding.ixraToRecordSettingOptionSliderText.setTextColor(activeColor)
        recordSetting = recordSetting.copy(
            goalRhythm = value
        )
    }

    /**
     * Shares the slider text and icon with the feedback timer. The last caller decides what they
     * show, even if a different panel is open.
     */
    private fun setSliderTimerComponent(time: Int) {
        val isOn = time > 0

        val color = if (isOn) activeColor else activeBackgroundColor

        binding.ixraToRecordSettingOptionSliderText.text = when {
            isOn -> time.toString() + context.getString(R.string.setting_option_timer_unit)
            else -> context.getString(R.string.setting_unused)
        }

        binding.ixraToRecordSettingOptionSliderText.setTextColor(color)
        binding.ixraToRecordSettingOptionSliderIcon.backgroundTintList = ColorStateList.valueOf(color)
    }

    /**
     * Same rendering as setSliderTimerComponent: any time > 0 is on and shows the number with the
     * unit, otherwise it shows the unused string.
     */
    private fun setSliderFeedbackTimerComponent(time: Int) {
        val isOn = time > 0

        val color = if (isOn) activeColor else activeBackgroundColor

        binding.ixraToRecordSettingOptionSliderText.text = when {
            isOn -> time.toString() + context.getString(R.string.setting_option_timer_unit)
            else -> context.getString(R.string.setting_unused)
        }

        binding.ixraToRecordSettingOptionSliderText.setTextColor(color)
        binding.ixraToRecordSettingOptionSliderIcon.backgroundTintList = ColorStateList.valueOf(color)
    }

    /**
     * Starts the shared slider at the chosen page's stored time, or at 0 when that page is
     * disabled. Rounded slider moves go to setFeedbackTime for the same page. The page's own drag
     * icon is set.
     */
    fun setupFeedbackSlider(isFirst: Boolean) {
        val initProgress = when {
            isFirst -> if (recordSetting.isFeedbackTimeIxraToFirstPageEnable) recordSetting.feedbackTimeIxraToFirstPage else 0
            else -> if (recordSetting.isFeedbackTimeIxraToSecondPageEnable) recordSetting.feedbackTimeIxraToSecondPage else 0
        }
        binding.ixraToRecordSettingOptionSlider.initSlider(
            0f,
            16,
            initProgress.toInt(),
            R.color.color_slider_track,
            R.color.color_00faff,
            R.color.color_slider_thumb
        )
        binding.ixraToRecordSettingOptionSlider.setCurrProgress { progress ->
            setFeedbackTime(MathUtils.roundToInt(progress), isFirst)
        }

        binding.ixraToRecordSettingOptionSliderIcon.setBackgroundResource(if (isFirst) R.drawable.ic_gf_drag_feedback_first else R.drawable.ic_gf_drag_feedback_two)
        // Unlike the timer panel, the drag icon here closes every bottom panel, including the
        // feedback header.
        binding.ixraToRecordSettingOptionSliderIconClickArea.setOnClickListener {
            hideBottomOptionPanels()
        }
    }

    /**
     * Closes a slider panel while keeping the feedback header and the swing selector unchanged.
     */
    fun hideRhythmPanels() = with(binding) {
        ixraToRecordSettingSelectBottomOptionTitleLayout.makeGone()
        ixraToRecordSettingSelectBottomTouchView.makeGone()
        ixraToRecordSettingSelectBottomOptionQuestionButton.makeGone()
        ixraToRecordSettingSelectBottomOptionQuestionButtonClickArea.makeGone()
        ixraToRecordSettingSelectBottomSelectButton.makeGone()
        ixraToRecordSettingOptionSliderLayout.makeGone()
        ixraToRecordSettingGoalRhythmDescription.makeGone()
        // Hiding the touch blocker and showing the option list undoes hideOptionLayout.
        ixraToRecordSettingOptionLayoutTouchView.makeGone()
        ixraToRecordSettingOptionLayout.makeVisible()
    }

    /**
     * The row icon and the selector icon always get the same image, so both show the same count.
     */
    private fun setSwingCountSelectIcon(isFive: Boolean) {
        val swingCountImageRes: Int
        val swingCountTextRes: Int

        when (isFive) {
            true -> {
                swingCountImageRes = R.drawable.ic_gf_swing_five
                swingCountTextRes = R.string.swing_count_five
            }

            else -> {
                swingCountImageRes = R.drawable.ic_gf_swing_ten
                swingCountTextRes = R.string.swing_count_ten
            }
        }
        binding.ixraToRecordSettingOptionSwingCountIcon.setBackgroundResource(swingCountImageRes)
        binding.ixraToRecordSettingOptionSwingCountSelectIcon.setBackgroundResource(swingCountImageRes)
        binding.ixraToRecordSettingOptionSwingCountText.text = context.getString(swingCountTextRes)
    }

    /**
     * Replaces the single option title with the two-page feedback header. The selected page gets
     * the color_11cd29 title and button tint, and the other page is dimmed.
     */
    private fun setFeedbackOptionTitle(isFirst: Boolean) {
        binding.apply {
            ixraToRecordSettingSelectBottomOptionTitleLayout.makeVisible()
            ixraToRecordSettingSelectBottomTouchView.makeVisible()
            ixraToRecordSettingSelectBottomFeedbackTitleLayout.makeVisible()
            ixraToRecordSettingSelectBottomOptionTitle.makeGone()
            val firstTitle = ixraToRecordSettingSelectBottomRhythmFirstTitle
            val firstButton = ixraToRecordSettingSelectBottomRhythmFirstQuestionButton
            val secondTitle = ixraToRecordSettingSelectBottomRhythmSecondTitle
            val secondButton = ixraToRecordSettingSelectBottomRhythmSecondQuestionButton

            if (isFirst) {
                firstTitle.setTextColor(context.getColor(R.color.color_11cd29))
                firstButton.backgroundTintList =
                    ColorStateList.valueOf(context.getColor(R.color.color_11cd29))
                secondTitle.setTextColor(activeBackgroundColor)
                secondButton.backgroundTintList = ColorStateList.valueOf(activeBackgroundColor)
            } else {
                firstTitle.setTextColor(activeBackgroundColor)
                firstButton.backgroundTintList = ColorStateList.valueOf(activeBackgroundColor)
                secondTitle.setTextColor(context.getColor(R.color.color_11cd29))
                secondButton.backgroundTintList =
                    ColorStateList.valueOf(context.getColor(R.color.color_11cd29))
            }
        }
    }

    /**
     * This closes every bottom panel, including the feedback title, and returns to the main option
     * list. hideRhythmPanels and hideSwingCountPanels do the same except that they leave the
     * feedback title and the swing count selector as they are.
     */
    fun hideBottomOptionPanels() = with(binding) {
        ixraToRecordSettingSelectBottomOptionTitleLayout.makeGone()
        ixraToRecordSettingSelectBottomTouchView.makeGone()
        ixraToRecordSettingSelectBottomOptionQuestionButton.makeGone()
        ixraToRecordSettingSelectBottomOptionQuestionButtonClickArea.makeGone()
        ixraToRecordSettingSelectBottomFeedbackTitleLayout.makeGone()
        ixraToRecordSettingOptionSwingCountSelectLayout.makeGone()
        ixraToRecordSettingSelectBottomSelectButton.makeGone()
        ixraToRecordSettingOptionSliderLayout.makeGone()
        ixraToRecordSettingGoalRhythmDescription.makeGone()
        ixraToRecordSettingOptionLayoutTouchView.makeGone()
        ixraToRecordSettingOptionLayout.makeVisible()
    }

    /**
     * Same body as hideRhythmPanels: it closes a slider panel and restores the option list,
     * leaving the feedback header and swing selector unchanged.
     */
    fun hideSwingCountPanels() = with(binding) {
        ixraToRecordSettingSelectBottomOptionTitleLayout.makeGone()
        ixraToRecordSettingSelectBottomTouchView.makeGone()
        ixraToRecordSettingSelectBottomOptionQuestionButton.makeGone()
        ixraToRecordSettingSelectBottomOptionQuestionButtonClickArea.makeGone()
        ixraToRecordSettingSelectBottomSelectButton.makeGone()
        ixraToRecordSettingOptionSliderLayout.makeGone()
        ixraToRecordSettingGoalRhythmDescription.makeGone()
        ixraToRecordSettingOptionLayoutTouchView.makeGone()
        ixraToRecordSettingOptionLayout.makeVisible()
    }

    /**
     * makeInvisible keeps the list's space in the layout. The empty listener makes the touch view
     * clickable, so taps on the covered list are consumed until a hide*Panels call hides the touch
     * view again.
     */
    fun hideOptionLayout() = with(binding) {
        ixraToRecordSettingOptionLayout.makeInvisible()
        ixraToRecordSettingOptionLayoutTouchView.makeVisible()
        ixraToRecordSettingOptionLayoutTouchView.setOnClickListener { }
    }

    /**
     * The camera id decides which handedness gets mirrored. With cameraId "0", only LEFT_HANDED
     * mirrors the icons; with any other id, every handedness except LEFT_HANDED mirrors them.
     * Example: cameraId "1" with a non-left-handed id mirrors the side, iron and driver icons.
     */
    fun updateHandedIcons() = with(binding) {
        val shouldMirror =
            if (recordSetting.cameraId == "0") recordSetting.handedId == GFEHandedId.LEFT_HANDED
            else recordSetting.handedId != GFEHandedId.LEFT_HANDED
        ixraToRecordSettingSelectPoseSideIcon.setMirrored(shouldMirror)
        ixraToRecordSettingSelectSwingDirectionIronIcon.setMirrored(shouldMirror)
        ixraToRecordSettingSelectSwingDirectionDriverIcon.setMirrored(shouldMirror)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
