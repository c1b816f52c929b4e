/*
 * Performs one-time app start-up in a fixed order: engine files first, then reference data and a
 * default user on first setup, then pro swing data, and reports the outcome through
 * viewModel.setInitStatus. The reference step is guarded by a saved setting that is written only
 * after it succeeds, so a failed attempt is retried on the next launch. The failure paths with
 * their own checks set INIT_FAILED or, for low storage, INIT_FAILED_STORAGE_NOT_ENOUGH, while
 * exceptions are logged, reported to Crashlytics and also end as INIT_FAILED. Coroutine
 * cancellation is passed through untouched.
 */
package app.splash.init

import app.splash.init.InitResultCode.INIT_FAILED
import app.splash.init.InitResultCode.INIT_FAILED_STORAGE_NOT_ENOUGH
import app.splash.init.InitResultCode.INIT_SUCCESS
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.util.EngineAssets
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.splash.app_base_init.AppBaseInitViewModel
import logger.DebugLogger
import app.pro.checkProSwingDataExist
import kotlin.coroutines.cancellation.CancellationException

class AppBaseInitCoroutine(
    private val viewModel: AppBaseInitViewModel,
    private val forceUpdate: Boolean,
    private val hasStorage: Boolean
) {
    suspend fun run() {
        try {
            val isEngineFileCopied = when {
                // When the engine files are already ready, copyEngineFiles still runs with
                // forceUpdate, and its result decides whether init continues.
                AppBaseInitViewModel.isEngineFileReady(viewModel) -> AppBaseInitViewModel.copyEngineFiles(viewModel, forceUpdate)
                else -> {
                    // The engine init setting is cleared to an empty value before copying on this
                    // path.
                    ZenleVikApp.AppHelper.saveSettings(mapOf("engine_file_init" to ""))

                    val copied = AppBaseInitViewModel.copyEngineFiles(viewModel, forceUpdate)

                    when {
                        // If the files are still not ready after copying, this throws, and the
                        // catch below turns it into INIT_FAILED with the asset check in the
                        // message.
                        AppBaseInitViewModel.isEngineFileReady(viewModel).not() -> {
                            throw IllegalArgumentException("Engine file not exist. Recheck the engine file. IsAssetFileExist: ${EngineAssets.hasEngineLibrary()}")
                        }
                    }

                    copied
                }
            }

            // A false copy result returns before any later step, leaving the init status
            // unchanged.
            if (!isEngineFileCopied) {
                return
            }

            when {
                ZenleVikApp.AppHelper.getAllSettings()["reference_update_need_for_engine"] == null -> {
                    when {
                        // Free storage is checked only on this setup path, and lack of it ends
                        // init with the storage-specific status.
                        hasStorage.not() -> {
                            viewModel.setInitStatus(INIT_FAILED_STORAGE_NOT_ENOUGH)
                            DebugLogger.logMessage("TAG_DEBUG", "app init failed: insufficient memory")
                            return
                        }
                    }

                    viewModel.preferenceRepository.initReferenceData()

                    // On failure the key stays unsaved, so reference data and default-user
                    // creation are attempted again next launch.
                    if (!viewModel.syncUserInfoUseCase.repository.createDefaultUser()) {
                        DebugLogger.logMessage("TAG_DEBUG", "app init failed: create default user failed")
                        viewModel.setInitStatus(INIT_FAILED)
                        return
                    }

                    ZenleVikApp.AppHelper.saveSettings(mapOf("reference_update_need_for_engine" to true))
                }
            }

            // This check runs on every launch, whether or not the reference setup ran.
            if (!checkProSwingDataExist(viewModel.proLocalRepositoryWrapper)) {
                // Anything other than true, null included, counts as a failed reset.
                if (viewModel.resetProDataUseCase.resetProData() != true) {
                    DebugLogger.logMessage("TAG_DEBUG", "app init failed: create default pro failed")

                    viewModel.setInitStatus(INIT_FAILED)

                    return
                }
            }

            viewModel.setInitStatus(INIT_SUCCESS)
        } catch (ex: CancellationException) {
            // Rethrown so that cancelling the coroutine is not logged or reported as an init
            // failure.
            throw ex
        } catch (ex: Exception) {
            DebugLogger.logMessage("TAG_DEBUG", "app init failed: ${ex.message}")

            // The report is tagged "app init" so it can be told apart from other crash reports.
            FirebaseCrashlyticsAccessor.reportWithException(ex, mapOf("when" to "app init"))

            viewModel.setInitStatus(INIT_FAILED)
        }
    }
}
