/*
 * Carries out view work that callers post for later: kind 0 applies recording options to the
 * settings toggles, kind 23 hides a bottom view and then runs a callback, and any other kind
 * decides when a report footer expands. Target and payload are cast per kind, so a mismatched pair
 * throws ClassCastException.
 */
package app.usersetting

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity
import app.databinding.ToggleBindingBase
import app.recording.UserRecordingOptionSetting
import app.view2.makeInvisible

// Runs one of several deferred actions, selected by kind, on the given target and payload.
class SwitchRunnable(val kind: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val owner = target as UserSettingMainActivity
                val recordingOptionSetting = payload as UserRecordingOptionSetting
                val binding = owner.binding as ToggleBindingBase
                binding.toggle.setToggleState(recordingOptionSetting.bluetoothEnabled)
                binding.toggle2.setToggleState(recordingOptionSetting.recordingAudioEnabled)
            }
            // The view is hidden before the callback runs, and the callback's return value is
            // discarded.
            23 -> {
                val bottomView = target as ConstraintLayout
                val callback = payload as Function0<*>
                bottomView.makeInvisible()
                callback.invoke()
            }
            else -> {
                val nestedScrollView = target as NestedScrollView
                val reportActivity = payload as ReportActivity
                // canScrollVertically(1) and (-1) test for room below and above; when both are
                // false the content fits on screen, so the footer opens at once.
                if (!nestedScrollView.canScrollVertically(1) && !nestedScrollView.canScrollVertically(-1)) {
                    reportActivity.isFragmentShowing = true
                    reportActivity.expandFooter(null)
                    reportActivity.hideScrollToTopButton()
                } else {
                    // Otherwise the footer is expanded once the scroll reaches the bottom.
                    nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
                        if (!reportActivity.isFragmentShowing && !v.canScrollVertically(1)) {
                            // Setting the flag first stops later scroll events at the bottom from
                            // expanding the footer again while it stays true.
                            reportActivity.isFragmentShowing = true
                            reportActivity.expandFooter(null)
                        }
                    })
                }
            }
        }
    }
}
