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
                        // Returns true only on this path, consuming the key; the report reload
                        // path returns false so the key still reaches the dialog's default
                        // handling.
                        activity.launchSwingNavigation()
                        return true
                    }

                    else -> when (activity.settingViewModel.swingTipState.value) {
                        // Reloads only when the swing tip state is exactly false; true or null
                        // does nothing.
                        false -> activity.settingViewModel.loadReport()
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
