/*
 * Opens a Camera2 device, shows its preview in a TextureView, and can switch to a recording
 * session that also feeds a caller's surface. startPreviewWhenAvailable starts a background
 * HandlerThread and opens the camera once the texture exists. openCamera stores a video size in
 * SwingCameraSettings, sets the view transform and requests the device; its state callback then
 * calls startCapture to build a preview session. startRecordingSession replaces that session with
 * one aimed at both surfaces, and both paths finish in startPreview, which sets a repeating
 * request. A one-permit semaphore spans each open until the state callback releases it.
 */
package app.camera

import android.app.Activity
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import android.view.TextureView
import android.view.TextureView.SurfaceTextureListener
import app.swing4.SwingCameraSettings
import app.support2.CommonUtils.Companion.logMessage
import app.support2.CommonUtils.Companion.roundToOneDecimal
import com.google.firebase.messaging.ErrorLogHelper
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

/**
 * Controls the camera preview and recording sessions with Camera2.
 */
class CameraController(
    private val activity: Activity,
    val textureView: TextureView,
    private val listener: CameraActionListener
) {

    /**
     * Set by startPreview once a session is configured, and closed and cleared by
     * closeCaptureSession before any new session is made.
     */
    private var captureSession: CameraCaptureSession? = null
    /**
     * Set in onOpened. Null means no device is open, and startRecordingSession and both session
     * callbacks check it before going on.
     */
    var cameraDevice: CameraDevice? = null

    private var pendingCameraId: String? = null
    private var fallbackCameraId: String? = null
    /**
     * Used by openCamera for both the characteristics lookup and the open, so it must hold a real
     * device id before the preview starts. An unknown id makes the lookup throw, which openCamera
     * only logs.
     */
    var cameraId: String = "NONE"

    /**
     * An additional thread for running tasks that shouldn't block the UI.
     */
    private var backgroundThread: HandlerThread? = null

    /**
     * A [Handler] for running tasks in the background.
     */
    private var backgroundHandler: Handler? = null

    /**
     * openCamera takes the single permit before requesting the device, and the state callback
     * returns it. closeCamera takes and returns it, so a close waits for an open still in flight.
     */
    private val cameraOpenCloseLock = Semaphore(1)

    /**
     * [CaptureRequest.Builder] for the current capture session
     */
    private var captureRequestBuilder: CaptureRequest.Builder? = null

    /**
     * Guards writes to captureSession and cameraDevice, and the semaphore calls in openCamera and
     * closeCamera.
     */
    private val lock = Any()

    /**
     * If the texture already exists, the camera opens at once with the view's current size.
     * Otherwise the listener opens it when the surface arrives and reapplies the transform
     * whenever the surface is resized.
     */
    fun startPreviewWhenAvailable() {
        startBackgroundThread()
        if (textureView.isAvailable) {
            openCamera(textureView.width, textureView.height)
        } else {
            textureView.surfaceTextureListener = object: SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                    surfaceTexture: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    openCamera(width, height)
                }

                override fun onSurfaceTextureSizeChanged(
                    surfaceTexture: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    configureTransform(width, height)
                }

                // Returning true lets the TextureView release the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture) = true

                override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) = Unit
            }
        }
    }

    /** The camera's callbacks and sessions run on their own thread (after an error, a new one). */
    private fun startBackgroundThread() {
        // Repeated calls reuse one thread. onError and a failed recording setup set the thread to
        // null, so the next call creates a fresh one.
        if (backgroundThread != null) return
        backgroundThread = HandlerThread("CameraBackground").also {
            it.start()
            backgroundHandler = Handler(it.looper)
        }
    }

    /**
     * [CameraDevice.StateCallback] is called when it changes its current state.
     */
    private val stateCallback = object: CameraDevice.StateCallback() {

        // Returns the permit taken in openCamera and starts the preview session right away on the
        // background thread.
        override fun onOpened(currentCameraDevice: CameraDevice) {
            cameraOpenCloseLock.release()
            cameraDevice = currentCameraDevice
            startCapture()
        }

        // Releases the permit, closes the device and clears cameraDevice. The session field, the
        // thread and the listener are left untouched.
        override fun onDisconnected(currentCameraDevice: CameraDevice) {
            cameraOpenCloseLock.release()
            currentCameraDevice.close()
            closeCameraDevice()
        }

        // The permit is released first because closeCamera must acquire it. The thread fields are
        // then cleared so startBackgroundThread builds a new thread, and only after that is the
        // listener told.
        override fun onError(currentCameraDevice: CameraDevice, error: Int) {
            cameraOpenCloseLock.release()
            currentCameraDevice.close()
            closeCamera()
            closeCamera()
            backgroundThread?.run {
                interrupt()
                backgroundThread = null
                backgroundHandler = null
            }
            listener.onCameraError()
        }
    }

    /**
     * Chooses a video size with a 4:3 aspect ratio and a width of at most 1440 pixels. Falls back
     * to the first size within that width, and then to the first available size.
     *
     * @param characteristics The characteristics of the camera to be opened
     */
    @Throws(NullPointerException::class)
    private fun chooseVideoSize(characteristics: CameraCharacteristics) {
        // With no stream configuration map, the method returns without setting a size or notifying
        // the listener.
        val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return
        // The sensor orientation is stored in SwingCameraSettings.index, and CameraRecorder reads
        // it to choose an orientation-hint table.
        SwingCameraSettings.index = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)
            ?: throw NullPointerException("CameraCharacteristics.SENSOR_ORIENTATION is not ready")

        val choices = map.getOutputSizes(MediaRecorder::class.java)
        val filteredList = choices.filter {
            // The ratio is the long side over the short side, so portrait and landscape sizes
            // match alike. For example, 1440x1080 and 640x480 both give 1.333, while 1920x1080
            // gives 1.78.
            val sizeRatio = it.width.coerceAtLeast(it.height) / min(it.width, it.height).toFloat()
            roundToOneDecimal(sizeRatio).toFloat() == 1.3F && it.width <= 1440
        }
        var videoSize = filteredList.firstOrNull()
        if(videoSize == null) {
            videoSize = choices.find { it.width <= 1440 }
        }
        if(videoSize == null) {
            // If choices is empty, this indexing throws, and the catch in openCamera logs it.
            videoSize = choices[0]
        }
        SwingCameraSettings.videoSize = videoSize
        logMessage("TAG_DEBUG", "choice video preview size : ${SwingCameraSettings.videoSize}")
        // The listener receives the size before openCamera calls configureTransform, which reads
        // the same setting.
        listener.onPreviewSizeChosen(SwingCameraSettings.videoSize)
    }

    /**
     * Closes the current [CameraDevice].
     */
    fun closeCamera() {
        // The permit is taken only to wait until any open in progress has reached its state
        // callback, and it is handed back in finally.
        try {
            synchronized(lock) {
                cameraOpenCloseLock.acquire()
                closeCaptureSession()
                closeCameraDevice()
            }
        } catch (e: InterruptedException) {
            // The interruption is rethrown unchecked. When closeCamera runs inside openCamera,
            // that method's catch logs it.
            throw RuntimeException("Interrupted while trying to lock camera closing.", e)
        } finally {
            synchronized(lock) {
                cameraOpenCloseLock.release()
            }
        }
    }

    /**
     * The check outside the lock skips locking when no session exists. The safe call inside covers
     * a session cleared in the meantime.
     */
    private fun closeCaptureSession() {
        if (captureSession != null) {
            synchronized(lock) {
                captureSession?.close()
                captureSession = null
            }
        }
    }

    /**
     * Configures the necessary [android.graphics.Matrix] transformation to `textureView`.
     * This method should be called after the video size is chosen in
     * chooseVideoSize and also the size of `textureView` is fixed.
     *
     * @param viewWidth  The width of `textureView`
     * @param viewHeight The height of `textureView`
     */
    private fun configureTransform(viewWidth: Int, viewHeight: Int) {
        // Falls back to 0 (no rotation) when the display cannot be read.
        val rotation =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.display?.rotation ?: 0
        } else {
            @Suppress("DEPRECATION")
            activity.windowManager?.defaultDisplay?.rotation ?: 0
        }
        val matrix = Matrix()
        val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        val bufferRect = RectF(
            0f, 0f,
            SwingCameraSettings.videoSize.height.toFloat(),
            SwingCameraSettings.videoSize.width.toFloat()
        )
        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()
        // Only 90- and 270-degree display rotations get scaling and rotation. At 0 or 180 the
        // identity matrix is set, which clears any earlier transform.
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
            // For a 1080x1920 view with a 1440x1080 video size, scale = max(1920/1080, 1080/1440)
            // = 1.78. The buffer therefore covers the whole view and the overflow is cut off.
            val scale = max(
                (viewHeight.toFloat() / SwingCameraSettings.videoSize.height),
                (viewWidth.toFloat() / SwingCameraSettings.videoSize.width)
            )
            with(matrix) {
                postScale(scale, scale, centerX, centerY)
                // Surface.ROTATION_90 is 1 and ROTATION_270 is 3, so this rotates by -90 or +90
                // degrees.
                postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)
            }
        }
        textureView.setTransform(matrix)
    }

    private fun createPreviewSurface(): Surface {
        // Setting the default buffer size to videoSize makes the camera write frames of that size
        // into the texture.
        return Surface(textureView.surfaceTexture?.apply {
            setDefaultBufferSize(SwingCameraSettings.videoSize.width, SwingCameraSettings.videoSize.height)
        })
    }

    /**
     * Runs from onOpened. It builds a continuous-autofocus preview request aimed at the texture
     * surface and asks the device for a session, whose onConfigured hands the session to
     * startPreview.
     */
    @Throws(Exception::class)
    private fun startCapture() {
        class PreviewCaptureSessionCallback: CameraCaptureSession.StateCallback() {
            /**
             * A failed configuration is only logged. No listener call follows, so the caller hears
             * of neither a start nor an error.
             */
            override fun onConfigureFailed(currentCameraCaptureSession: CameraCaptureSession) {
                logMessage("TAG_DEBUG", "Camera configuration failed")
            }

            override fun onConfigured(currentCameraCaptureSession: CameraCaptureSession) {
                logMessage("TAG_DEBUG", "Camera configuration success")
                // A device closed before configuration completes gets no preview and no listener
                // call.
                if (cameraDevice == null) return
                // The listener is notified whether or not the repeating request could be set.
                startPreview(currentCameraCaptureSession) {
                    listener.onRecordingStarted()
                }
            }
        }
        try {
            closeCaptureSession()
            // Session callbacks are meant to run on the background thread. Any exception in this
            // block, including this one, is only logged.
            backgroundHandler ?: throw NullPointerException("camera thread handler is null")
            val surface = createPreviewSurface()
            cameraDevice?.run {
                captureRequestBuilder = createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                    addTarget(surface)
                    set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                }
                createCaptureSession(
                    listOf(surface),
                    PreviewCaptureSessionCallback(),
                    backgroundHandler
                )
            } ?: throw NullPointerException("camera device is null")

        } catch (e: Exception) {
            ErrorLogHelper.logError(e, "error erupt when createPreviewCaptureSession, ", "TAG_DEBUG")
        }
    }

    /**
     * Tries to open a [CameraDevice]. The result is listened by `stateCallback`.
     */
    @Throws(NullPointerException::class, SecurityException::class)
    private fun openCamera(width: Int, height: Int) {
        try {
            // Closing first means each open starts with no device or session, and it waits out any
            // earlier open still holding the permit.
            closeCamera()
            val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager

            val characteristics = manager.getCameraCharacteristics(cameraId)
            // Size and transform are fixed before the device opens, so startCapture can size the
            // preview surface from SwingCameraSettings.
            chooseVideoSize(characteristics)
            configureTransform(width, height)
            synchronized(lock) {
                // Waits up to 5 s for a close in progress. The permit is released later by the
                // state callback, or here when the open call itself throws.
                if (!cameraOpenCloseLock.tryAcquire(5000, TimeUnit.MILLISECONDS)) {
                    throw RuntimeException("Time out waiting to lock camera opening.")
                }
                try {
                    manager.openCamera(cameraId, stateCallback, backgroundHandler)
                } catch (e: Exception) {
                    cameraOpenCloseLock.release()
                    throw e
                }
            }
        } catch (e: Exception) {
            // Every failure here is only logged and the listener is not notified. This includes a
            // lock timeout, an unknown cameraId and a SecurityException from a missing permission.
            ErrorLogHelper.logError(e, "error erupt when open Camera : ", "TAG_DEBUG")
        }

    }

    private fun closeCameraDevice() {
        if (cameraDevice != null) {
            synchronized(lock) {
                cameraDevice?.close()
                cameraDevice = null
            }
        }
    }

    /**
     * Replaces the preview session with a record-template session that feeds both the texture and
     * the given surface. The session result reaches onResult through VideoCaptureSessionCallback.
     */
    @Suppress("DEPRECATION")
    fun startRecordingSession(surface: Surface, onResult: (success: Boolean) -> Unit) {
        // Without an open device, it reports false at once and changes nothing.
        if (cameraDevice == null) return onResult(false)
        val callback = VideoCaptureSessionCallback(this, onResult)
        closeCaptureSession()
        try {
            val previewSurface = createPreviewSurface()
            cameraDevice?.run {
                // Unlike the preview request, no autofocus mode is set here.
                captureRequestBuilder = createCaptureRequest(CameraDevice.TEMPLATE_RECORD).apply {
                    addTarget(previewSurface)
                    addTarget(surface)
                }
                createCaptureSession(
                    listOf(previewSurface, surface),
                    callback,
                    backgroundHandler
                )
            } ?: throw NullPointerException("camera device is null")
        } catch (e: Exception) {
            // A setup failure closes the camera, drops the background thread so a later start
            // creates a new one, and notifies the listener. onResult is not called on this path.
            logMessage("TAG_DEBUG", "exception erupt when create recording capture session, exception : $e")
            closeCamera()
            backgroundThread?.run {
                interrupt()
                backgroundThread = null
                backgroundHandler = null
            }
            listener.onCameraError()
        }
    }

    /**
     * Shared final step for both session kinds. It stores the session so closeCaptureSession can
     * close it later, builds the latest request from captureRequestBuilder and repeats it with no
     * per-frame callback. onResult gets true once the request is set, and false on any exception,
     * including a builder that was never created.
     */
    fun startPreview(captureSession: CameraCaptureSession, onResult: (success: Boolean) -> Unit) {
        this.captureSession = captureSession
        try {
            this.captureSession?.let {
                val request = captureRequestBuilder?.build() ?: throw NullPointerException("camera request builder is not ready")
                it.setRepeatingRequest(
                    request,
                    null,
                    backgroundHandler
                )
                onResult(true)
            } ?: throw NullPointerException("Capture session is not ready")
        } catch (e: Exception) {
            ErrorLogHelper.logError(e, "camera startPreview Error erupt : ", "TAG_DEBUG")
            onResult(false)
        }
    }
}
