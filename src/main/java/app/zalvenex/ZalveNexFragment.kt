/*
 * Shows the analysis tab's status card and starts two analysis flows: importing from a gallery
 * screen or recording on a capture screen, both launched through the same activity-result
 * launcher. Each time the fragment becomes visible (shown, or resumed while not hidden),
 * onHiddenChanged resets the card to a loading look and asks the view models to reload the coach
 * mission and the sound-recording setting. Collectors started in onViewCreated then redraw the
 * card from processingState, torvoDor and eventSuspend, so the last emission decides the final
 * look. Analysis launches also write the source and entry point into AnalyticsHolder and send a
 * Mixpanel event.
 */
package app.zalvenex

import app.ui.base.BaseFragment

import android.content.Intent
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.core.view.isGone
import aireport.ixrato.ActionCallback
import ixvalia.ActivityResultHandler
import analytics.AnalysisModeTypes
import analytics.AnalyticsHolder
import analytics.MixpanelEvent
import app.click.DispatchClickListener
import app.coach.ClickDispatcher
import app.databinding.DetailScreenBaseBinding
import app.deeplink.DeepLinkUtils
import app.action.TaggedCallback
import app.review.InAppReviewEventViewModel
import app.text.repeatOnStarted
import app.ui.click.ClickHandler
import app.listeners.MultiClickListener
import app.view2.makeGone
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.zalvenex.collectSelectedAnalysisType
import kotlinx.coroutines.flow.collectLatest
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import kr.co.jaltabex.zenlevik.view.common.in_app_review.UserPromotionViewModel
import kr.co.jaltabex.zenlevik.view.zalvenex.ZalveNexViewModel
import kr.co.jaltabex.zenlevik.view.zalvenex.torvodor.TorvoDorAndMessageViewModel
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import kr.co.jaltabex.zenlevik.view.main.MainViewModel

class ZalveNexFragment : BaseFragment<DetailScreenBaseBinding>() {
    override val layoutId = 2131558573
    
    /**
     * Activity-scoped view models are shared with the host activity and its other fragments, so
     * their state outlives this fragment's view, while the torvoDor and promotion models live only
     * as long as this fragment.
     */
    val zalveNexViewModelLazy: Lazy<ZalveNexViewModel> = activityViewModels()
    val torvoDorViewModelLazy: Lazy<TorvoDorAndMessageViewModel> = viewModels()
    val userPromotionViewModelLazy: Lazy<UserPromotionViewModel> = viewModels()
    val inAppReviewViewModelLazy: Lazy<InAppReviewEventViewModel> = activityViewModels()
    val userSubscriptionViewModelLazy: Lazy<UserSubscriptionViewModel> = activityViewModels()
    val mainViewModelLazy: Lazy<MainViewModel> = activityViewModels()
    
