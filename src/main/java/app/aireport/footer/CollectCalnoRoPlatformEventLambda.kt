/*
 * Turns each share-platform choice from the CalnoRo view model's event flow into a share action
 * for that platform. invoke collects the flow with an emitter tied to the fragment and the
 * caller's coroutine scope, and suspends for as long as the flow keeps emitting. For each event,
 * emit first logs a Mixpanel "Report Share" event and a Firebase event. It then launches
 * KakaoTalk, an Instagram story, SMS, a clipboard copy or the system chooser. Most branches close
 * the fragment's calnoRoHandler once they finish.
 */
package app.aireport.footer

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.StrictMode
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import analytics.MixpanelEvent
import app.image.StorageHelper
import app.playstore.PlayStoreUtil
import app.share.ShareResultWrapper
import sharing.SharingPlatforms
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.ai_report.config.calnoro.CalnoRoViewModel
import java.io.File

/**
 * 웹 공유 이벤트 플로우 수집 람다 클래스입니다.
 */
internal class CollectCalnoRoPlatformEventLambda(
    private val fragment: AiReportFooterFragment
) {
    /**
     * The scope is passed to the emitter so the KakaoTalk branch can share using the same
     * coroutine context as this collection.
     */
    suspend fun invoke(scope: CoroutineScope) {
        fragment.calnoRoViewModel.events.collect(CalnoRoPlatformEventEmitter(fragment, scope))
    }

    private class CalnoRoPlatformEventEmitter(
        private val fragment: AiReportFooterFragment,
        private val scope: CoroutineScope
    ) : FlowCollector<CalnoRoViewModel.CalnoRoPlatformEvent> {
        override suspend fun emit(value: CalnoRoViewModel.CalnoRoPlatformEvent) {
            // The cast requires every emitted event to be an EventType, and any other subtype
            // throws ClassCastException here.
            val event = value as CalnoRoViewModel.CalnoRoPlatformEvent.EventType
            val selectedPlatform = event.platforms
            // The platform's localized label, read from the fragment's resources, becomes the
            // Mixpanel channel, so its value follows the current app language.
            val platformName = fragment.getString(selectedPlatform.labelInfo.labelRes)

            // A pending share marks this as a "perfect" source, and otherwise the floating bar is
            // reported as the source.
            if (fragment.isSharingPending) {
                MixpanelEvent("Report Share").apply {
                    addProperty("perfect", "source")
                    addProperty(platformName, "channel")
                    send()
                }
            } else {
                MixpanelEvent("Report Share").apply {
                    addProperty("floatingbar", "source")
                    addProperty(platformName, "channel")
                    send()
                }
            }

            // 선택한 플랫폼별 공유 처리
            when (selectedPlatform) {
                SharingPlatforms.KAKAOTALK -> {
                    FirebaseAnalyticsAccessor.reportEventAiReportCalnoRo("kakao")
                    // KakaoTalk gets the collecting scope's context and the URL from the event,
                    // and the handler is dismissed without waiting for any share outcome.
                    fragment.shareToKakaoTalk(scope.coroutineContext, event.url)
                    fragment.calnoRoHandler?.dismiss()
                }
                SharingPlatforms.INSTAGRAM -> {
                    FirebaseAnalyticsAccessor.reportEventAiReportCalnoRo("instagram")

                    // When Instagram is not installed, the user is sent to its Play Store page and
                    // the flow skips straight to the dismiss after this block.
                    if (!PlayStoreUtil.isAppInstalled(
                            fragment.requireContext(),
                            "com.instagram.android"
                        )
                    ) {
                        PlayStoreUtil.openPlayStore(
                            fragment.requireContext(),
                            "com.instagram.android"
                        )
                    } else {
                        val context = fragment.requireContext()
                        val filePath = fragment.metadataViewModel.swingMetadata.videoFilePath
                        if (!StorageHelper.fileExists(filePath)) {
                            // A missing video file is shown to the user as a failed share.
                            fragment.showCalnoRoFailedDialog()
                            fragment.calnoRoHandler?.dismiss()
                            // Returning here skips the shared dismiss at the end of the Instagram
                            // branch, which is why dismiss is called just above.
                            return
                        }

                        // The authority must match a FileProvider declared with this package name
                        // plus ".provider". getUriForFile throws IllegalArgumentException when the
                        // file is outside that provider's configured paths.
                        val authority = context.packageName + ".provider"
                        val uri = FileProvider.getUriForFile(
                            context,
                            authority,
                            File(filePath)
                        )

                        // Building the story intent is wrapped so that its outcome becomes a
                        // Success, NotFound or Error wrapper, which the when below maps to an
                        // action.
                        val shareWrapper = try {
                            val shareIntent = Intent("com.instagram.share.ADD_TO_STORY").apply {
                                putExtra("source_application", context.packageName)
                                type = "video/*"
                                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                setDataAndType(uri, "video/*")
                            }
                            ShareResultWrapper.Success(shareIntent)
                        } catch (_: ActivityNotFoundException) {
                            ShareResultWrapper.NotFound
                        } catch (e: Exception) {
                            ShareResultWrapper.Error(e.message, e)
                        }

                        when (shareWrapper) {
                            is ShareResultWrapper.Success -> {
                                val context = fragment.requireContext()
                                // This explicit grant to the Instagram package adds to the
                                // intent's read flag, so Instagram can open the content uri.
                                context.grantUriPermission(
                                    "com.instagram.android",
                                    uri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                                )

                                val intent = shareWrapper.intent

                                // A Success wrapper without an intent is reported to the user as a
                                // failed share.
                                if (intent == null) {
                                    fragment.showCalnoRoFailedDialog()
                                } else {
                                    try {
                                        // If no activity handles the story action, the fallback is
                                        // the Play Store page rather than the failure dialog.
                                        fragment.startActivity(intent)
                                    } catch (_: ActivityNotFoundException) {
                                        PlayStoreUtil.openPlayStore(
                                            fragment.requireContext(),
                                            "com.instagram.android"
                                        )
                                    }
                                }
                            }
                            is ShareResultWrapper.NotFound -> {
                                PlayStoreUtil.openPlayStore(
                                    fragment.requireContext(),
                                    "com.instagram.android"
                                )
                            }
                            is ShareResultWrapper.Error -> {
                                fragment.showCalnoRoFailedDialog()
                            }
                            else -> {}
                        }
                    }
                    // This runs after every Instagram outcome, including the Play Store redirect,
                    // but not after the missing-file return.
                    fragment.calnoRoHandler?.dismiss()
                }
                SharingPlatforms.MESSAGES -> {
                    FirebaseAnalyticsAccessor.reportEventAiReportCalnoRo("sms")

                    val context = fragment.requireContext()
                    val smsMessageBox = event.url

                    // "smsto:" names no recipient, so the user picks one in the messaging app, and
                    // the event URL is prefilled as the message body.
                    val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("smsto:")
                        putExtra("subject", "")
                        putExtra("sms_body", smsMessageBox)
                    }

                    try {
                        // A device with no messaging app shows the failure dialog, and the handler
                        // is dismissed in either case.
                        context.startActivity(smsIntent)
                    } catch (_: ActivityNotFoundException) {
                        fragment.showCalnoRoFailedDialog()
                    }
                    fragment.calnoRoHandler?.dismiss()
                }
                SharingPlatforms.COPY_LINK -> {
                    FirebaseAnalyticsAccessor.reportEventAiReportCalnoRo("linkcopy")

                    // The copy runs in the fragment's lifecycleScope, so it is cancelled with the
                    // fragment's lifecycle, and the dismiss below does not wait for it.
                    fragment.lifecycleScope.launch {
                        ClipboardCopier(fragment, event.url).copy()
                    }

                    fragment.calnoRoHandler?.dismiss()
                }
                SharingPlatforms.OTHERS -> {
                    FirebaseAnalyticsAccessor.reportEventAiReportCalnoRo("nativemenu")

                    // An empty VmPolicy replaces the process-wide VM policy with one that has no
                    // detections enabled, and that policy stays in force for the rest of the
                    // process.
                    val strictMode = StrictMode.VmPolicy.Builder().build()
                    StrictMode.setVmPolicy(strictMode)

                    val sharingIntent = Intent(Intent.ACTION_SEND).apply {
                        action = Intent.ACTION_SEND
                        addCategory(Intent.CATEGORY_DEFAULT)
                        putExtra(Intent.EXTRA_TEXT, event.url)
                        // FLAG_ACTIVITY_NEW_TASK starts the chosen share target in its own task.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        type = "text/*"
                    }
                    val shareText = fragment.getString(R.string.sharereport_clipboard_caption)
                    val shareIntent = Intent.createChooser(sharingIntent, shareText)
                    // Going through startActivityLauncher sends the chooser's result to the
                    // fragment's registered callback. Unlike the other branches, the handler is
                    // not dismissed here.
                    fragment.startActivityLauncher.launch(shareIntent)
                }
            }
        }
    }
}
