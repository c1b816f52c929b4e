package kr.co.jaltabex.zenlevik

import android.app.Application
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.util.Size
import androidx.test.core.app.ApplicationProvider
import org.opencv.android.Utils
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.videoio.VideoCapture
import org.opencv.videoio.VideoWriter
import org.opencv.videoio.Videoio
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.FileDescriptor
import java.nio.file.Files
import java.nio.file.Paths

/**
 * The device the record jobs need, on the host (README): a back ("0") and a front ("1") camera that film a given video
 * ([CameraStandIn]), free storage, and the media framework reading the videos the app gets (Robolectric's media shadows
 * fed with each file's real format, read with the host's OpenCV). Used by the start command (StartApp) and the tests.
 */
object CameraFixtures {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Writes [file] with the host's OpenCV: 3 s, 180x320, 30 fps, of a figure that stands at address for 1 s, swings
     * its club up and through in 1 s and holds its finish for 1 s.
     */
    fun swingVideo(file: File = File(app.cacheDir, "camera-swing.mp4")): File {
        val (w, h) = 180 to 320
        val writer = VideoWriter(file.path, VideoWriter.fourcc('a', 'v', 'c', '1'), 30.0, org.opencv.core.Size(w.toDouble(), h.toDouble()))
        check(writer.isOpened) { "the host's OpenCV can't write $file" }
        val picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(picture)
        val paint = Paint().apply { color = Color.rgb(220, 220, 220); strokeWidth = 16f }
        val pixels = IntArray(w * h)
        val bgr = ByteArray(w * h * 3)
        val mat = Mat(h, w, CvType.CV_8UC3)
        for (i in 0 until 90) {
            canvas.drawColor(Color.rgb(40, 40, 40))
            canvas.drawCircle(90f, 70f, 14f, paint)
            canvas.drawRect(76f, 86f, 104f, 200f, paint)
            canvas.drawRect(76f, 200f, 88f, 290f, paint)
            canvas.drawRect(92f, 200f, 104f, 290f, paint)
            // arms and club from the shoulders: up to the top (160 degrees), then down through impact to the finish
            val t = ((i - 30) / 30f).coerceIn(0f, 1f)
            val degrees = if (t < .6f) 160 * t / .6f else 160 - 320 * (t - .6f) / .4f
            val rad = Math.toRadians(degrees.toDouble())
            canvas.drawLine(90f, 100f, 90f + 130 * Math.sin(rad).toFloat(), 100f + 130 * Math.cos(rad).toFloat(), paint)
            picture.getPixels(pixels, 0, w, 0, 0, w, h)
            pixels.forEachIndexed { k, c -> bgr[3 * k] = c.toByte(); bgr[3 * k + 1] = (c shr 8).toByte(); bgr[3 * k + 2] = (c shr 16).toByte() }
            mat.put(0, 0, bgr)
            writer.write(mat)
        }
        writer.release()
        mat.release()
        return file
    }

    /** The device's two cameras filming [video], and 4 GB of free storage for the recordings. */
    fun install(video: File = swingVideo()) {
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        cameras.addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK))
        cameras.addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT))
        ShadowStatFs.registerStats(app.filesDir, 1_000_000, 1_000_000, 1_000_000)
        // the external volume too: the practice record checks it for more than 2 GB before each swing
        ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000)
        CameraStandIn.film(video, frames(video))
        // the device plays the app's sounds (the live feedback's): each lasts half a second
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
    }

    /** The golfer's next swing: the cameras film the installed video again from its start. */
    fun swingAgain() = CameraStandIn.rewind()

    private fun camera(facing: Int) = ShadowCameraCharacteristics.newCameraCharacteristics().also {
        val characteristics = shadowOf(it)
        characteristics.set(CameraCharacteristics.LENS_FACING, facing)
        characteristics.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        characteristics.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder().addOutputSize(Size(640, 480)).addOutputSize(Size(1280, 720)).build())
    }

    /** [video] in the device's media store (Robolectric's media provider), as a camera app leaves it; returns its row. */
    fun addToGallery(video: File, durationMs: Int = 3000): Uri {
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, video.name)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            put(MediaStore.Video.Media.DURATION, durationMs)
            put(MediaStore.Video.Media.WIDTH, 180)
            put(MediaStore.Video.Media.HEIGHT, 320)
            put(MediaStore.Video.Media.SIZE, video.length())
        }
        val uri = app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)!!
        app.contentResolver.openOutputStream(uri)!!.use { out -> video.inputStream().use { it.copyTo(out) } }
        return uri
    }

    /** Every frame of [video], decoded with the host's OpenCV. */
    fun frames(video: File): List<Bitmap> {
        val capture = VideoCapture(video.path)
        val mat = Mat()
        val frames = mutableListOf<Bitmap>()
        while (capture.read(mat)) frames += Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888).also { Utils.matToBitmap(mat, it) }
        capture.release()
        mat.release()
        return frames
    }

    /**
     * The host's media framework (Robolectric's media extractor and metadata retriever) reads [video] as Android would:
     * its video track's format, size, duration and rotation, from the file itself; a file descriptor names its file.
     * The track's samples are the file's bytes, which Robolectric's muxer writes out as it gets them: a trim (the app's
     * VideoTrimmer) copies the whole video, as the stand-in's recorder films no wait before the address.
     */
    fun registerMedia(video: File) {
        val capture = VideoCapture(video.path)
        val fps = capture.get(Videoio.CAP_PROP_FPS)
        val count = capture.get(Videoio.CAP_PROP_FRAME_COUNT).toInt()
        val (w, h) = capture.get(Videoio.CAP_PROP_FRAME_WIDTH).toInt() to capture.get(Videoio.CAP_PROP_FRAME_HEIGHT).toInt()
        capture.release()
        val durationUs = ((count - 1) * 1_000_000 / fps).toLong()
        DataSource.setFileDescriptorTransform { fd, _ -> pathOf(fd) }
        val source = DataSource.toDataSource(video.canonicalPath)
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, w, h).apply {
            setInteger(MediaFormat.KEY_FRAME_RATE, fps.toInt())
            setLong(MediaFormat.KEY_DURATION, durationUs)
        }, video.readBytes())
        mapOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION to "0", MediaMetadataRetriever.METADATA_KEY_DURATION to "${durationUs / 1000}",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "$w", MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "$h",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT to "$count", MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO to "yes",
        ).forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(source, key, value) }
    }

    /** The video file that [fd] reads, as [registerMedia] of it (a file that is no video stays unknown). */
    fun registerMedia(fd: FileDescriptor) {
        val file = File(pathOf(fd))
        if (VideoCapture(file.path).run { isOpened.also { release() } }) registerMedia(file)
    }

    private fun pathOf(fd: FileDescriptor): String {
        val number = FileDescriptor::class.java.getDeclaredField("fd").apply { isAccessible = true }.getInt(fd)
        return Files.readSymbolicLink(Paths.get("/proc/self/fd/$number")).toString()
    }
}
