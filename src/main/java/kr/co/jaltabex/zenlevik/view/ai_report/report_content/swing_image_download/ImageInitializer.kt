/*
 * Loads the swing frames from a directory, builds composite bitmaps and stores them on the view
 * model. Only after every bitmap is set does it emit ImageInitDone on the main thread. Any
 * exception in that sequence turns into an IMAGE_LOAD_FAIL error event instead.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download

import android.graphics.BitmapFactory
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import app.media.MediaRepo
import kr.co.jaltabex.zenlevik.util.ImageUtils.joinBitmaps
import swingtype.SwingImageError

class ImageInitializer (
    private val directory: String,
    private val model: SwingImageDownloadViewModel
) {

    internal suspend fun initImages() {
        // This sits outside the try, so the analytics event is sent even when loading later fails.
        FirebaseAnalyticsAccessor.reportEventMakePhotoEnter()
        try {
            // All eight step frames are needed, since indices 0 to 7 are read. A missing frame
            // throws, which ends in IMAGE_LOAD_FAIL.
            val swingBitmaps = ArrayList(MediaRepo.jalviRaBitmaps(directory).map { requireNotNull(it) })

            // Both four-frame composites take their size from frame 0 only, at twice its width and
            // height; 300x400 frames give 600x800.
            val fourWidth = swingBitmaps[0].width * 2
            val fourHeight = swingBitmaps[0].height * 2
            model.fourFirstImage = joinBitmaps(
                arrayListOf(
                    swingBitmaps[0], swingBitmaps[3], swingBitmaps[5], swingBitmaps[7]
                ),
                fourWidth, fourHeight
            )
            model.fourSecondImage = joinBitmaps(
                arrayListOf(
                    swingBitmaps[3], swingBitmaps[4], swingBitmaps[5], swingBitmaps[6]
                ),
                fourWidth, fourHeight
            )
            // The eight-frame composite is four frame widths by two frame heights; 300x400 frames
            // give 1200x800.
            model.eightImage = joinBitmaps(
                swingBitmaps, swingBitmaps[0].width * 4, swingBitmaps[0].height * 2
            )
            model.imageList = swingBitmaps
            // BitmapFactory.decodeFile returns null rather than throwing for a missing or
            // undecodable file, so the thumbnail can be null without reaching the catch.
            model.panoramaThumbnail = BitmapFactory.decodeFile("$directory/.panorama_thumbnail.jpg")
            // decoded here, the result is not kept
            BitmapFactory.decodeFile("$directory/.panorama.jpg")

            // notify the activity on the main thread
            withContext(Dispatchers.Main) {
                model.imageInitEvents.emit(
                    SwingImageDownloadViewModel.ViewEvent.ImageInitDone(Unit)
                )
            }
        } catch (e: Exception) {
            Log.d("TAG_DEBUG", "SwingImageDownloadViewModel initImages error: ${e.message}")
            // This runs in the caller's context, not on Dispatchers.Main like the success event.
            ErrorEventExecutor(model, SwingImageError.IMAGE_LOAD_FAIL).executeErrorEvent()
        }
    }
}
