package kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.di.FlowHolder
import app.di.MutableEventFlow
import app.support2.StateFlowFactory
import app.swing2.DownloadErrorType
import app.swing2.SwingIconType
import app.swingimage.SaveImageContinuation
import app.swingimage.ShareImageContinuation
import swingimage.SwingImageType
import app.rallerel.RalleRelLoader
import app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import download.ImageDownloadStatus
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId

@HiltViewModel
class SwingImageDownloadViewModel @Inject
constructor(
    ralleRelLoader: RalleRelLoader
) : BaseViewModel() {

    // The panorama and the three joined grids are kept one field each, while per-step images share
    // a single list (ImageInitializer fills them).
    internal var panoramaThumbnail: Bitmap? = null
    internal var fourFirstImage: Bitmap? = null
    internal var fourSecondImage: Bitmap? = null
    internal var eightImage: Bitmap? = null
    internal var imageList: ArrayList<Bitmap>? = null

    // Each event kind has its own flow so each collector can cast to its own ViewEvent subtype.
    private val _loadingEvent: MutableEventFlow<ViewEvent> = StateFlowFactory.create()
    val loadingHolder = FlowHolder(_loadingEvent)
    private val _errorEvent: MutableEventFlow<ViewEvent> = StateFlowFactory.create()
    val errorHolder = FlowHolder(_errorEvent)
    private val _imageInitEvent: MutableEventFlow<ViewEvent> = StateFlowFactory.create()
    val imageInitHolder = FlowHolder(_imageInitEvent)
    private val _imageStatusEvent: MutableEventFlow<ViewEvent> = StateFlowFactory.create()
    val imageStatusHolder = FlowHolder(_imageStatusEvent)

    sealed class ViewEvent {
        data class Loading(val isShowLoading: Boolean) : ViewEvent()
        data class Error(val type: DownloadErrorType) : ViewEvent()
        data class ImageDownloadEvent(val status: ImageDownloadStatus) : ViewEvent()
        data class ImageInitDone(val event: Unit) : ViewEvent()

        companion object {
            /** The loading and error events under the names the event executors build them by. */
            fun LoadingEvent(enabled: Boolean) = Loading(enabled)
            fun ErrorEvent(type: DownloadErrorType) = Error(type)
        }
    }

    /** The event flows under the names the event executors emit on. */
    internal val loadingEvents get() = _loadingEvent
    internal val errorEvents get() = _errorEvent
    internal val imageDownloadEvents get() = _imageStatusEvent
    internal val imageInitEvents get() = _imageInitEvent

    fun emitLoading(isShowLoading: Boolean) {
        viewModelScope.launch {
            _loadingEvent.emit(ViewEvent.Loading(isShowLoading))
        }
    }

    fun emitError(type: DownloadErrorType) {
        viewModelScope.launch {
            _errorEvent.emit(ViewEvent.Error(type))
        }
    }


    /** The save and share steps' loading and error reports. */
    fun setLoading(isShowLoading: Boolean) = emitLoading(isShowLoading)

    fun setError(type: DownloadErrorType) = emitError(type)

    /** How a save ended, for the screen's snack bar. */
    suspend fun emitImageStatus(status: ImageDownloadStatus) = _imageStatusEvent.emit(ViewEvent.ImageDownloadEvent(status))

    fun loadMediaPath(mediaPath: String) {
        // The images are read from mediaPath on the IO dispatcher; ImageInitDone follows once they
        // are loaded, an IMAGE_LOAD_FAIL error otherwise.
        viewModelScope.launch(Dispatchers.IO) {
            ImageInitializer(mediaPath, this@SwingImageDownloadViewModel).initImages()
        }

    }

    /** Saves the image chosen in the grid; the save step reports loading, its result and errors. */
    fun downloadImageAll(type: SwingImageType) =
        viewModelScope.launch(block = SaveImageContinuation(SwingIconType.entries[type.ordinal], this))

    /** Shares the image chosen in the grid through the share chooser; the share step reports loading and errors. */
    fun shareImage(type: SwingImageType) =
        viewModelScope.launch(block = ShareImageContinuation(SwingIconType.entries[type.ordinal], this))

    /** The image of [type], under the name the save and share steps read it by. */
    fun loadBitmap(type: SwingIconType): Bitmap? = getBitmap(type)

    // Step images are looked up by the engine's step index; null until they are loaded.
    fun getBitmap(type: SwingIconType): Bitmap? {

        // The when covers every SwingIconType, so adding a new type will not compile until it is
        // mapped here.
        return when (type) {
            SwingIconType.PANORAMA -> panoramaThumbnail
            SwingIconType.PANORAMA_AERIAL -> fourFirstImage
            SwingIconType.SLOW -> fourSecondImage
            SwingIconType.SLOW_AERIAL -> eightImage
            SwingIconType.ADDRESS -> imageList?.get(GFEStepId.ADDRESS.swigValue)
            SwingIconType.TAKEAWAY -> imageList?.get(GFEStepId.TAKE_AWAY.swigValue)
            SwingIconType.BACKSWING -> imageList?.get(GFEStepId.BACK_SWING.swigValue)
            SwingIconType.TOP -> imageList?.get(GFEStepId.TOP.swigValue)
            SwingIconType.DOWNSWING -> imageList?.get(GFEStepId.DOWN_SWING.swigValue)
            SwingIconType.IMPACT -> imageList?.get(GFEStepId.IMPACT.swigValue)
            SwingIconType.FOLLOWTHROUGH -> imageList?.get(GFEStepId.FOLLOW_THROUGH.swigValue)
            SwingIconType.FINISH -> imageList?.get(GFEStepId.FINISH.swigValue)
        }


    }


}
