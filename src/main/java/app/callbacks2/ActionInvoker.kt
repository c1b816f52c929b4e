/*
 * Bundles unrelated UI actions into one Function0 so a single class can be passed wherever a
 * no-argument callback is expected. invoke() switches on type, and each private method casts
 * subject and argument to the exact classes it needs, so a caller must pair each type code with
 * those objects or the cast throws ClassCastException when the callback fires. Every retry action
 * hides the error template first and then restarts loading on the activity, fragment or view model
 * given as argument. Coroutine work is launched in the owning view model's viewModelScope rather
 * than awaited, so invoke() returns at once.
 */
package app.callbacks2

import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.aireport.footer.AiReportFooterFragment
import app.databinding.MainBindingBase
import app.dispatch2.ActivityTransitions
import app.dialog.AlertDialogFragment
import app.report.flow.deleteAndExclude
import app.report.flow.deleteSwing
import app.support2.CommonUtils
import app.time.DateFormatter
import app.view2.makeGone
import app.view2.makeVisible
import coach.realization.notelist.RealizationNoteListFragment
import community.whole.CommunityWholeListFragment
import emoji.CommunityTab
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import kr.co.jaltabex.zenlevik.view.coach.report.sample_report.CoachSampleReportActivity
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity
import kr.co.jaltabex.zenlevik.view.community.note.writing.pre_processing.GalraTecPreProcessingActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import kr.co.jaltabex.zenlevik.view.user_profile.hand.UserProfileHandFragment
import pro.ProResourceData
import swing.SwingItem
import quasavex.QuasaVexAdapter

/**
 * Shared action callback; [type] selects which action runs with [subject] and [argument].
 */
