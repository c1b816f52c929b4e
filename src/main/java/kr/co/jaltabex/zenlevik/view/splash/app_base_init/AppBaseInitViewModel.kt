/*
 * Checks and prepares the native engine library during the splash start-up and reports the outcome
 * as events. The static copyEngineFiles recopies the ABI-specific engine library from assets only
 * when the stored version differs from the current one, then loads it. isEngineFileReady checks
 * that the copied library exists on disk. Any failure is pushed through setInitStatus into an
 * event flow that the screen observes, while onStart and insertClub hand their work to coroutines
 * in viewModelScope.
 */
package kr.co.jaltabex.zenlevik.view.splash.app_base_init

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.FlowHolder
import app.di.MutableEventFlow
import app.image.StorageHelper
import app.pro.CheckDefaultProSwingDataExistUseCase
import app.splash.init.AppBaseInitCoroutine
import app.pro.ResetProDataUseCase
import app.splash.init.InitResultCode
import app.support2.CommonUtils
import app.support2.StateFlowFactory
import app.rallerel.SwingProfileSyncUseCase
import auth.SyncUserInfoUseCase
import java.io.FileNotFoundException
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.util.EngineAssets
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

class AppBaseInitViewModel(
    val syncUserInfoUseCase: SyncUserInfoUseCase,
    val resetProDataUseCase: ResetProDataUseCase,
    val proLocalRepositoryWrapper: CheckDefaultProSwingDataExistUseCase,
    val preferenceRepository: SwingProfileSyncUseCase
) : ViewModel() {
    companion object {
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun copyEngineFiles(model : AppBaseInitViewModel, permissionGranted: Boolean): Boolean {
            val engineVersion = EngineAssets.getEngineLastVersion()
            // The copy runs only when the version saved under "engine_file_init" differs from the
            // current engine version, so a new engine version forces a fresh copy and an unchanged
            // one skips straight to loading.
            if (ZenleVikApp.AppHelper.getAllSettings()["engine_file_init"] != engineVersion) {
                // When the flag is false, the status is reported as
                // INIT_FAILED_STORAGE_NOT_ENOUGH, and the false result tells the caller to stop
                // before anything is deleted or copied.
                if (!permissionGranted) {
                    model.setInitStatus(InitResultCode.INIT_FAILED_STORAGE_NOT_ENOUGH)
                    CommonUtils.logErrorMessage(
                        "TAG_DEBUG", "app init failed: insufficient memory")
                    return false
                }

                // The first entry of SUPPORTED_ABIS is the device's preferred ABI, and it alone
                // decides which library gets copied.
                val archType = Build.SUPPORTED_ABIS[0]
                // Both ABI folders are cleared first so that an older copy, for either
                // architecture, cannot outlive the new one.
                StorageHelper.deleteFileIfExists("arm64-v8a")
                StorageHelper.deleteFileIfExists("armeabi-v7a")
                // Only these two ABIs get a library copied; any other ABI copies nothing, but its
                // version is still saved below.
                if (archType == "arm64-v8a") {
                    EngineAssets.copyAssetFile("arm64-v8a",
                        "arm64-v8a/libGFEngine2D.so")
                } else if (archType == "armeabi-v7a") {
                    EngineAssets.copyAssetFile("armeabi-v7a",
                        "armeabi-v7a/libGFEngine2D.so")
                }

                val newEngineVersion = EngineAssets.getEngineLastVersion()
                // Saving the version marks the copy as done, so later calls with the same engine
                // version skip this block.
                ZenleVikApp.AppHelper.saveSettings(mapOf("engine_file_init" to newEngineVersion))
                CommonUtils.logMessage("TAG_DEBUG", "Engine file copy done.")
            }

            // Loading happens on every successful call, whether or not a copy was needed just now.
            EngineAssets.LibraryLoader.loadLibraryIfAbsent(AppBaseInitViewModel::class.java.name)

            return true
        }
        @JvmStatic
        fun isEngineFileReady(model : AppBaseInitViewModel): Boolean {
            // 2. 파일 존재 상태 체크해야함
            val context = ZenleVikApp.AppHelper.getContext()
            val filesDir = context.filesDir

            val archType = Build.SUPPORTED_ABIS[0]
            // The expected path mirrors the asset folder used by copyEngineFiles, under the app's
            // filesDir.
            val path = when {
                archType == "arm64-v8a" -> {
                    "${filesDir}/arm64-v8a/libGFEngine2D.so"
                }
                archType == "armeabi-v7a" -> {
                    "${filesDir}/armeabi-v7a/libGFEngine2D.so"
                }
                else -> { "" }
            }

            return StorageHelper.fileExists(path)
        }
    }
    sealed class Event{
        data class InitStatus(val status: InitResultCode) : Event()
    }
    /**
     * The mutable flow stays private, so only setInitStatus can emit; observers read it through
     * initStatus.
     */
    private val _init_status_flow: MutableEventFlow<Event> = StateFlowFactory.create()
    val initStatus = FlowHolder(_init_status_flow)

    /** Runs the base initialisation; without room for the engine files it reports INIT_FAILED_STORAGE_NOT_ENOUGH. */
    fun onStart(engineStorageAvailable: Boolean, appStorageAvailable: Boolean) = viewModelScope.launch {
        AppBaseInitCoroutine(this@AppBaseInitViewModel, engineStorageAvailable, appStorageAvailable).run()
    }

    /** Inserts the default pro's reference swings, one set per club type, from its stored files. */
    fun insertClub() = viewModelScope.launch {
        proLocalRepositoryWrapper.proLocalRepository.createDefaultReferences(1000L, 1)
    }

    //job
    //module init status 데이터 주입
    fun setInitStatus(status: InitResultCode) = viewModelScope.launch{
        _init_status_flow.emit(Event.InitStatus(status))
    }

}
