/*
 * Writes and reads the media set for one swing: eight step images, a panorama, its thumbnail and
 * the swing video, all stored as dot-prefixed files in one directory. saveRalleRelMedia builds the
 * set from analysis bitmaps, and copySampleReport builds it from bundled sample assets.
 * jalviRaBitmaps and stepImagePath read the step images back by the same file names. Both writers
 * create the directory before writing, so callers do not have to prepare it.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.support2.CommonUtils.Companion.logErrorMessage
import app.support2.CommonUtils.Companion.logMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId

object MediaRepo {
    /**
     * The .jpg extension is added here, so callers pass the path without it. decodeFile returns
     * null when the file is missing or cannot be decoded, so a missing image becomes a null entry
     * instead of an exception.
     */
    private fun loadJpeg(name: String): Bitmap? = BitmapFactory.decodeFile("${name}.jpg")

    /**
     * Names are dot-prefixed files under swingMediaPath, matching those written by
     * saveRalleRelMedia. Any step not listed yields an empty string.
     */
    fun stepImagePath(swingMediaPath: String, stepId: GFEStepId) =
        when (stepId) {
            GFEStepId.ADDRESS -> "$swingMediaPath/.address.jpg"

            GFEStepId.BACK_SWING -> "$swingMediaPath/.back_swing.jpg"

            GFEStepId.TAKE_AWAY -> "$swingMediaPath/.take_away.jpg"

            GFEStepId.TOP -> "$swingMediaPath/.top.jpg"

            GFEStepId.DOWN_SWING -> "$swingMediaPath/.down_swing.jpg"

            GFEStepId.IMPACT -> "$swingMediaPath/.impact.jpg"

            GFEStepId.FOLLOW_THROUGH -> "$swingMediaPath/.follow_through.jpg"

            GFEStepId.FINISH -> "$swingMediaPath/.finish.jpg"

            else -> ""
        }

    /**
     * Returns exactly eight entries in a fixed order: address, take away, back swing, top, down
     * swing, impact, follow through, finish. A step whose file cannot be loaded stays in the list
     * as null, so each position always refers to the same step.
     */
    fun jalviRaBitmaps(swingMediaPath: String): ArrayList<Bitmap?> {
        var bitmaps = ArrayList<Bitmap?>()
        bitmaps.add(loadJpeg("$swingMediaPath/.address"))
        bitmaps.add(loadJpeg("$swingMediaPath/.take_away"))
        bitmaps.add(loadJpeg("$swingMediaPath/.back_swing"))
        bitmaps.add(loadJpeg("$swingMediaPath/.top"))
        bitmaps.add(loadJpeg("$swingMediaPath/.down_swing"))
        bitmaps.add(loadJpeg("$swingMediaPath/.impact"))
        bitmaps.add(loadJpeg("$swingMediaPath/.follow_through"))
        bitmaps.add(loadJpeg("$swingMediaPath/.finish"))

        return bitmaps
    }

    /**
     * Copies the video first, then writes the step images, the panorama and the thumbnail. The
     * function returns only after every image write has finished, because of the join at the end.
     * analysis is indexed by each step's swigValue, so it must be long enough for the largest of
     * those values.
     */
    suspend fun saveRalleRelMedia(
        swingVideoPath: String,
        swingMediaPath: String,
        analysis: Array<out Bitmap?>,
        panorama: Bitmap?
    ) {
        // The directory is created before anything else, because both the video copy and the image
        // writes save into it.
        app.image.StorageHelper.createDirectory(swingMediaPath)

        val videoPathTo = "$swingMediaPath/.swing-video.mp4"

        app.image.ImageFileHelper.copyFile(swingVideoPath, videoPathTo)

        // Images are written on the IO dispatcher; wait until all of them are saved.
        CoroutineScope(Dispatchers.IO).launch {
            // Each image is taken from analysis by its step's swigValue, not by its place in this
            // block. It is saved under the name that jalviRaBitmaps and stepImagePath read.
            app.image.StorageHelper.saveBitmapDefault(
                analysis[GFEStepId.ADDRESS.swigValue],
                "$swingMediaPath/.address",
                app.image.ImageDecodeMode.JPG
            )
            app.image.StorageHelper.saveBitmapDefault(
                analysis[GFEStepId.TAKE_AWAY.swigValue],
                "$swingMediaPath/.take_away",
                app.image.ImageDecodeMode.JPG
            )
            app.image.StorageHelper.saveBitmapDefault(
                analysis[GFEStepId.BACK_SWING.swigValue],
                "$swingMediaPath/.back_swing",
                app.image.ImageDecodeMode.JPG
            )
            app.image.StorageHelper.saveBitmapDefault(
                analysis[GFEStepId.TOP.swigValue],
                "$swingMediaPath/.top",
                app.image.ImageDecodeMode.JPG
            )
            app.image.StorageHelper.saveBitmapDefault(
                analysis[GFEStepId.DOWN_SWING.swigValue],
                "$swingMediaPath/.down_swing",
                app.image.ImageDecodeMode.JPG
            )
            app.image.StorageHelper.saveBitmapDefault(
                analysis[GFEStepId.IMPACT.swigValue],
                "$swingMediaPath/.impact",
                app.image.ImageDecodeMode.JPG
            )
            app.image.StorageHelper.saveBitmapDefault(
                analysis[GFEStepId.FOLLOW_THROUGH.swigValue],
                "$swingMediaPath/.follow_through",
                app.image.ImageDecodeMode.JPG
            )
            app.image.StorageHelper.saveBitmapDefault(
                analysis[GFEStepId.FINISH.swigValue],
                "$swingMediaPath/.finish",
                app.image.ImageDecodeMode.JPG
            )

            // The full panorama is saved with the default settings. The same bitmap is then scaled
            // down for the thumbnail.
            app.image.StorageHelper.saveBitmapDefault(
                panorama, "$swingMediaPath/.panorama", app.image.ImageDecodeMode.JPG
            )

            // Integer division rounds down, so a 1921 by 1081 panorama gives a 960 by 540
            // thumbnail.
            val thumbWidth = panorama!!.width / 2
            val thumbHeight = panorama.height / 2

            val thumbnail = Bitmap.createScaledBitmap(
                panorama,
                thumbWidth,
                thumbHeight,
                false
            )
            // The thumbnail goes through saveBitmap with 75 as its last argument, instead of
            // through saveBitmapDefault like the other images.
            app.image.StorageHelper.saveBitmap(
                thumbnail,
                "$swingMediaPath/.panorama_thumbnail",
                app.image.ImageDecodeMode.JPG,
                75
            )
        }.join()
    }


    /**
     * Fills mediaPath with the bundled sample report. Each asset under sample_report is saved as a
     * dot-prefixed file of the same name, which gives the layout that the read methods expect. If
     * one image copy fails, it is logged as an error and the loop moves on to the next image.
     */
    fun copySampleReport(context: Context, mediaPath: String) {
        val assetFileInfo = listOf<Pair<app.image.ImageDecodeMode, String>>(
            app.image.ImageDecodeMode.JPG to "address",
            app.image.ImageDecodeMode.JPG to "take_away",
            app.image.ImageDecodeMode.JPG to "back_swing",
            app.image.ImageDecodeMode.JPG to "top",
            app.image.ImageDecodeMode.JPG to "down_swing",
            app.image.ImageDecodeMode.JPG to "impact",
            app.image.ImageDecodeMode.JPG to "follow_through",
            app.image.ImageDecodeMode.JPG to "finish",
            app.image.ImageDecodeMode.JPG to "panorama",
            app.image.ImageDecodeMode.JPG to "panorama_thumbnail"
        )

        app.image.StorageHelper.createDirectory(mediaPath)

        for ((imageType, fileName) in assetFileInfo) {
            // The dot prefix matches the names used by the read methods; for example, address
            // becomes mediaPath/.address.
            val dstFileName = "$mediaPath/.$fileName"
            if (app.image.StorageHelper.saveImageFromAssets(
                    context,
                    "sample_report/$fileName",
                    dstFileName,
                    imageType
                )
            ) logMessage(
                "TAG_DEBUG",
                "Copy media from asset success. ${mediaPath}, target: $fileName"
            )

            else logErrorMessage(
                "TAG_DEBUG",
                "Copy media from asset failed. ${mediaPath}, target: $fileName"
            )

        }

        // The video is copied after all images, to .swing-video in the same directory.
        app.image.StorageHelper.copyVideoFromAssets(
            context, "sample_report/video",
            "$mediaPath/.swing-video"
        )

        logMessage(
            "TAG_DEBUG",
            "Copy media from asset success. ${mediaPath}, target: sample_report/swing-video"
        )
    }
}
