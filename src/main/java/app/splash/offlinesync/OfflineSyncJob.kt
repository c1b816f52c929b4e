/*
 * Runs the offline sync steps one after another in a fixed order, each suspending until it is
 * done, then logs completion; a step that throws stops the later ones.
 */
package app.splash.offlinesync

import app.firebase.UserInfoState
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.view.splash.offline_data_sync.OfflineDataSyncViewModel

class OfflineSyncJob(private val model: OfflineDataSyncViewModel) {
    suspend fun execute() {
        model.syncUseCase()
        model.dataRepository.syncOfflineData()
        model.cacheStore.syncAllPractices()
        model.progressTracker.syncAllPractices()
        model.networkMonitor(UserInfoState.uid)
        CommonUtils.logMessage("TAG_DEBUG", "offline swing history sync done")
    }
}
