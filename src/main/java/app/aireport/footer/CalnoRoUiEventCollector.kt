/*
 * Collects the CalnoRo view model's UI events for the footer fragment and turns each one into UI:
 * loading events show or hide the footer's golf ball animation, and dialog events open a share
 * bottom sheet, a failure dialog or a network error dialog. While a share sheet is open it is kept
 * in fragment.calnoRoHandler. FooterActionLambda kind 2 runs as the sheet's negative action and
 * clears that field, which lets a later SUCCESS event open a new sheet.
 */
package app.aireport.footer

import androidx.lifecycle.viewModelScope
import app.callbacks.DispatchLambda
import app.dialog.showNetworkErrorDialog
import app.report.flow.GolfBallAnimationVisibleJob
import calnoro.ReportCalnoRoBottomSheet
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.ai_report.config.calnoro.CalnoRoViewModel

class CalnoRoUiEventCollector(private val fragment: AiReportFooterFragment) {

    suspend fun collect() {
        // This suspends until the flow completes or the calling coroutine is cancelled.
        fragment.calnoRoViewModel.uiEvents.flow.collect { uiEvent ->
            when (uiEvent) {
                is CalnoRoViewModel.UiEvent.LoadingEvent -> {
                    // Both branches launch the job in the footer view model's own scope, so the
                    // visibility change does not depend on the collecting coroutine. Only the
                    // boolean differs between them.
                    if (uiEvent.isVisible) {
                        val viewModel = fragment.footerViewModel
                        viewModel.viewModelScope.launch { GolfBallAnimationVisibleJob(viewModel, true)() }
                    } else {
                        val viewModel = fragment.footerViewModel
                        viewModel.viewModelScope.launch { GolfBallAnimationVisibleJob(viewModel, false)() }
                    }
                }
                is CalnoRoViewModel.UiEvent.ShowDialogEvent -> {
                    when (uiEvent.uiEventType) {
                        CalnoRoViewModel.UiEventType.SUCCESS -> {
                            // The success event is reported before the duplicate check, so it is
                            // logged even when no new sheet opens.
                            FirebaseAnalyticsAccessor.reportEventAiReportWebShareSuccess()
                            // Only one sharing sheet is shown at a time
                            fragment.calnoRoHandler?.let { return@collect }

                            val shareBottomSheet = ReportCalnoRoBottomSheet().apply {
                                onPositive = DispatchLambda(fragment, 9)
                                // Kind 2 falls into FooterActionLambda's else branch, which clears
                                // calnoRoHandler when the sheet is dismissed.
                                onNegative = FooterActionLambda(fragment, 2)
                            }

                            shareBottomSheet.show(
                                fragment.childFragmentManager,
                                "ReportCalnoRoBottomSheet"
                            )
                            // The sheet is stored after show(). Until kind 2 clears it, every
                            // later SUCCESS event stops at the check above.
                            fragment.calnoRoHandler = shareBottomSheet
                        }

                        CalnoRoViewModel.UiEventType.FAILE -> fragment.showCalnoRoFailedDialog()
                        CalnoRoViewModel.UiEventType.NETWORK -> showNetworkErrorDialog(fragment.childFragmentManager)
                    }
                }
            }
        }
    }
}
