/*
 * Renders each ProDetail collected from the detail view model's state flow onto the screen's
 * binding; a null value changes nothing. Each value fills three optional text rows and builds the
 * driver and iron tab labels with their click listeners. It then selects the driver tab and picks
 * the bottom action from loadingStarted, trackVisible, downloading and id. Listeners are created
 * anew on every emission.
 */
package app.listeners

import app.detail.ProDetail
import app.pro.model.ProStringContent
import app.text.TextFormats
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity

/**
 * 프로 상세 정보 Flow Collector
 */
class ProDetailInfoCollector(private val activity: LanmeZoDetailActivity) {

    suspend fun collect() {
        activity.detailViewModel.state.stateFlow.collect(ProDetailInfoEmitter(activity))
    }

    private class ProDetailInfoEmitter(private val activity: LanmeZoDetailActivity) :
        FlowCollector<ProDetail?> {

        override suspend fun emit(value: ProDetail?) {
            value?.run {
                with(activity.binding) {
                    lanmeZoDetailContentsLayout.makeVisible()
                    lanmeZoDetailErrorLayout.makeGone()
                    // Each row takes its text from ProStringContent and is hidden when that text
                    // is empty, so an empty name, description or tag leaves no blank row.
                    ProStringContent.create(activity.baseContext, id).let { ui ->
                        captionView.apply {
                            text = ui.name
                            if (ui.name.isEmpty()) makeGone()
                            else makeVisible()
                        }
                        actionView.apply {
                            text = ui.description
                            if (ui.description.isEmpty()) makeGone()
                            else makeVisible()
                        }
                        footerTextView.apply {
                            text = ui.tag
                            if (ui.tag.isEmpty()) makeGone()
                            else makeVisible()
                        }
                        // The bottom padding view is hidden only when all three rows are empty; if
                        // any row has text, this code leaves the padding as it is.
                        if (ui.name.isEmpty() && ui.description.isEmpty() && ui.tag.isEmpty())
                            lanmeZoDetailBottomPaddingView.makeGone()
                    }
                }
                /* 드라이버/아이언 뷰 처리 */
                with(activity.binding) {
                    // A label is a string resource, a space, then a template whose tokens are
                    // replaced by driver.value formatted with formatHundredScaleOneDecimal; the
                    // iron label is built the same way from iron.value.
                    val driverText = "${activity.getString(2132017805)} ${
                        TextFormats.replaceTokens(activity.getString(2132020087),
                            TextFormats.formatHundredScaleOneDecimal(driver.value))
                    }"

                    val ironText = "${activity.getString(2132018101)} ${
                        TextFormats.replaceTokens(activity.getString(2132020087),
                            TextFormats.formatHundredScaleOneDecimal(iron.value))
                    }"

                    val defaultButtonColor =
                        activity.getColor(2131099721)
                    val clickedButtonColor =
                        activity.getColor(2131099714)

                    badgeView.apply {
                        text = driverText
                        setOnClickListener(
                            DriverTabClickListener(
                                activity,
                                driver,
                                this@with,
                                defaultButtonColor,
                                clickedButtonColor
                            )
                        )
                    }

                    hintView.apply {
                        text = ironText
                        setOnClickListener(
                            IronTabClickListener(
                                activity,
                                iron,
                                this@with,
                                clickedButtonColor,
                                defaultButtonColor
                            )
                        )
                    }

                    // The simulated click runs DriverTabClickListener at once, so its handling
                    // happens for every new value without user input.
                    badgeView.performClick()
                }

                /* id 1000 은 다운로드 재시도 영역을 표시하지 않음 */
                val isRetryHidden = id == 1000L

                with(activity.binding) {
                    // All three bottom areas are hidden first, so afterwards exactly one of the
                    // two buttons is visible, plus the retry layout in one case.
                    lanmeZoDetailBottomAdvancedButton.makeGone()
                    lanmeZoDetailBottomButton.makeGone()
                    lanmeZoDetailDownloadRetryLayout.makeGone()

                    val isError = activity.detailViewModel.loadingStarted
                    // The advanced button appears only when loadingStarted is false and
                    // trackVisible is true; any other pair, such as true and true, falls through
                    // to the plain bottom button.
                    if (isError.not() && trackVisible) {
                        lanmeZoDetailBottomAdvancedButton.makeVisible()
                        lanmeZoDetailBottomAdvancedButton.setOnClickListener(MultiActionClickListener(activity, 0))
                    } else {
                        lanmeZoDetailBottomButton.makeVisible()
                        // While downloading, the plain button is disabled and shows the second
                        // string; otherwise it is enabled, shows the first string and gets
                        // LanmeZoClickListener.
                        lanmeZoDetailBottomButton.isEnabled = downloading.not()
                        lanmeZoDetailBottomButton.text =
                            activity.getString(if (!downloading) 2132018109 else 2132017650)
                        if (downloading) {
                            // During a download the click handler goes on valueView inside the
                            // retry layout, not on the disabled button, and it is set only when
                            // that layout is shown.
                            if (!isRetryHidden) {
                                lanmeZoDetailDownloadRetryLayout.makeVisible()
                                valueView.setOnClickListener(
                                    LanmeZoDetailPlayClickListener(
                                        activity,
                                        trackVisible
                                    )
                                )
                            }
                        } else {
                            lanmeZoDetailBottomButton.setOnClickListener(
                                LanmeZoClickListener(
                                    activity,
                                    trackVisible
                                )
                            )
                        }
                    }
                }
            }


        }

    }

}
