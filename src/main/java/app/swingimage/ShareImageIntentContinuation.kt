/*
 * Builds and starts a share chooser for one swing image. The bitmap is watermarked, written as a
 * JPEG into a share folder in cache storage and exposed through a FileProvider content URI. A
 * missing bitmap or URI ends in a thrown exception, which ShareImageContinuation turns into an
 * image load error.
 */
package app.swingimage

import app.di.WatermarkType
import app.image.ImageDecodeMode
import app.image.StorageHelper
import app.image.StorageLocation
import app.swing2.SwingIconType
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.StrictMode
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.util.ImageUtils
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadViewModel

class ShareImageIntentContinuation(
    private val source: SwingIconType,
    private val viewModel: SwingImageDownloadViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context: Context = ZenleVikApp.AppHelper.getContext()

        val watermarkType =
            if (this.source == SwingIconType.PANORAMA) WatermarkType.PANORAMA
            else WatermarkType.ETC

        // A null bitmap aborts before any file is written.
        val bm = this@ShareImageIntentContinuation.viewModel.getBitmap(this@ShareImageIntentContinuation.source)
            ?: throw Exception("Where: EditSwingSelectPicModel, Cause: bitmap is null")
        val saveBitmap = ImageUtils.drawWatermark(watermarkType, bm)

        //--- Uri --------------------------------------------------------
        val path = StorageHelper.getDirPath(context, StorageLocation.CACHE, "share")
        StorageHelper.createDirectory(path)
        // Quality 100 is the highest JPEG quality; the path actually written is taken from the
        // return value.
        val saveBitmapFilePath =
            StorageHelper.saveBitmap(saveBitmap, "$path/shareImage", ImageDecodeMode.JPG, 100)

        val imageFile = File(saveBitmapFilePath)
        val uri: Uri? = try {
            // getUriForFile throws when the file lies outside the paths configured for this
            // authority (package name plus the suffix); that case is reported and yields null.
            FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                imageFile
            )
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf(
                    "when" to "SwingMetadata.convertToJsonFile",
                    "file_path" to path,
                ),
            )
            null
        }

        // Only a non-null URI reaches the share; a null URI falls through to the throw at the end.
        uri?.let {
            // VmPolicy를 기본값으로 재설정
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

            /**
             * ACTION_SEND = 하나의 data 만 보낼 때 쓰는 action
             */
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND

            sharingIntent.addCategory(Intent.CATEGORY_DEFAULT)
            // The image reaches the receiver through EXTRA_STREAM, and the grant flags let it open
            // the content URI.
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)

            // 읽기/쓰기 권한을 uri를 받는 대상한테 허가를 해준다.
            sharingIntent.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )

            // setType below clears the data set here, so only the type and the stream extra
            // remain.
            sharingIntent.setDataAndType(uri, context.contentResolver.getType(it))

            // 인텐트 타입 설정
            sharingIntent.setType("image/*");
            // NEW_TASK lets the chooser start from a context that may not be an Activity.
            context.startActivity(
                Intent.createChooser(
                    sharingIntent,
                    context.resources.getString(R.string.sharelabel_swingpic)
                )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )

            // Counts a share once the chooser is started, not when a target is picked.
            FirebaseAnalyticsAccessor.reportEventSharePhoto()
        } ?: throw Exception("Where: EditSwingSelectPicModel, Cause: image uri is null")
    }
}
