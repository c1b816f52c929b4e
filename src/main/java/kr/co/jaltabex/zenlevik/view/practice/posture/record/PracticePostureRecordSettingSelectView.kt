package kr.co.jaltabex.zenlevik.view.practice.posture.record

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import app.ui.base.BaseBindingView
import app.delegate2.AnalyticsConfig
import app.databinding.GolfScreenBinding
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import app.practice.model.UserValriTixSetting
import options.EventListener2
import options.PostureOption
import app.tag.TagSize
import app.view2.makeGone
import app.view2.makeInvisible
import app.view2.makeVisible
import app.view2.setMirrored

/**
 * 자세 설정 선택 화면 커스텀 뷰
 */
class PracticePostureRecordSettingSelectView(
    context: Context,
    attrs: AttributeSet?
) : BaseBindingView<GolfScreenBinding>(context, attrs) {

    override val layoutResourceId: Int = R.layout.posture_record_setting_select_view

    /**
     * 선택된 설정 정보
     */
    var recordSetting: UserValriTixSetting = UserValriTixSetting()

    /**
     * 설정 선택 이벤트 전달용 위임 객체
     */
    var delegate: AnalyticsConfig? = null

    init {
        // The binding must be set up before navigationTop and any other binding view is touched.
        initBinding()

        val top = binding.navigationTop

        top.applyCenterTextColor()
        top.setCenterText(top.context.getString(R.string.practice_setting_detail_back))
        // The arrow closes the options the same way the close buttons do, re-applying the stored
        // values.
        top.setWhiteBottomDirectionArrowIconClick { closeOptionLayouts() }
    }

    /**
     * 비활성 배경 색상 반환 함수
     */
    private fun getActiveBackgroundColor(): Int = context.getColor(kr.co.jaltabex.zenlevik.ui.R.color.disabled)

    /**
     * 활성 색상 반환 함수
     */
    private fun getActiveColor(): Int = context.getColor(kr.co.jaltabex.zenlevik.ui.R.color.interaction)

    /**
     * 설정 상세 레이아웃 표시 함수
     */
    fun showPostureLayout() {
        binding.apply {
            detailLayout.makeInvisible()
            detailDivider.makeVisible()
            // The empty listener makes the divider consume taps, so they do not reach the views
            // beneath it.
            detailDivider.setOnClickListener { }
        }
    }

    /**
     * 타이머 옵션 레이아웃 초기화 함수
     */
    fun initTimerAndFeedbackButtons() {
        binding.apply {
            // These handlers replace any earlier chipRowSecond and rightPanel listeners. On tap
            // they only restore the reset visuals and never open a panel.
            chipRowSecond.setOnClickListener {
                resetTimerComponent()
                resetFeedbackTimeComponent()
            }
            rightPanel.setOnClickListener {
                resetTimerComponent()
                resetFeedbackTimeComponent()
            }
            // 타이머 컴포넌트를 초기화한다.
            resetTimerComponent()
            // 피드백 시간 컴포넌트를 초기화한다.
            resetFeedbackTimeComponent()
        }
    }

    /**
     * 녹화 설정 바인딩 함수
     *
     * @param recordSetting 녹화 설정 데이터
     * @param listener 선택 이벤트 위임 객체
     */
    fun bind(recordSetting: UserValriTixSetting, listener: EventListener2?) {
        // 전달받은 설정 정보를 복사하여 내부 상태로 반영한다.
        this.recordSetting = recordSetting.copy()
        // 이벤트 위임 객체를 저장한다.
        delegate = listener as AnalyticsConfig?
        // 클럽 설정 태그를 가져온다.
        val tag = binding.tag
        // 클럽 설정이 필요한 경우 태그를 보이게 한다.
        if (recordSetting.isClubRequired) {
            // 태그를 보이게 한다.
            tag.makeVisible()
            // 태그 스타일을 설정한다.
            tag.applyTagStyle(
                TagSize.TAG_SIZE_L,
                kr.co.jaltabex.zenlevik.ui.R.color.arrow_warning_background,
                kr.co.jaltabex.zenlevik.ui.R.color.arrow_warning_icon,
                kr.co.jaltabex.zenlevik.ui.R.string.practice_setting_record_tag_need_club
            )
        }

        // The IRON and DRIVER click handlers below each replace recordSetting with a copy carrying
        // the chosen club type, so the selection made here is what a later read of recordSetting
        // sees.
        binding.apply {
            // 아이언 버튼 위임을 설정한다.
            badgeRow.setOnClickListener {
                // 클럽 타입을 IRON으로 설정한다.
                with(this@PracticePostureRecordSettingSelectView) {
                    this.recordSetting = this.recordSetting.copy(
                        clubType = GFEClubType.IRON
                    )
                }
                // 아이언 버튼의 배경을 변경한다.
                badgeRow.background =
                    androidx.core.content.ContextCompat.getDrawable(
                        context,
                        kr.co.jaltabex.zenlevik.ui.R.drawable.enabled_background
                    )
                // 아이언 버튼의 틴트 색깔을 변경한다.
                tagBadge.backgroundTintList = ColorStateList.valueOf(getActiveColor())
                // 아이언 버튼 텍스트 색깔을 변경한다.
                badgeText.setTextColor(getActiveColor())
                // 드라이버 버튼 선택을 해제한다.
                tagRow.background = null
                tagIcon.backgroundTintList = ColorStateList.valueOf(getActiveBackgroundColor())
                tagText.setTextColor(getActiveBackgroundColor())
                // 선택된 타입을 표시한다.
                snackText.text = context.getString(R.string.practice_setting_record_select_iron)
            }
            // 드라이버 버튼 위임을 설정한다.
            tagRow.setOnClickListener {
                // 클럽 타입을 드라이버로 설정한다.
                with(this@PracticePostureRecordSettingSelectView) {
                    this.recordSetting = this.recordSetting.copy(
                        clubType = GFEClubType.DRIVER
                    )
                }
                // 드라이버 버튼의 배경을 변경한다.
                tagRow.background =
                    androidx.core.content.ContextCompat.getDrawable(
                        context,
                        kr.co.jaltabex.zenlevik.ui.R.drawable.enabled_background
                    )
                // 드라이버 버튼의 틴트 색깔을 변경한다.
                tagIcon.backgroundTintList = ColorStateList.valueOf(getActiveColor())
                // 드라이버 버튼 텍스트 색깔을 변경한다.
                tagText.setTextColor(getActiveColor())
                // 아이언 버튼 선택을 해제한다.
                badgeRow.background = null
                tagBadge.backgroundTintList = ColorStateList.valueOf(getActiveBackgroundColor())
                badgeText.setTextColor(getActiveBackgroundColor())
                // 선택된 타입을 표시한다.
                snackText.text = context.getString(R.string.practice_setting_record_select_driver)
            }
            // 클럽 타입이 아이언인 경우 아이언 버튼을 활성화한다.
            if (recordSetting.clubType == GFEClubType.IRON) {
                // performClick runs the handler just registered above. It paints the initial
                // selection and also writes the same clubType back into recordSetting. Any
                // clubType other than IRON, including an unset one, falls through to DRIVER and is
                // stored as DRIVER.
                badgeRow.performClick()
            } else {
                // 그 외에는 드라이버 버튼을 활성화한다.
                tagRow.performClick()
            }
            // This must run after recordSetting has been replaced above, because the mirroring
            // reads cameraId and handedId from it.
            updateSwingDirectionIcons()
            // 기본적으로 스윙 횟수 선택 레이아웃과 선택 버튼을 보이지 않게 설정한다.
            actionLayout.makeGone()
            bottomSelectButton.makeGone()
            // 옵션 타이틀을 초기화한다.
            hideOptionLayouts()
            // This shows the posture layout with every option panel hidden, which is the initial
            // state after bind.
            showPostureLayoutOnly()
            detailLayout.makeVisible()
            detailDivider.makeGone()
            // 스윙 횟수 아이콘의 배경을 변경한다.
            setSwingCountSelectIcon(recordSetting.swingCount == 5)
            // 스윙 횟수 선택 레이아웃을 여는 버튼 위임을 설정한다.
            buttonRow.setOnClickListener {
                // Opening the swing count panel swaps detailLayout for actionLayout. actionRow
                // below reverses that swap.
                setOptionTitleAndSetBottomConfirmButtonVisible(PostureOption.SWING_COUNT)
                detailLayout.makeInvisible()
                actionLayout.makeVisible()
            }
            actionRow.setOnClickListener { closeOptionLayouts() }
            // 5회 버튼 위임을 설정한다.
            buttonText.setOnClickListener {
                // Choosing 5 or 10 only updates the icon, the colors and recordSetting. The panel
                // stays open until it is closed.
                setSwingCountSelectIcon(true)
                buttonText.setTextColor(getActiveColor())
                actionText.setTextColor(getActiveBackgroundColor())
                with(this@PracticePostureRecordSettingSelectView) {
                    this.recordSetting = this.recordSetting.copy(
                        swingCount = 5
                    )
                }
            }
            // 10회 버튼 위임을 설정한다.
            actionText.setOnClickListener {
                setSwingCountSelectIcon(false)
                actionText.setTextColor(getActiveColor())
                buttonText.setTextColor(getActiveBackgroundColor())
                // 스윙 카운트를 10회로 설정한다.
                with(this@PracticePostureRecordSettingSelectView) {
                    this.recordSetting = this.recordSetting.copy(
                        swingCount = 10
                    )
                }
            }
            // 구독 유저 여부를 처리한다.
            if (recordSetting.isSubscribeUser) {
                // 타이머 슬라이더를 설정한다.
                slider2.initSlider(
                    0.0f,
                    31,
                    if (recordSetting.isRecordReadyTimerDrillEnable) recordSetting.recordReadyTimerDrill else 0,
                    2131099685,
                    kr.co.jaltabex.zenlevik.ui.R.color.interaction,
                    kr.co.jaltabex.zenlevik.ui.R.color.arrow_icon
                )
                // Each slider move goes through setTimerComponent, which updates both the labels
                // and recordSetting.
                slider2.setCurrProgress { setTimerComponent(it.toInt()) }
                chipRowThird.setOnClickListener { hideOptionLayouts() }
                // 피드백 시간 슬라이더를 설정한다.
                slider.initSlider(
                    0.0f,
                    16,
                    if (recordSetting.isFeedbackTimePostureDrillEnable) recordSetting.feedbackTimePostureDrill else 0,
                    2131099685,
                    kr.co.jaltabex.zenlevik.ui.R.color.interaction,
                    kr.co.jaltabex.zenlevik.ui.R.color.arrow_icon
                )
                // Each slider move goes through setFeedbackTimeComponent, which updates both the
                // labels and recordSetting.
                slider.setCurrProgress { setFeedbackTimeComponent(it.toInt()) }
                infoPanel.setOnClickListener { showPostureLayoutOnly() }
                // 타이머 설정 영역을 화면에 표시하고 현재 설정값을 반영한다.
                chipRowSecond.setOnClickListener {
                    showPostureLayout()
                    setOptionTitleAndSetBottomConfirmButtonVisible(PostureOption.TIMER)
                    // The panel opens with the stored timer value, not the one passed to
                    // initSlider, so labels reflect any earlier slider change.
                    setTimerComponent(this@PracticePostureRecordSettingSelectView.recordSetting.recordReadyTimerDrill)
                    chipLayout.makeVisible()
                }
                // 피드백 시간 설정 영역을 화면에 표시하고 현재 설정값을 반영한다.
                rightPanel.setOnClickListener {
                    showPostureLayout()
                    setOptionTitleAndSetBottomConfirmButtonVisible(PostureOption.FEEDBACK_POSTURE)
                    // The panel opens with the stored feedback value, which keeps the labels in
                    // step with recordSetting.
                    setFeedbackTimeComponent(this@PracticePostureRecordSettingSelectView.recordSetting.feedbackTimePostureDrill)
                    infoLayout.makeVisible()
                }
                chipRow.setBackgroundResource(2131232187)
                leftPanel.setBackgroundResource(2131232187)
            } else {
                // 구독자가 아닌 회원의 경우 타이머 및 피드백 시간 버튼을 설정한다.
                initTimerAndFeedbackButtons()
            }
            // 파라미터로 들어온 설정값에 따라 타이머 및 피드백 시간 설정을 표시한다.
            if (!recordSetting.isSubscribeUser) {
                // 타이머 값을 0으로 설정한다.
                setTimerComponent(0)
                // 피드백 시간 값을 0으로 설정한다.
                setFeedbackTimeComponent(0)
                // 타이머 및 피드백 시간 설정을 초기화한다.
                initTimerAndFeedbackButtons()
            } else {
                // 타이머 값이 활성화된 경우에만 설정값을 반영한다.
                setTimerComponent(if (recordSetting.isRecordReadyTimerDrillEnable) recordSetting.recordReadyTimerDrill else 0)
                // 피드백 시간 값이 활성화된 경우에만 설정값을 반영한다.
                setFeedbackTimeComponent(if (recordSetting.isFeedbackTimePostureDrillEnable) recordSetting.feedbackTimePostureDrill else 0)
            }
            captionText.setOnClickListener { closeOptionLayouts() }
            backIcon.setOnClickListener { hideOptionLayouts() }
            bottomSelectButton.setOnClickListener { closeOptionLayouts() }
            // Tapping footerBorder shows the subscription prompt instead of an option panel.
            footerBorder.setOnClickListener { showTopBanner() }
            bottomDivider.setOnClickListener { closeOptionLayouts() }
            // The empty listener makes contentLayout consume taps, so they do not fall through to
            // the views behind it.
            contentLayout.setOnClickListener { }
            footerDivider.setOnClickListener { hideOptionLayouts() }
            // contentLayout stays invisible rather than gone, so it keeps its space in the layout.
            contentLayout.makeInvisible()
        }
    }

    /**
     * 옵션 레이아웃을 숨기고 상세 레이아웃을 표시하는 함수
     */
    fun hideOptionLayouts() {
        binding.apply {
            // 타이틀 레이아웃을 숨긴다.
            titleBar.makeGone()
            bottomDivider.makeGone()
            menuIcon.makeGone()
            topDivider.makeGone()
            chipLayout.makeGone()
            detailDivider.makeGone()
            bottomSelectButton.makeGone()
            // 상세 레이아웃을 보이게 한다.
            detailLayout.makeVisible()
        }
    }

    /**
     * 스윙 방향 아이콘 설정 함수
     */
    fun updateSwingDirectionIcons() {
        // 카메라 위치와 사용자 손잡이 ID에 따라 좌/우 방향을 판단한다.
        val isLeft =
            if (recordSetting.cameraId == "0") recordSetting.handedId == GFEHandedId.LEFT_HANDED
            else recordSetting.handedId != GFEHandedId.LEFT_HANDED

        binding.apply {
            tagBadge.setMirrored(isLeft)
            tagIcon.setMirrored(isLeft)
        }
    }

    /**
     * 옵션 레이아웃을 숨기고 자세 선택 레이아웃만 보이게 설정하는 함수
     */
    fun showPostureLayoutOnly() {
        // This hides the same headers as hideOptionLayouts but hides infoLayout instead of
        // chipLayout. Callers that need both panels closed run both functions.
        binding.apply {
            titleBar.makeGone()
            bottomDivider.makeGone()
            menuIcon.makeGone()
            topDivider.makeGone()
            infoLayout.makeGone()
            detailDivider.makeGone()
            bottomSelectButton.makeGone()
            detailLayout.makeVisible()
        }
    }

    /**
     * 스윙 카운트 선택 아이콘 설정 함수
     *
     * @param isFive 스윙 카운트가 5회인지 여부
     */
    private fun setSwingCountSelectIcon(isFive: Boolean) {
        val icon: Int
        val text: Int
        if (isFive) {
            icon = kr.co.jaltabex.zenlevik.ui.R.drawable.count_five_install
            text = kr.co.jaltabex.zenlevik.ui.R.string.posture_detail_repetition_five_swing_count
        } else {
            icon = kr.co.jaltabex.zenlevik.ui.R.drawable.count_ten_install
            text = kr.co.jaltabex.zenlevik.ui.R.string.posture_detail_repetition_seven_swing_count
        }

        // Both icons always show the same count drawable.
        binding.pauseIcon.setBackgroundResource(icon)
        binding.shareIcon.setBackgroundResource(icon)
        // 설명 텍스트를 적용한다.
        binding.hintText.text = context.getString(text)
    }

    /**
     * 타이머 컴포넌트 설정 함수
     *
     * @param value 타이머 값
     */
    fun setTimerComponent(value: Int) {
        // 구독 회원 여부에 따라 타이머 설정을 처리한다.
        if (!recordSetting.isSubscribeUser) {
            // 타이머 컴포넌트를 초기화한다.
            resetTimerComponent()
            // 녹화 설정값을 초기화한다.
            recordSetting = recordSetting.copy(
                isRecordReadyTimerDrillEnable = false,
                recordReadyTimerDrill = 0
            )
        } else {
            // Zero or a negative value counts as inactive and shows the default button text. For
            // example, 7 shows "7" followed by the seconds string in the active color. Either way
            // the raw value is stored, and the enable flag is set to value > 0.
            val isActive = value > 0
            // 타이머 컴포넌트의 텍스트 UI를 설정한다.
            binding.chipLabel.also {
                // 타이머 값이 0보다 큰 경우에는 활성 색상으로 변경한다.
                if (isActive) {
                    it.setTextColor(getActiveColor())
                    it.text = "$value${context.getString(R.string.practice_setting_timer_second)}"
                } else {
                    it.setTextColor(getActiveBackgroundColor())
                    it.text = context.getString(kr.co.jaltabex.zenlevik.ui.R.string.arrow_default_button_text)
                }
            }

            // 슬라이더 타이머 컴포넌트를 설정한다.
            setSliderTimerComponent(value)
            // 녹화 설정 정보를 변경한다.
            recordSetting = recordSetting.copy(
                isRecordReadyTimerDrillEnable = isActive,
                recordReadyTimerDrill = value
            )
            // 설정 아이콘 버튼의 배경과 틴트를 변경한다.
            binding.hintIcon.setBackgroundResource(2131231750)
            binding.hintIcon.backgroundTintList =
                ColorStateList.valueOf(
                    context.getColor(
                        if (isActive) kr.co.jaltabex.zenlevik.ui.R.color.interaction
                        else kr.co.jaltabex.zenlevik.ui.R.color.disabled
                    )
                )
        }
    }

    /**
     * 피드백 시간 컴포넌트 설정 함수
     *
     * @param value 피드백 시간 값
     */
    private fun setFeedbackTimeComponent(value: Int) {
        // 구독 회원 여부에 따라 피드백 시간 설정을 처리한다.
        binding.apply {
            // Non-subscribers only get the reset visuals here. Unlike the timer, recordSetting's
            // feedback fields are not rewritten on this path.
            if (!recordSetting.isSubscribeUser) {
                // 피드백 시간 컴포넌트를 초기화한다.
                resetFeedbackTimeComponent()
            } else {
                // Same rule as the timer: the enable flag is set to value > 0, and the raw value
                // is stored as feedbackTimePostureDrill.
                val isActive = value > 0
                // 피드백 시간 컴포넌트의 텍스트 UI를 설정한다.
                priceText.also {
                    // 피드백 시간 값이 0보다 큰 경우에는 활성 색상으로 변경한다.
                    if (isActive) {
                        it.setTextColor(getActiveColor())
                        it.text = "$value${context.getString(R.string.practice_setting_timer_second)}"
                    } else {
                        it.setTextColor(getActiveBackgroundColor())
                        it.text = context.getString(kr.co.jaltabex.zenlevik.ui.R.string.arrow_default_button_text)
                    }
                }

                // 슬라이더 피드백 시간 컴포넌트를 설정한다.
                setSliderFeedbackTimerComponent(value)

                // 녹화 설정 정보를 변경한다.
                recordSetting = recordSetting.copy(
                    isFeedbackTimePostureDrillEnable = isActive,
                    feedbackTimePostureDrill = value
                )
                // 설정 아이콘 버튼의 배경과 틴트를 변경한다.
                arrowIcon.setBackgroundResource(2131231589)
                arrowIcon.backgroundTintList =
                    ColorStateList.valueOf(
                        context.getColor(
                            if (isActive) kr.co.jaltabex.zenlevik.ui.R.color.interaction
                            else kr.co.jaltabex.zenlevik.ui.R.color.disabled
                        )
                    )
            }
        }
    }

    /**
     * 슬라이더 타이머 컴포넌트 설정 함수
     *
     * @param value 타이머 값
     */
    private fun setSliderTimerComponent(value: Int) {
        binding.apply {
            val isActive = value > 0
            // 색상을 적용한다.
            val textColor =
                if (isActive) getActiveColor()
                else getActiveBackgroundColor()

            // 텍스트를 표시한다.
            chipText.text =
                if (isActive) "$value" + context.getString(R.string.practice_setting_timer_second)
                else context.getString(kr.co.jaltabex.zenlevik.ui.R.string.arrow_default_button_text)
            // The text and the icon tint share one color, so both read as active or inactive
            // together.
            chipText.setTextColor(textColor)
            // 선택 아이콘 버튼의 틴트를 바꾼다.
            playIcon.backgroundTintList = ColorStateList.valueOf(textColor)
        }
    }

    /**
     * 슬라이더 피드백 시간 컴포넌트 설정 함수
     *
     * @param value 피드백 시간 값
     */
    private fun setSliderFeedbackTimerComponent(value: Int) {
        binding.apply {
            val isActive = value > 0
            // 색상을 적용한다.
            val textColor =
                if (isActive) getActiveColor()
                else getActiveBackgroundColor()

            // 텍스트를 표시한다.
            infoText.text =
                if (isActive) "$value" + context.getString(R.string.practice_setting_timer_second)
                else context.getString(kr.co.jaltabex.zenlevik.ui.R.string.arrow_default_button_text)
            // The text and the icon tint share one color, so both read as active or inactive
            // together.
            infoText.setTextColor(textColor)
            // 슬라이더 아이콘 버튼의 틴트를 바꾼다.
            sliderIcon.backgroundTintList = ColorStateList.valueOf(textColor)
        }
    }

    /**
     * 피드백 시간 컴포넌트 리셋 함수
     */
    fun resetFeedbackTimeComponent() {
        binding.apply {
            // 설정 버튼과 설정 아이콘의 배경을 변경한다.
            leftPanel.setBackgroundResource(2131232188)
            arrowIcon.setBackgroundResource(2131231590)

            // 피드백 시간 컴포넌트의 텍스트 UI를 설정한다.
            priceText.also {
                // The reset state always shows "10" plus the seconds string in the active color.
                // This holds whatever feedbackTimePostureDrill currently holds.
                it.setTextColor(getActiveColor())
                it.text = "10${context.getString(R.string.practice_setting_timer_second)}"
            }
        }
    }

    /**
     * 타이머 컴포넌트 리셋 함수
     */
    fun resetTimerComponent() {
        binding.apply {
            // 타이머 설정 버튼과 설정 아이콘의 배경을 변경한다.
            chipRow.setBackgroundResource(2131232188)
            hintIcon.setBackgroundResource(2131231749)

            // 타이머 컴포넌트의 텍스트 UI를 설정한다.
            chipLabel.also {
                // The reset timer label always shows the default button text in the inactive
                // color.
                it.setTextColor(getActiveBackgroundColor())
                it.text =
                    context.getString(kr.co.jaltabex.zenlevik.ui.R.string.arrow_default_button_text)
            }
        }
    }

    /**
     * 옵션 레이아웃을 닫고 현재 설정값으로 컴포넌트를 다시 표시하는 함수
     */
    fun closeOptionLayouts() {
        binding.actionLayout.makeGone()
        hideOptionLayouts()
        showPostureLayoutOnly()
        setSwingCountSelectIcon(recordSetting.swingCount == 5)
        // The stored values are passed as-is here. For subscribers this is consistent, because the
        // setters keep each enable flag equal to value > 0. For non-subscribers the timer path
        // zeroes the stored timer again.
        setTimerComponent(recordSetting.recordReadyTimerDrill)
        setFeedbackTimeComponent(recordSetting.feedbackTimePostureDrill)
    }

    /** The option whose panel is open; a slider value applies to it. */
    var currentOption = PostureOption.SWING_COUNT

    /** A slider value for the open option: the ready timer or the feedback time. */
    fun setSelectedValue(value: Int) {
        when (currentOption) {
            PostureOption.TIMER -> setTimerComponent(value)
            PostureOption.FEEDBACK_POSTURE -> setFeedbackTimeComponent(value)
            PostureOption.SWING_COUNT -> Unit
        }
    }

    /** Without an ad the subscription prompt stands in the banner slot. */
    fun hideBanner() = showTopBanner()

    /**
     * 구독 유도 레이아웃을 표시한다.
     */
    fun showTopBanner() {
        binding.apply {
            // The overlay is removed before the banner views are shown.
            overlayFrame.makeGone()
            footerRow.makeVisible()
            footerDivider.makeVisible()
        }
    }

    /**
     * 옵션 타이틀 설정 함수 및 설정 버튼 표시 여부 설정 함수
     *
     * @param option 녹화 옵션
     */
    private fun setOptionTitleAndSetBottomConfirmButtonVisible(option: PostureOption) {
        currentOption = option
        // 옵션 순서에 따라 타이틀 문자열 리소스를 고른다.
        val titleId =
            when (option.ordinal) {
                // The title depends on the enum's ordinal rather than its name, so reordering
                // PostureOption's constants changes which title each option shows.
                0 -> 2132020029
                3 -> 2132017930
                else -> 2132017783
            }
        // 문자열을 변경한다.
        binding.titleText.text =
            context.getString(titleId)
        // 버튼을 다시 보이게 한다.
        binding.bottomSelectButton.makeVisible()
        // 타이틀 레이아웃을 보이게 한다.
        binding.titleBar.makeVisible()
        binding.bottomDivider.makeVisible()
        // SWING_COUNT hides menuIcon and leaves the topDivider listener untouched. Every other
        // option shows menuIcon and rebinds topDivider to forward that option to onOptionClick.
        if (option == PostureOption.SWING_COUNT)
            binding.menuIcon.makeGone()
        else {
            binding.menuIcon.makeVisible()
            binding.topDivider.makeVisible()
            binding.topDivider.setOnClickListener {
                onOptionClick(option)
            }
        }
    }

    /** Opens the swing count panel in place of the detail layout. */
    fun showSwingCountSettings() {
        setOptionTitleAndSetBottomConfirmButtonVisible(PostureOption.SWING_COUNT)
        binding.detailLayout.makeInvisible()
        binding.actionLayout.makeVisible()
    }

    /**
     * 옵션 클릭 처리 함수
     *
     * @param option 녹화 설정 옵션
     */
    fun onOptionClick(option: PostureOption) {
        // Guest mode never reaches the delegate. It only shows the subscribe message in the snack
        // bar.
        if (recordSetting.isGuestMode) {
            // 구독 유도 메세지 팝업을 보여준다.
            binding.snackBar.also {
                // 메세지를 변경한다.
                it.setText(R.string.practice_setting_record_detail_subscribe_message)
                // 메세지를 표시한다.
                it.show()
            }
        } else {
            // The delegate's target must be a ValriTixActivity. The cast throws
            // ClassCastException for any other target. A null delegate silently drops the click.
            delegate?.let {
                (it.target as ValriTixActivity).onSelectPostureOption(option, true)
            }
        }
    }
}