    /**
     * Launchers are registered in field initializers because registerForActivityResult must be
     * called before the fragment is started; openJalviRaGallery and openDrasaZa both launch
     * through this one, so their results share one callback.
     */
    val jalviRaGalleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TaggedCallback(this, 28))
    
    val mediaPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { ActivityResultHandler(this, 8).onActivityResult(it) }
    
    /**
     * Kotlin's all() returns true on an empty map, so a result with no entries takes the onGranted
     * branch; with two permissions where one is denied, onDenied runs.
     */
    val audioPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // All requested media permissions granted opens the gallery.
            if (it.values.all { granted -> granted }) ActionCallback(this, 2).onGranted() else ActionCallback(this, 2).onDenied()
        }
    
    /**
     * Unlike openDrasaZa, this launches first and sets the analytics fields afterwards, and it
     * does not set drasaZaInfo.
     */
    fun openJalviRaGallery() {
        val intent: Intent = Intent(
            context,
            JalviRaGalleryActivity::class.java
        )
        jalviRaGalleryLauncher.launch(intent)
        AnalyticsHolder.completeInfo = AnalysisModeTypes.AnalysisSource.IMPORT
        MixpanelEvent("Analysis Start").apply { addProperty("import", "source") }
            .send()
        AnalyticsHolder.peopleInfo = AnalysisModeTypes.EntryPoint.ANALYTICS_TAB
        FirebaseAnalyticsAccessor.reportEventJalviRaEnter()
    }
    
    /** Sends a guest to login, as the gallery does: the login screen returns through the splash. */
    fun startLoginActivity() {
        startActivity(Intent(requireContext(), LoginActivity::class.java).putExtra("to_splash", true))
        // Finishing the host activity removes it from the back stack, so pressing back from the
        // login screen does not return to this tab.
        requireActivity().finish()
    }

    /**
     * The analytics fields are set before launch is called, so source RECORD and entry point
     * ANALYTICS_TAB are already in place when the record screen starts.
     */
    fun openDrasaZa() {
        AnalyticsHolder.completeInfo = AnalysisModeTypes.AnalysisSource.RECORD
        MixpanelEvent("Analysis Start").apply { addProperty("record", "source") }
            .send()
        AnalyticsHolder.peopleInfo = AnalysisModeTypes.EntryPoint.ANALYTICS_TAB
        AnalyticsHolder.drasaZaInfo = AnalysisModeTypes.SwingSource.RECORD
        val intent: Intent = Intent(
            context,
            DrasaZaActivity::class.java
        )
        jalviRaGalleryLauncher.launch(intent)
    }
    
    /**
     * Runs only on a hidden-to-shown change; it lays down a neutral loading state before the
     * reloads, and the collectors in onViewCreated replace it once data arrives.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) return
        userSubscriptionViewModelLazy.value.refreshSubscription()
        val detailBinding = binding!!
        detailBinding.descriptionText.setTextColor(
            currentContext.getColor(
                2131100501
            )
        )
        detailBinding.descriptionText.text = getString(2132020038)
        detailBinding.zalveNexMissionCoachTrophy.makeGone()
        detailBinding.zalveNexRecordAnalysisMissionDoneArrowButton.makeGone()
        // Clearing the click listener and hiding the status icon keep the card inert until
        // processingState or torvoDor decides its state.
        detailBinding.actionLayout.setOnClickListener(null)
        detailBinding.actionLayout.makeVisible()
        detailBinding.zalveNexRecordAnalysisMissionDescription.makeGone()
        detailBinding.statusIcon.rotation = 270f
        detailBinding.statusIcon.makeGone()
        detailBinding.zalveNexRecordAnalysisMissionLoadingView.makeVisible()
        detailBinding.zalveNexRecordAnalysisMissionLoadingView.playAnimation()
        // A null or empty deep-link type sends no event; otherwise the type becomes the source
        // property of the tab-enter event.
        DeepLinkUtils.consumeDeepLinkType()?.takeIf { it.isNotEmpty() }?.let { deeplinkSource ->
            MixpanelEvent("swing_analysis_tab_enter")
                .apply { addProperty(deeplinkSource, "source") }.send()
        }
        torvoDorViewModelLazy.value.loadTorvoDorAndMessage()
        // initRecordWithSoundStatus only launches a coroutine, so isProcessing changes after this
        // method has returned.
        zalveNexViewModelLazy.value.initRecordWithSoundStatus()
    }
    
    override fun onResume() {
        super.onResume()
        // onHiddenChanged fires only on show or hide changes, not when returning from the gallery,
        // record or login screens, so a visible fragment also refreshes here, including on its
        // first resume.
        if (!isHidden) onHiddenChanged(false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.topDivider.setOnClickListener(DispatchClickListener(this, 21))
        binding!!.contentLayout.setOnClickListener(ClickHandler(this, 21))
        binding!!.bottomDivider.setOnClickListener(ClickDispatcher(this, 22))
        // A record/load choice made elsewhere (the quick menu) is replayed here as a click.
        collectSelectedAnalysisType()
        
        repeatOnStarted {
            val detailBinding = binding!!
            // An emission of true disables actionLayout and removes its click listener, so the
            // card ignores taps while processing; false shows the first-state text and hides the
            // status icon and mission description.
            zalveNexViewModelLazy.value.processingState.collect { isProcessing ->
                val statusText = requireContext().getColor(
                    when (isProcessing) {
                        true -> R.color.swing_analysis_border_change
                        false -> R.color.swing_analysis_border_default
                    }
                )
                detailBinding.descriptionText.setTextColor(statusText)
                detailBinding.descriptionText.isEnabled = !isProcessing
                detailBinding.zalveNexRecordAnalysisMissionLoadingView.isGone = !isProcessing
                detailBinding.zalveNexRecordAnalysisMissionDoneArrowButton.isGone = isProcessing
                detailBinding.actionLayout.isEnabled = !isProcessing
                if (isProcessing) {
                    detailBinding.descriptionText.text =
                        getString(R.string.swing_analysis_description_uploading)
                    detailBinding.actionLayout.setOnClickListener(null)
                    detailBinding.zalveNexRecordAnalysisMissionDescription.makeVisible()
                    detailBinding.statusIcon.makeVisible()
                } else {
                    // This branch re-enables actionLayout but sets no click listener, so a
                    // listener cleared earlier stays cleared.
                    detailBinding.descriptionText.text =
                        getString(R.string.swing_analysis_description_first_state)
                    detailBinding.zalveNexRecordAnalysisMissionDescription.makeGone()
                    detailBinding.statusIcon.makeGone()
                    detailBinding.zalveNexRecordAnalysisMissionLoadingView.makeVisible()
                }
            }
        }
        
        repeatOnStarted {
            val detailBinding = binding!!
            // collectLatest cancels unfinished handling of an older coach when a new one arrives,
            // so only the newest coach's image and text remain.
            torvoDorViewModelLazy.value.torvoDor.collectLatest { coach ->
                detailBinding.zalveNexMissionCoachTrophy.loadImage(
                    Loader.Req(
                        model = coach.imageInfo.original.url,
                        target = detailBinding.zalveNexMissionCoachTrophy,
                        imageLoader = imageLoader,
                    )
                )
                // Only the right-hand corners are rounded, using the size_50 dimension converted
                // to whole pixels by getDimensionPixelSize.
                val cornerRadius = requireContext().resources.getDimensionPixelSize(R.dimen.size_50)
                detailBinding.backgroundBox.setCornerRadius(
                    topLeft = 0,
                    topRight = cornerRadius,
                    bottomLeft = 0,
                    bottomRight = cornerRadius,
                )
                detailBinding.zalveNexMissionCoachTrophy.makeVisible()
                detailBinding.zalveNexRecordAnalysisMissionDoneArrowButton.makeGone()
                // A coach mission hides actionLayout entirely, and it stays hidden until the next
                // onHiddenChanged reset makes it visible again.
                detailBinding.actionLayout.makeGone()
                detailBinding.descriptionText.text = coach.description
                val descriptionTextColor = requireContext().getColor(R.color.swing_analysis_Box)
                detailBinding.descriptionText.setTextColor(descriptionTextColor)
                detailBinding.statusIcon.rotation = 270f
                detailBinding.backgroundBox.setColor(R.color.surface_color_f2f4f7)
            }
        }
        
        repeatOnStarted {
            val detailBinding = binding!!
            // Every event, whatever its value, reveals pointDetailBase, hides mMediaTitle and
            // refreshes the subscription.
            zalveNexViewModelLazy.value.eventSuspend.collectLatest {
                detailBinding.pointDetailBase.makeVisible()
                detailBinding.mMediaTitle.makeGone()
                userSubscriptionViewModelLazy.value.refreshSubscription()
            }
        }
        
        // a promotion checked after the gallery/record returns shows the review dialog or the paywall
        repeatOnStarted { InAppReviewExpiredCollectorJob(this@ZalveNexFragment)() }

        // the coach mission card: its arrow shows or hides the mission's message, which opens the
        // mission's report
        binding!!.zalveNexRecordAnalysisMissionArrowButton.setOnClickListener(MultiClickListener(16, binding!!, this))
        repeatOnStarted { MissionMessageCollectorJob(this@ZalveNexFragment)() }

        repeatOnStarted {
            zalveNexViewModelLazy.value.selectedAnalysisTypes.collectLatest {
                // Each selection sets the entry point to ANALYTICS_TAB again, the same value that
                // openJalviRaGallery and openDrasaZa set.
                AnalyticsHolder.peopleInfo = AnalysisModeTypes.EntryPoint.ANALYTICS_TAB
            }
        }
    }
}
