/*
 * Builds one image from two bitmaps and saves it. Both bitmaps are scaled to the shorter height,
 * keeping their aspect ratio, then drawn left to right on one canvas, watermarked and written out.
 * Loading and saved-result events go to the view model's flows through coroutines launched in its
 * scope.
 */
package app.dalnetec

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.viewModelScope
import app.di.WatermarkType as ImageType
import app.image.ImageFileHelper
import app.support2.MathUtils
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.util.ImageUtils

class SaveBtnPressedCoroutine(
    private val viewModel: DalneTecViewModel,
    private val leftBitmap: Bitmap,
    private val rightBitmap: Bitmap
) {
    suspend fun run() {
        val type = ImageType.WITH_PRO
        // The emit runs in a separate coroutine in viewModelScope, so run() goes straight on to
        // the image work without waiting for it.
        viewModel.viewModelScope.launch { viewModel.showLoadingState.emit(true) }

        val bitmaps = listOf(
            leftBitmap,
            rightBitmap
        )

        // scale every bitmap to the smallest height and place them side by side
        var dstHeight = bitmaps.minOfOrNull { it.height } ?: 0

        val bitmapList = bitmaps.toMutableList()
        var dstWidth = 0f
        for (index in bitmaps.indices) {
            val srcBitmap = bitmaps[index]
            // The new width keeps the aspect ratio using integer division, which truncates. For
            // 800x600 and 400x300, dstHeight is 300, the first becomes 800*300/600 = 400 wide, and
            // the total width is 800.
            bitmapList[index] = Bitmap.createScaledBitmap(
                srcBitmap,
                srcBitmap.width * dstHeight / srcBitmap.height,
                dstHeight,
                true
            )
            dstWidth += bitmapList[index].width
        }

        val dstBitmap = Bitmap.createBitmap(MathUtils.roundToInt(dstWidth), dstHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(dstBitmap)
        var left = 0f
        bitmapList.forEach { bitmap ->
            canvas.drawBitmap(bitmap, left, 0f, null)
            left += bitmap.width
        }

        val result = ImageFileHelper.saveBitmap(
            ZenleVikApp.context,
            ImageUtils.drawWatermark(type, dstBitmap)
        )

        if (result) {
            viewModel.viewModelScope.launch {
                viewModel.fileSavedState.emit(DalneTecViewModel.UiEvent.ShowIsFileSavedToast(true))
            }
        } else {
            viewModel.viewModelScope.launch {
                viewModel.fileSavedState.emit(DalneTecViewModel.UiEvent.ShowIsFileSavedToast(false))
            }
        }

        // The loading flag is cleared after the save, whatever its result.
        viewModel.viewModelScope.launch {
            viewModel.showLoadingState.emit(false)
        }

    }
}
