package kr.co.jaltabex.zenlevik.view.splash.offline_data_sync

import practice.PracticeDataRepository
import practice.sync.PracticeSwingSync
import app.sync.PracticeSyncManager
import app.swing.sample.CheckSampleSwingExistUseCase
import zenlevik.usecase.setting.SyncUserSettingUseCase
import androidx.lifecycle.ViewModel
import app.splash.offlinesync.OfflineSyncJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the use cases that upload what was saved while offline; every property is public, so
 * OfflineSyncJob uses them directly.
 */
class OfflineDataSyncViewModel(
    val syncUseCase: CheckSampleSwingExistUseCase,
    val dataRepository: PracticeDataRepository,
    val cacheStore: PracticeSwingSync,
    val progressTracker: PracticeSyncManager,
    val networkMonitor: SyncUserSettingUseCase,
) : ViewModel() {
    /** Starts the offline upload in a scope of its own, so the splash doesn't wait for it and its end doesn't cut it off. */
    fun asyncSaveRoundInfoToFirestore() {
        CoroutineScope(Dispatchers.IO).launch { OfflineSyncJob(this@OfflineDataSyncViewModel).execute() }
    }
}
