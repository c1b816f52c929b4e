/*
 * Handles a swing retry from the report screen. It records the retry in Firebase and Mixpanel,
 * then stops with an alert dialog if the storage check fails. Otherwise, when isFromDrasaZa is
 * set, it hands control to DrasaZaActivity with recording requested.
 */
package app.report.flow

import android.content.Intent
import analytics.MixpanelSetup
import app.dialog.AlertDialogFragment
import app.dialog.DialogButton
import app.dialog.NoopLambdaF
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.util.BuildFlags
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity

import org.json.JSONObject

suspend fun ReportActivity.toSwingPage() {
    FirebaseAnalyticsAccessor.reportEventAiReportRetrySwing()

    with(MixpanelSetup.mixPanelInstance) {
        val hasLoggedIn = UserInfoState.isLoggedIn()
        // Re-identifies only when logged in and Mixpanel's distinct id differs from the uid, so a
        // user who already matches is not identified again.
        if (hasLoggedIn && distinctId != UserInfoState.uid) {
            identify(UserInfoState.uid, true)
        }

        // Logging is enabled only when both the debug and verbose flags are on.
        setEnableLogging(
            (BuildFlags.debugEnabled && BuildFlags.verboseLoggingEnabled)
        )

        // The event is sent with an empty property set.
        track("Report Retry", JSONObject())
    }

    if (!checkAvailableStorage()) {
        // Not enough free space to analyze another swing
        val fragmentManager = supportFragmentManager
        val button = DialogButton(NoopLambdaF(0))
        val dialog = AlertDialogFragment()
        dialog.iconResId = 2131232256
        dialog.iconColorResId = 2131099721
        dialog.setConfirmButton(button)
        dialog.setTitleRes(2132018098)
        dialog.setMessageRes(2132019926)
        // The icon, button, title and message are all set before prepare and show are called.
        dialog.prepare()
        dialog.show(fragmentManager, "showAnalyzeSpaceNotEnoughDialog")
        // Returning here skips navigation, so a retry with too little storage never leaves the
        // report.
        return
    }

    // When the flag is false, the function ends after analytics and the storage check, with no
    // navigation.
    if (isFromDrasaZa) {
        val drasaZaActivity = Intent(this, DrasaZaActivity::class.java)
        drasaZaActivity.putExtra("recordStart", true)
        drasaZaActivity.putExtra("swing_id", swingId)
        // camera_id is forwarded only if this activity's intent carries it; is_my_swing defaults
        // to true when it is absent.
        intent.getStringExtra("camera_id")?.let { cameraId ->
            drasaZaActivity.putExtra("camera_id", cameraId)
        }
        drasaZaActivity.putExtra(
            "is_my_swing",
            intent.getBooleanExtra("is_my_swing", true)
        )

        // The same intent is set as the result with code 1064 and also started directly, then a
        // back press closes the report.
        setResult(1064, drasaZaActivity)
        startActivity(drasaZaActivity)
        onBackPressedDispatcher.onBackPressed()
    }
}
