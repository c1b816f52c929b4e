/*
 * Routes one click on the recording setting view by kind. It covers hand choice, feedback time,
 * billing, the timer option and a guide sheet, and any other kind refreshes the options. Kinds 2
 * and 4 act only while the view has a host.
 */
package app.drasaza.listener

import android.view.View
import app.dialog.showLoginRequireDialog
import app.firebase.UserInfoState
import tracking.AdPlacement
import bottomsheet.DismissibleBottomSheet
import analytics.AnalyticsHolder
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.record_setting.DrasaZaSettingSelectView
import drasaza.coroutines.DrasaZaCallback
import drasaza.coroutines.DrasaZaNavigationCallback

class SettingNavigationClickListener(val view: DrasaZaSettingSelectView, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            0 -> view.selectRightHand()
            1 -> view.apply { currentOption = SwingOption.FEEDBACK_TIME }.confirmOption(SwingOption.FEEDBACK_TIME)
            2 -> view.host?.let {
                // Guests get a login dialog whose callback runs the navigation callback. Other
                // users get the analytics placement set first, then the billing screen.
                if (UserInfoState.isGuest()) showLoginRequireDialog(it.activity.supportFragmentManager, { DrasaZaNavigationCallback(it.activity, 1)() })
                else {
                    AnalyticsHolder.trackerSettings = AdPlacement.ADMOB_CAM_OPT_TOP_BANNER
                    DrasaZaActivity.launchBilling(it.activity)
                }
            }
            3 -> view.showTimerOption()
            4 -> view.host?.let { host ->
                host.activity.run {
                    // The sheet is shown only while settingsSheet is null, and the new sheet is
                    // stored there, so repeated clicks open no second sheet.
                    if(settingsSheet == null) {
                        DismissibleBottomSheet().apply {
                            show(supportFragmentManager, "IsMySwingGuideBottomSheet")
                            onDismissCallback = DrasaZaCallback(this@run, 1)
                        }.also { settingsSheet = it }
                    }
                }
            }
            else -> view.refreshOptions()
        }
    }
}
