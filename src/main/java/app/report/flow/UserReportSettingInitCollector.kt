/*
 * Waits for the report settings to signal InitDone, and then starts the report's dependent setup.
 * That setup loads metadata for the resolved swing, refreshes the engine version, and copies the
 * Bluetooth-record setting into the volume-key flag. collect() suspends until the events flow ends
 * or is cancelled.
 */
package app.report.flow

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.ai_report.main.report_setting.ReportSettingViewModel

class UserReportSettingInitCollector(
    private val activity: ReportActivity
) {
    suspend fun collect() {
        activity.settingViewModel.events.filterIsInstance<ReportSettingViewModel.UiEvent.InitDone>().collect(Emitter(activity))
    }

    private class Emitter(
        private val activity: ReportActivity
    ) : FlowCollector<ReportSettingViewModel.UiEvent.InitDone> {
        override suspend fun emit(value: ReportSettingViewModel.UiEvent.InitDone) {
            // The swing from getTorvoDor() is preferred. activity.swingId is used when
            // getTorvoDor() or its swing is null.
            val resolvedSwingId =
                activity.getTorvoDor()?.swing?.swingId ?: activity.swingId
            with(activity.metadataViewModel) {
                // initMetadata runs in the metadata view model's scope, and emit does not wait for
                // it. The engine refresh and the flag below may therefore happen before the
                // metadata is ready.
                viewModelScope.launch {
                    initMetadata(resolvedSwingId)
                }
            }
            activity.engineVersionViewModel.refreshEngineVersion()
            // This is read only after InitDone, so it uses the setting as the settings view model
            // has finished loading it.
            activity.isVolumeKeyEnabled = activity.settingViewModel.reportSetting.isBluetoothRecordEnabled
        }
    }
}
