/*
 * Holds the lesson-video state for the tempo section of the swing report and starts the fetches
 * that fill it. Each fetch method launches a coroutine that builds a fetch object with this view
 * model. That object then works through the view model's public state, such as tempoMetadata and
 * mutableItems, instead of returning a result. items exposes mutableItems read-only to the screen.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.rhythm_tempo.youtube

import androidx.lifecycle.viewModelScope
import app.ixrato.BackswingTempoFetch
import app.ixrato.CommonTempoFetch
import app.ixrato.PauseTempoFetch
import app.support2.DebugConfig
import app.user.subscribe.UserValidationWrapper
import app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.domain.repo.YoutubeVideoRepository
import app.youtube.YoutubeVideoAndChannelInfo
import kotlinx.coroutines.launch
import app.swing.IxraToMetadata

class IxraToYoutubeViewModel @Inject
constructor(
    private val userValidation: UserValidationWrapper,
    val repository: YoutubeVideoRepository,
) : BaseViewModel() {

    private val _commonTempo = DebugConfig.asReadOnly(MutableStateFlow(emptyList<Any>()))
    private val _backswingTempoView = MutableStateFlow(emptyList<Any>())
    val backSwingTempoView = DebugConfig.asReadOnly(_backswingTempoView)

    var tempoMetadata = IxraToMetadata()

    /** The section's lesson videos for the swing's tempo, up to two (the fetch chain fills them). */
    val mutableItems = MutableStateFlow<List<YoutubeVideoAndChannelInfo>>(emptyList())
    val items = mutableItems.asStateFlow()

    fun fetchCommonTempo() {

        // viewModelScope cancels the fetch when the view model is cleared, and calling a fetch
        // method twice runs two fetches side by side.
        viewModelScope.launch {

            CommonTempoFetch(
                this@IxraToYoutubeViewModel
            )

        }

    }

    fun fetchBackswingTempo() {

        viewModelScope.launch {

            BackswingTempoFetch(
                this@IxraToYoutubeViewModel
            )

        }

    }

    fun fetchPauseTempo() {

        viewModelScope.launch {

            PauseTempoFetch(
                this@IxraToYoutubeViewModel
            )

        }

    }
}
