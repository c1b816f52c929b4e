/*
 * Decides whether the default pro reference data is ready by checking repository entries, then
 * media files, then bundled assets, stopping at the first failed check. Any failure other than
 * coroutine cancellation is reported to Crashlytics and turned into false.
 */
package app.pro

import app.image.StorageHelper
import app.media.SwingMediaFiles
import java.io.FileNotFoundException
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

/**
 * True only when at least four stored swings have results, media is complete and bundled assets
 * exist; any exception other than cancellation yields false.
 */
suspend fun checkProSwingDataExist(useCase: CheckDefaultProSwingDataExistUseCase): Boolean =
    try {
        val context = ZenleVikApp.context

        // The repository is reached through the use case's proLocalRepository, queried with 1000L.
        val proQuasaVex = useCase.proLocalRepository.getProQuasaVex(1000L)

        // Fewer than four entries fails at once, so the file-system checks below run only when
        // enough entries exist.
        if (proQuasaVex.size < 4) {
            false
        } else if (proQuasaVex.any { it.resultJson.isEmpty() }) {
            false
        } else if (
            !SwingMediaFiles.hasCompleteMedia(context)
        ) {
            false
        } else {
            val defaultProPath = "pro/1000"
            if (StorageHelper.listAssets(context, defaultProPath).isEmpty()) {
                // Thrown only to reach the generic catch below, so a missing asset folder is
                // reported and the result becomes false.
                throw FileNotFoundException("cannot read default pro path in asset.")
            } else {
                true
            }
        }
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        // CancellationException extends Exception, so it must be caught first and rethrown, or
        // cancelling the coroutine would be reported and returned as false.
        throw e
    } catch (e: java.lang.Exception) {
        FirebaseCrashlyticsAccessor.reportWithException(e, mapOf("when" to "CheckDefaultProSwingDataExist"))
        false
    }
