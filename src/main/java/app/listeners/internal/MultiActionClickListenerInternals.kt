/*
 * Dispatches a click by variant, and unknown variants do nothing. Each branch casts binder to its
 * own screen type: the posture problem banner, clearing an overlay's search text, the record
 * button, a bottom sheet's confirm, or the date picker's switch between text and calendar input.
 */
package app.listeners.internal

import android.content.Intent
import android.view.View
import analytics.AnalyticsHolder
import app.firebase.UserInfoState
import app.posture.PostureProblemFragment
import app.ui.overlay.ProgressOverlayView
import app.ui.sheet.ActionBottomSheet
import com.google.android.material.datepicker.MaterialDatePicker
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import tracking.AdPlacement

// Variant 28 of app.listeners.MultiActionClickListener is a library internal, the Material date
// picker's header toggle (it reads the picker's private fields), that the decompiler merged into the
// listener. Variants 6, 16, 21 and 24 are app branches that nothing creates, for screens and members
// that no file of the tree holds (`PostureProblemFragment`, `ProgressOverlayView`,
// `ValriTixActivity.getRecordController()`, `ActionBottomSheet`). They stand here unchanged,
// outside the build.
class MultiActionClickListenerInternals(
    private val binder: Any,
    private val variant: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (variant) {
            6 -> {
                val frag = binder as PostureProblemFragment
                // When isGuest() returns true, the banner click goes to the view model; otherwise
                // the ad placement is recorded and billing opens.
                val isLoggedIn = UserInfoState.isGuest()
                if (isLoggedIn) {
                    frag.analysisViewModel.onBannerClicked()
                } else {
                    // The placement is set before the launch.
                    AnalyticsHolder.trackerSettings = AdPlacement.AI_REPORT_ADV_BN
                    frag.resultLauncher.launch(
                        Intent(frag.activity, BillingClientActivity::class.java)
                    )
                }
            }

            16 -> {
                val overlay = binder as ProgressOverlayView
                val input = overlay.searchInput
                // Without a search input, the click clears nothing and sends no notice.
                if (input != null) {
                    input.text?.clear()
                    overlay.onTextCleared()
                }
            }

            21 -> {
                val screen = binder as ValriTixActivity
                screen.getRecordController().onRecordButtonClick()
            }

            24 -> {
                val sheet = binder as ActionBottomSheet
                val callBack = sheet.onConfirm
                // A null callback is skipped, but the sheet is still dismissed.
                if (callBack != null) {
                    callBack()
                }
                sheet.dismiss()
            }

            28 -> {
                val fragment = binder as MaterialDatePicker<*>
                // Confirm is enabled only when the current selection is complete.
                fragment.confirmButton.isEnabled = fragment.getDateSelector().isSelectionComplete()
                fragment.headerToggleButton.toggle()
                // Text input switches to calendar, and any other mode switches to text.
                val newInputMode = when (fragment.inputMode) {
                    MaterialDatePicker.INPUT_MODE_TEXT -> MaterialDatePicker.INPUT_MODE_CALENDAR
                    else -> MaterialDatePicker.INPUT_MODE_TEXT
                }
                fragment.inputMode = newInputMode
                fragment.updateToggleContentDescription(fragment.headerToggleButton)
                // The picker fragment is rebuilt after inputMode changes, so it shows the new
                // mode.
                fragment.startPickerFragment()
            }

        }
    }
}