class ActionInvoker(
        val type: Int,
        val subject: Any?,
        val argument: Any?
) : Function0<Unit> {

    /**
     * Codes 0 to 10 map to fixed actions; any other value, negative ones included, runs
     * showInAppReviewError, so subject and argument must then be a ReportActivity and a String.
     */
    override fun invoke() {
        when (type) {
            0 -> retryCoachSampleReport()
            1 -> retryLanmeZoDetail()
            2 -> downloadLanmeZo()
            3 -> deleteSwingAndClose()
            4 -> notifySwingItemClick()
            5 -> selectRightHand()
            6 -> retryRealizationNoteList()
            7 -> retryDailyReport()
            8 -> retrySydeTro()
            9 -> showSydeTroWriting()
            10 -> retryCommunityWholeList()
            else -> showInAppReviewError()
        }
    }

    private fun retryCoachSampleReport() {
        // The template is hidden before loadReportUrl, so the error view is gone while the page
        // loads again.
        val template = subject as GFErrorTemplate
        template.makeGone()
        (argument as CoachSampleReportActivity).loadReportUrl()
    }

    private fun retryLanmeZoDetail() {
        val template = subject as GFErrorTemplate
        template.makeGone()
        (argument as LanmeZoDetailActivity).loadDetail()
    }

    private fun downloadLanmeZo() {
        val activity = subject as SplashScreenActivity
        val viewModel = SplashScreenActivity.getLanmeZoViewModel(activity)
        val proResourceData = argument as ProResourceData
        // The download runs on Dispatchers.IO inside viewModelScope, so it keeps going after this
        // callback returns but is cancelled if the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.executeDownloadLanmeZoData(proResourceData)
        }
        // Clearing the download dialog right after launching keeps the same download from being
        // started twice.
        activity.onProResourceDownloadDialogDismiss()
    }

    private fun deleteSwingAndClose() {
        val dialog = subject as AlertDialogFragment
        // A missing binding or checkbox counts as unchecked, so the plain deleteSwing path runs
        // unless the box is really ticked.
        val isChecked = dialog.binding?.checkBox?.isChecked ?: false
        val fragment = argument as AiReportFooterFragment

        // Ticked runs deleteAndExclude; unticked only deletes the swing. Both branches use the
        // same dispatcher and NonCancellable context.
        if (isChecked) {
            val viewModel = fragment.metadataViewModel
            viewModel.viewModelScope.launch(Dispatchers.IO + NonCancellable) {
                viewModel.deleteAndExclude()
            }
        } else {
            val viewModel = fragment.metadataViewModel
            viewModel.viewModelScope.launch(Dispatchers.IO + NonCancellable) {
                viewModel.deleteSwing()
            }
        }

        // The activity is finished straight after launching the delete, without waiting for it;
        // the delete runs detached from cancellation, so clearing the view model doesn't cut it.
        val activity = fragment.requireActivity()
        activity.finish()

        // API 34 and later use the ActivityTransitions close transition; older versions fall back
        // to overridePendingTransition with a fixed pair of enter and exit animation ids.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitions.overrideCloseTransition(activity)
        } else {
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(2130772046, 2130772049)
        }
    }

    private fun notifySwingItemClick() {
        val item = subject as SwingItem
        // The swing date is reformatted with toCompactDate before being sent as swingCreateDate;
        // if the adapter has no itemListener, the ?. call skips the open and the click does
        // nothing.
        val compactDate = DateFormatter.toCompactDate(item.swingDate)
        (argument as QuasaVexAdapter).itemListener?.openAiReport(
            swingId = item.id,
            swingCreateDate = compactDate
        )
    }

    private fun selectRightHand() {
        val fragment = subject as UserProfileHandFragment
        // binding must be non-null here, so this runs only while the fragment's view exists;
        // rotationY 0 leaves the icon unrotated for the right-hand choice.
        fragment.binding!!.icon.rotationY = 0.0f
        val newHand = GFEHandedId.RIGHT_HANDED
        @Suppress("UNCHECKED_CAST")
        val handRef = argument as Ref.ObjectRef<GFEHandedId>
        // The new hand is written into the caller's Ref.ObjectRef, a shared mutable box, so the
        // caller sees RIGHT_HANDED after invoke returns; the same value is then sent to the view
        // model.
        handRef.element = newHand
        fragment.viewModel.updateHand(handRef.element)
    }

    private fun retryRealizationNoteList() {
        val template = subject as GFErrorTemplate
        template.makeGone()
        val fragment = argument as RealizationNoteListFragment
        // setLoading(true) runs synchronously before the launch, so the loading state is already
        // on when loadNoteList starts with ignoreLoading = true.
        fragment.setLoading(true)
        val viewModel = fragment.realizationViewModel
        viewModel.viewModelScope.launch {
            viewModel.loadNoteList(ignoreLoading = true)
        }
    }

    private fun retryDailyReport() {
        val errorTemplate = subject as GFErrorTemplate
        errorTemplate.makeGone()
        val dailyReportActivity = argument as DailyReportActivity
        with(dailyReportActivity) {
            // clearFragments runs before loadReport, so the reload starts from an empty set of
            // fragments.
            clearFragments()

            // The loading view is set up and animated only when not already visible, so repeated
            // retries don't restart its message or animation.
            if (binding.loadingWithBall.visibility != View.VISIBLE) {
                binding.loadingWithBall.setMessageResId(2132018146)
                binding.loadingWithBall.makeVisible()
                binding.loadingWithBall.startAnimation()
            }

            loadReport()
        }
    }

    private fun retrySydeTro() {
        val gfErrorTemplate = subject as GFErrorTemplate
        gfErrorTemplate.makeGone()
        val sydeTroWritingActivity = argument as SydeTroWritingActivity

        sydeTroWritingActivity.setLoadingVisible(false)
        val viewModel = sydeTroWritingActivity.viewModel
        // noteId is read now and captured by the coroutine, so the reload uses the id held when
        // the retry was tapped.
        val noteId = sydeTroWritingActivity.noteId
        viewModel.viewModelScope.launch {
            viewModel.loadNote(noteId = noteId)
        }
    }

    /**
     * Delegates to a static helper on GalraTecPreProcessingActivity; subject must be that activity
     * and argument the CommunityTab passed on to the writing screen.
     */
    private fun showSydeTroWriting() {
        GalraTecPreProcessingActivity.launchSydeTroWriting(
            subject as GalraTecPreProcessingActivity,
            argument as CommunityTab
        )
    }

    private fun retryCommunityWholeList() {
        val template = subject as GFErrorTemplate
        template.makeGone()
        val communityWholeListFragment = argument as CommunityWholeListFragment
        communityWholeListFragment.setLoading(true)
        // loadMore is a plain call, not launched here, so the list view model decides how the load
        // is scheduled.
        communityWholeListFragment.listViewModel.loadMore()
    }

    private fun showInAppReviewError() {
        val activity = subject as ReportActivity
        // binding is cast to MainBindingBase to reach reportSnackBar; any other binding type
        // throws ClassCastException.
        val snackBar = (activity.binding as MainBindingBase).reportSnackBar
        snackBar.setText(2132018077)
        snackBar.show(40)
        val message = argument as String
        // The same message string goes to both analytics events, so accepting and refusing the
        // review prompt are logged with one label.
        CommonUtils.requestInAppReview(
            activity,
            { FirebaseAnalyticsAccessor.reportEventReviewPopUpCTA(message) },
            { FirebaseAnalyticsAccessor.reportEventReviewPopupRefuse(message) }
        )
    }
}
