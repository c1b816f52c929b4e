package kr.co.jaltabex.zenlevik.view.splash.offline_data_sync

import practice.PracticeDataRepository
import practice.sync.PracticeSwingSync
import app.sync.PracticeSyncManager
import app.swing.sample.CheckSampleSwingExistUseCase
import zenlevik.usecase.setting.SyncUserSettingUseCase
import androidx.lifecycle.ViewModel

/**
 * Holds only its constructor dependencies and declares no members; every property is public, so
 * callers use these use cases directly.
 */
class OfflineDataSyncViewModel(
    val syncUseCase: CheckSampleSwingExistUseCase,
    val dataRepository: PracticeDataRepository,
    val cacheStore: PracticeSwingSync,
    val progressTracker: PracticeSyncManager,
    val networkMonitor: SyncUserSettingUseCase,
) : ViewModel()
