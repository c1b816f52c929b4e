/*
 * Shows the posture history screen. When the view is created, it checks the network, refreshes the
 * user token and asks the view model for data. It then attaches the list adapter and fills the
 * summary fields with dash placeholders. Last, it starts five collectors, each built with this
 * fragment. The launch and the collectors share the fragment-scoped view model.
 */
package history.posture

import app.ui.base.BaseFragment as BaseBindingFragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.AbstractListStateBinding
import app.practice.posture.DalneDorViewModel
import app.support2.CommonUtils.Companion.logErrorMessage
import app.text.repeatOnStarted
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.practice.common.history.posture.DalneDorPostureViewModel
import dalnedor.DalneDorLoadStatus
import quickmenu.ButtonClickListener

class PostureHistoryFragment : BaseBindingFragment<AbstractListStateBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_practice_history_posture

    /**
     * Scoped to this fragment's ViewModelStore; the startup coroutine in onViewCreated sets its
     * state and loading flags.
     */
    val viewModel: DalneDorPostureViewModel by viewModels()
    private val sharedViewModel: DalneDorViewModel by activityViewModels()

    /**
     * Built once per fragment instance with the adapter's own diff callback, and attached to the
     * RecyclerView in onViewCreated.
     */
    val historyAdapter = PostureHistoryAdapter(
        PostureHistoryAdapter.DIFF_CALLBACK
    )

    /**
     * Puts the same dash string into the par, score label, score value and handicap views of the
     * nested layout.
     */
    fun setEmptyTexts() {
        val emptyrText = getString(R.string.empty_small_screen_dash)
        binding.nestedBinding.run {
            parText.text = emptyrText
            scoreLabel.text = emptyrText
            scoreValue.text = emptyrText
            handicapText.text = emptyrText
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Runs in viewModelScope, not the view lifecycle, so the request keeps going if the
            // view is destroyed before it finishes.
            viewModelScope.launch {
                // Resets to NONE before each attempt; the offline path and the catch both set
                // ERROR.
                setHistoryState(DalneDorLoadStatus.NONE)
                try {
                    val isNetworkAvailableNow = ZenleVikApp.AppHelper.isNetworkAvailable()
                    // Offline: loading is cleared and ERROR is set, with no token refresh and no
                    // fetch.
                    if (!isNetworkAvailableNow) {
                        setLoading(false)
                        setHistoryState(DalneDorLoadStatus.ERROR)
                        return@launch
                    }
                    // The token is initialised before getDalneDor; an exception from either ends
                    // in the catch, which sets ERROR and clears loading.
                    FirebaseAuthManager.initCurrentUserToken()
                    setLoading(true)
                    getDalneDor()
                } catch (e: Exception) {
                    logErrorMessage("TAG_NW", "exception erupt when history viewmodel init : $e")
                    setHistoryState(DalneDorLoadStatus.ERROR)
                    setLoading(false)
                }
            }
        }

        with(binding) {
            contentLayout.setOnClickListener(ButtonClickListener(3))
            recyclerView.adapter = historyAdapter
            setEmptyTexts()
        }

        // Each collector gets its own repeatOnStarted block and this fragment as its argument.
        repeatOnStarted { DataLoadStatusCollector(this@PostureHistoryFragment).collect() }
        repeatOnStarted { DalneDorDataCollector(this@PostureHistoryFragment).collect() }
        repeatOnStarted { LoadingCollector(this@PostureHistoryFragment).collect() }
        repeatOnStarted { LoadFailedCollector(this@PostureHistoryFragment).collect() }
        repeatOnStarted { HistoryStatCollector(this@PostureHistoryFragment).collect() }

    }
}
