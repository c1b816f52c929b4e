package app.report.flow

import android.content.DialogInterface
import android.view.KeyEvent
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

internal class VolumeKeyListener(
    private val activity: ReportActivity
) : DialogInterface.OnKeyListener {

    /**
     * Only volume keys are handled, and only while the activity enables them.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        val isConsumable = keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
        when {
            isConsumable -> when (activity.isVolumeKeyEnabled) {
                true -> when {
                    activity.isFromDrasaZa -> {
                        // Returns true only on this path, consuming the key; the setting panel
                        // path returns false so the key still reaches the dialog's default
                        // handling.
                        activity.launchSwingNavigation()
                        return true
                    }

                    else -> when (activity.settingViewModel.expanded.value) {
                        // Opens the report setting panel only when it is closed; an open panel
                        // stays as it is.
                        false -> activity.settingViewModel.toggleExpanded()
                        else -> Unit
                    }
                }

                else -> Unit
            }

            else -> Unit
        }
        return false
    }
}
