/*
 * Holds the gallery screen's state: the loaded video list, the user's selection, loading flags,
 * and the error and empty-list signals that the activity observes. Each signal is a mutable flow
 * exposed to collectors through a FlowHolder or a read-only StateFlow. Errors go out through
 * setJalviRaDialogState, which runs SetJalviRaDialogStateJob in viewModelScope, so that work is
 * cancelled when the view model is cleared. Each nested GalleryState type compares by its single
 * field, so two states that hold equal data count as equal.
 */
package app.jalvira.gallery

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.di.FlowHolder
import app.zalvenex.JalviRaErrorType as ErrorType
import app.support2.StateFlowFactory
import app.swing.SwingVideoMetadata
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class JalviRaGalleryViewModel : BaseViewModel() {
    /**
     * Holds a continuation that resumes with one SwingVideoMetadata, or null when none is held.
     */
    var jobHolder: CancellableContinuation<SwingVideoMetadata>? = null
    var isLoading = false
    var hasPendingSelection = false
    val videos = ArrayList<SwingVideoMetadata>()
    val selectedVideos = ArrayList<SwingVideoMetadata>()
    // The list is a state: a screen whose collectors start after the load (the guide already seen) still gets it.
    val videosSubject = kotlinx.coroutines.flow.MutableSharedFlow<GalleryState.VideoListState>(replay = 1)
    val galleryState = FlowHolder(videosSubject)

    val selectedSubject = StateFlowFactory.create<GalleryState.SelectedVideoState>()
    val selectedData = FlowHolder(selectedSubject)

    val loadingSubject = StateFlowFactory.create<GalleryState.ErrorState>()
    val loadVideoErrorEvent = FlowHolder(loadingSubject)

    val showNoVideoSubject = MutableStateFlow(false)
    val showNoVideoState = showNoVideoSubject.asStateFlow()
    /**
     * As a set, it keeps one entry when the same Uri is added twice, and it also accepts null.
     */
    val selectedIds = mutableSetOf<android.net.Uri?>()
    var hasCheckedNoSpace = false

    fun setJalviRaDialogState(errorType: ErrorType) {
        // The error event is emitted by SetJalviRaDialogStateJob, in viewModelScope.
        viewModelScope.launch { SetJalviRaDialogStateJob(this@JalviRaGalleryViewModel, errorType).run() }
    }

    sealed class GalleryState {
        class VideoListState(val videos: List<SwingVideoMetadata>) : GalleryState() {
            /**
             * Equality uses the list's own equals, which compares elements in order. hashCode
             * below hashes the same list, which keeps the two consistent.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is VideoListState) return false

                if (videos != other.videos) return false

                return true
            }

            override fun hashCode(): Int {
                return videos.hashCode()
            }

            override fun toString(): String {
                return "JalviRaGalleryList(swingVideoList=$videos)"
            }
        }

        class SelectedVideoState(val metadata: SwingVideoMetadata) : GalleryState() {
            /**
             * Two selections are equal when their metadata values are equal by
             * SwingVideoMetadata's own equals.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SelectedVideoState) return false

                if (metadata != other.metadata) return false

                return true
            }

            override fun hashCode(): Int {
                return metadata.hashCode()
            }

            override fun toString(): String {
                return "SelectedVideoMetadata(swingVideoMetadata=$metadata)"
            }
        }

        class ErrorState(val errorType: ErrorType) : GalleryState() {
            /**
             * Two errors are equal when they carry the same errorType.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ErrorState) return false

                if (errorType != other.errorType) return false

                return true
            }

            override fun hashCode(): Int {
                return errorType.hashCode()
            }

            override fun toString(): String {
                return "Error(errorType=$errorType)"
            }
        }
    }
}
