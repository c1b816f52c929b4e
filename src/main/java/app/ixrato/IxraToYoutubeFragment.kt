/*
 * Shows a list of video cards for metadata passed in the fragment arguments, and hides the whole
 * section unless at least two videos arrive. onViewCreated reads the serialized metadata, asks the
 * view model to load data for it, attaches the adapter, then collects the view model's item stream
 * while started. Each emission goes to showVideoList, which submits the list and sets the tap
 * handler that opens a web view activity and sends analytics events.
 */
package app.ixrato

import app.ui.base.BaseFragment

import analytics.MixpanelEvent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.RecyclerScreenBindingBase
import app.di.SpacingItemDecoration2
import app.swing.IxraToMetadata
import app.support2.CommonUtils
import app.text.repeatOnStarted
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.rhythm_tempo.youtube.IxraToYoutubeViewModel
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import youtube.YoutubeVideoAdapter

class IxraToYoutubeFragment : BaseFragment<RecyclerScreenBindingBase>() {

    override val layoutId: Int get() = R.layout.recycler_screen

    private val viewModel by viewModels<IxraToYoutubeViewModel>()

    private val adapter = YoutubeVideoAdapter()

    /**
     * An empty list hides the layout. Otherwise it shows the layout, submits the list and sets the
     * tap callback again, so each call replaces the previous closure.
     */
    private fun showVideoList(videoList: List<YoutubeVideo>) = with(binding) {
        if (videoList.isEmpty()) {
            ixraToYoutubeMainLayout.makeGone()
        } else {
            ixraToYoutubeMainLayout.makeVisible()
            adapter.submitList(videoList)
            adapter.onVideoSelected = { videoId ->
                try {
                    val context = requireActivity()
                    context.startActivity(
                        DefaultWebViewActivity.IntentFactory.newIntent(context, 12, videoId)
                    )

                    FirebaseAnalyticsAccessor.reportEventClickYoutubeVideoCard()

                    MixpanelEvent("Report youtube").apply {
                        addProperty("ryhmtmpdrill", "source")
                        send()
                    }
                } catch (e: Exception) {
                    CommonUtils.logMessage("TAG_DEBUG", "Youtube is not installed" )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)

        // API 33 and above use the typed getSerializable overload, and older versions use a safe
        // cast. Either way, a missing or wrongly typed argument gives null, and then no load is
        // started.
        val ixraToMetadata =
            (if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.arguments?.getSerializable("rhythm_tempo_metadata", IxraToMetadata::class.java)
            } else {(this.arguments?.getSerializable("rhythm_tempo_metadata") as? IxraToMetadata)} )

        ixraToMetadata?.let {
            viewModel.viewModelScope.launch {
                viewModel.initIxraToYoutubeData(it)
            }
        }

        with(binding) {
            with(listRecyclerView) {
                // The this@ label is needed because a bare adapter inside with(listRecyclerView)
                // would mean the RecyclerView's own property.
                adapter = this@IxraToYoutubeFragment.adapter
                addItemDecoration(SpacingItemDecoration2())
            }

        }
        repeatOnStarted {
            viewModel.items.collect {
                // Fewer than two entries: hide the whole section
                if (it.size < 2) {
                    binding.ixraToYoutubeMainLayout.makeGone()
                } else {
                    showVideoList(it)
                }
            }
        }
    }
}
