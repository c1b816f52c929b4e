/*
 * Builds and sends a KakaoTalk feed message that links to a deep link and carries an uploaded
 * image. shareKakao initialises the SDK, uploads the image through uploadImage, puts the returned
 * URL into a FeedTemplate and shares it only when KakaoTalk sharing is available. The SDK's
 * callback APIs are wrapped in suspendCoroutine so callers can suspend until a result arrives.
 * Failures end up in a ShareResultWrapper rather than being thrown to the caller.
 */
package app.kakao

import android.content.Context
import android.graphics.BitmapFactory
import app.image.ImageDecodeMode
import app.image.ImageFileHelper
import app.image.StorageHelper
import app.image.StorageLocation
import app.share.ShareResultWrapper
import app.text.TextFormats
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.util.BuildFlags
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object KakaoShareHelper {
    /**
     * shareKakao calls this before every share, so the SDK is set up again each time with the app
     * key from resources.
     */
    fun init(context: Context) {
        val appKey = context.getString(R.string.kakao_app_key)
        KakaoSdk.init(
            context = context,
            appKey = appKey,
            loggingEnabled = BuildFlags.debugEnabled
        )
    }

    fun isKakaoLinkAvailable(context: Context): Boolean {
        return ShareClient.instance.isKakaoTalkSharingAvailable(context)
    }

    suspend fun uploadImage(context: Context, imagePath: String): Any? {
        val readPath =
            try {
                // A missing file is turned into an exception, so the catch branch covers both a
                // missing file and any failure from fileExists.
                if (StorageHelper.fileExists(imagePath)) imagePath
                else throw FileNotFoundException("$imagePath file is not Exist")
            } catch (e: Exception) {
                // The fallback writes the bundled logo as a PNG into the cache path returned here,
                // and the upload then reads that file.
                StorageHelper.getFilePath(
                    context,
                    StorageLocation.CACHE,
                    "image_kakao_default.png",
                    ImageDecodeMode.PNG
                ).also {
                    // The logo is written at quality 100 before the path is used. If
                    // decodeResource returns null, the !! throws out of uploadImage.
                    ImageFileHelper.compressBitmap(
                        BitmapFactory.decodeResource(
                            context.resources,
                            R.drawable.common_logo
                        )!!,
                        it,
                        ImageDecodeMode.PNG,
                        100
                    )
                };
            }

        val imageFile = File(readPath)

        return suspendCoroutine { continuation ->
            ShareClient.instance.uploadImage(imageFile) { imageUploadResult, error ->
                if (error != null) {
                    // An upload error is thrown to the caller. In shareKakao the catch block turns
                    // it into ShareResultWrapper.Error.
                    continuation.resumeWithException(error)
                } else {
                    // The result is the original image's URL. It is null when the result or any
                    // part of that chain is missing.
                    continuation.resume(imageUploadResult?.infos?.original?.url)
                }
            }
        }
    }

    suspend fun shareKakao(
        context: Context,
        dispatcher: CoroutineContext,
        title: String,
        description: String?,
        imagePath: String,
        deepLink: String
    ): Any {
        // Any exception, including upload failures and the failed cast below, is reported and
        // returned as an Error value.
        return try {
            init(context)
            val templateObj = FeedTemplate(
                content = Content(
                    title = TextFormats.replaceTokens(context.getString(R.string.share_kakao_title), title),
                    description = description?.let {
                        // With no description the template gets an empty string rather than the
                        // formatted resource.
                        TextFormats.replaceTokens(context.getString(R.string.share_kakao_description),
                            description)
                    } ?: "",
                    imageUrl = uploadImage(context, imagePath) as String?,
                    link = Link(deepLink, deepLink)
                ),
                buttons = listOf(
                    Button(context.getString(R.string.ai_jiban_detail), Link(deepLink, deepLink))
                )
            )

            // This return leaves shareKakao directly with the wrapper that the continuation
            // receives.
            return suspendCoroutine { continuation ->
                if (isKakaoLinkAvailable(context)) {
                    ShareClient.instance.shareDefault(context, templateObj) { sharingResult, error ->
                        CoroutineScope(dispatcher).launch {
                            if (error != null) {
                                continuation.resume(ShareResultWrapper.Error(error))
                            } else {
                                continuation.resume(ShareResultWrapper.Success(shareResult = sharingResult))
                            }
                        }
                    }
                } else {
                    // When sharing is unavailable, nothing is sent and the image has already been
                    // uploaded.
                    continuation.resume(ShareResultWrapper.Unavailable)
                }
            }
        } catch (e: Exception) {
            // The deep link is attached to the crash report so the failed share can be identified.
            FirebaseCrashlyticsAccessor.reportWithException(e, mapOf("when" to "shareKakao", "url" to deepLink))
            ShareResultWrapper.Error(e)
        }
    }
}
