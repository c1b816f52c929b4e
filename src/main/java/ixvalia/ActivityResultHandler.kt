/*
 * Routes the results of many registerForActivityResult launchers through one callback class. Each
 * instance holds the screen that registered it and a case number, and onActivityResult picks the
 * branch by that number. Cases 0, 1, 5, 6 and 7 read an ActivityResult, and cases 8 and 9 read a
 * permission map. Cases 2 and 3 and the last branch ignore the result, and every unlisted number,
 * 4 included, takes the last branch. Each branch casts owner and result to the types it expects,
 * so an instance built with a mismatched screen or launcher contract throws ClassCastException.
 * Both note screens get the note's id or its parcelled item back in intent extras.
 */
package ixvalia

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.sydetro.SydeTroListInfoItem
import app.dispatch2.ActivityTransitions
import app.zalvenex.ZalveNexFragment
import community.whole.CommunityWholeListFragment
import app.dialog.DialogButton
import app.dialog.DialogFactory
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.community.note.writing.pre_processing.GalraTecPreProcessingActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.problemlist.PracticePostureListActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.guide.PracticeIxraToGuideActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportActivity
import mypage.menu.MyPageMenuFragment
import app.zalvenex.ReviewDialogActionFunction
import app.zalvenex.recordAudioDenied
import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel

/**
 * 여러 화면의 registerForActivityResult 콜백을 [caseId]로 구분해 처리.
 */
internal class ActivityResultHandler(
    private val owner: Any,
    private val caseId: Int
) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (caseId) {
            0 -> {
                val activityResult = result as ActivityResult
                val fragment = owner as CoachMyNoteFragment
                val data = activityResult.data
                when (activityResult.resultCode) {
                    8631 -> {
                        // The id defaults to -1 when the data or the extra is absent; deleteNote
                        // reloads the notes for -1 and publishes any other id, and it is launched
                        // in viewModelScope because it suspends.
                        val noteId = data?.getLongExtra("intent_param_community_note_id", -1L) ?: -1L
                        val viewModel = fragment.viewModel
                        viewModel.viewModelScope.launch { deleteNote(noteId, viewModel) }
                    }
                    8632 -> fragment.viewModel.loadNotes()
                    8633 -> {
                        // readNoteItem gives null for a missing intent or a wrongly typed extra,
                        // and the return then leaves onActivityResult entirely, so the selected
                        // note keeps its old value.
                        val note = readNoteItem(data) ?: return
                        fragment.viewModel.selectedNote.value = note
                    }
                    8634 -> {
                        // The string resource is shown as a toast through the shared coach view
                        // model rather than by the fragment.
                        val message = fragment.getString(2132019928)
                        fragment.coachViewModel.showToast(message)
                    }
                    8635 -> {
                        val noteId = data?.getLongExtra("intent_param_community_note_id", -1L) ?: -1L
                        // Only the id comes back here, and -1 is passed on unchanged when the
                        // extra is missing; it is paired with the fragment's current filterType to
                        // form the translate request.
                        fragment.viewModel.translateRequest.value =
                            CoachMyNoteEventViewModel.CoachMyNoteEvent.TranslateNoteItem(noteId, fragment.filterType)
                    }
                }
            }
            1 -> {
                val activityResult = result as ActivityResult
                val activity = owner as PracticePostureListActivity
                val resultCode = activityResult.resultCode
                // Only these two codes close the list screen, passing the same code on to the
                // screen below; any other code leaves it open.
                if (resultCode == 8607 || resultCode == 8618) {
                    activity.setResult(resultCode)
                    activity.finish()
                }
            }
            // The result is not read; coming back from the launched screen only resets the menu's
            // selected fragment.
            2 -> (owner as MyPageMenuFragment).resetSelectedFragment()
            3 -> {
                val activity = owner as PracticeReportActivity
                // Whatever the launched screen returned, the report screen closes with 8607.
                activity.setResult(8607)
                activity.finish()
            }
            5 -> {
                val activityResult = result as ActivityResult
                val activity = owner as PracticeIxraToGuideActivity
                // The code is copied before the branch, so the guide holds it as its own result
                // even when it stays open, until a later setResult replaces it.
                activity.setResult(activityResult.resultCode)
                val resultCode = activityResult.resultCode
                if (resultCode == Activity.RESULT_OK || resultCode == 8607 || resultCode == 8618) {
                    activity.finish()
                } else if (resultCode == 8617) {
                    // For 8617 the guide stays open and hands the returned intent, which may be
                    // null, to processResultIntent.
                    activity.processResultIntent(activityResult.data)
                }
            }
            6 -> {
                val activityResult = result as ActivityResult
                val activity = owner as GalraTecPreProcessingActivity
                // Code and data are both forwarded unchanged, so this screen passes on whatever
                // its launched screen returned.
                activity.setResult(activityResult.resultCode, activityResult.data)
                activity.finish()
            }
            7 -> {
                val activityResult = result as ActivityResult
                val fragment = owner as CommunityWholeListFragment
                val data = activityResult.data
                when (activityResult.resultCode) {
                    8631 -> {
                        val noteId = data?.getLongExtra("intent_param_community_note_id", -1L) ?: -1L
                        // Unlike case 0, the id, -1 when missing, goes straight to the event view
                        // model's deleteNote with no check here.
                        fragment.eventViewModel.deleteNote(noteId)
                    }
                    8632 -> fragment.eventViewModel.refresh()
                    8633 -> {
                        // As in case 0, an unreadable note returns early; otherwise the list view
                        // model's updateItem receives the note.
                        val note = readNoteItem(data) ?: return
                        fragment.listViewModel.updateItem(note, false)
                    }
                    // reportNoteSuccess is launched in the event view model's own scope, so it can
                    // still be running after this callback returns.
                    8634 -> fragment.eventViewModel.run { viewModelScope.launch { reportNoteSuccess() } }
                    // The note changed on its detail screen: the list is loaded again.
                    8635 -> fragment.eventViewModel.refresh()
                }
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val permissions = result as Map<String, Boolean>
                val fragment = owner as ZalveNexFragment
                // all is true for an empty map, so a result with no entries also opens DrasaZa.
                if (permissions.values.all { it }) {
                    fragment.openDrasaZa()
                    return
                }
                // A permission absent from the map counts as denied, since null is not true.
                if (permissions["android.permission.RECORD_AUDIO"] != true) {
                    fragment.zalveNexViewModelLazy.value.recordAudioDenied()
                }
                if (permissions["android.permission.CAMERA"] != true) {
                    val childFragmentManager = fragment.childFragmentManager
                    val positiveButton = DialogButton(2132017508, ReviewDialogActionFunction(fragment, 1))
                    // A denied camera shows the two-button dialog and returns, so DrasaZa does not
                    // open.
                    DialogFactory.showTwoButtonDialog(
                        2132018534,
                        2132018528,
                        positiveButton,
                        fragmentManager = childFragmentManager,
                        tag = "showPermissionCheckerDialog"
                    )
                    return
                }
                // Reached when the camera is granted but something else is not; for example,
                // CAMERA true and RECORD_AUDIO false runs recordAudioDenied and then still opens
                // DrasaZa.
                fragment.openDrasaZa()
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val permissions = result as Map<String, Boolean>
                val activity = owner as JalviRaGalleryActivity
                // One granted entry is enough to load the gallery; an empty map has no true value
                // and goes to showPermissionDenied.
                if (permissions.containsValue(true)) {
                    activity.loadGallery()
                } else {
                    activity.showPermissionDenied()
                }
            }
            else -> {
                // Any caseId not matched above lands here, so its owner must be a
                // PracticeIxraToReportActivity.
                val activity = owner as PracticeIxraToReportActivity
                activity.setResult(8607)
                activity.finish()
                // The close animation is set after finish: API 34 and up use the
                // ActivityTransitions helper, and older versions use overridePendingTransition
                // with the two animation resources.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityTransitions.overrideCloseTransition(activity)
                } else {
                    @Suppress("DEPRECATION")
                    activity.overridePendingTransition(2130772046, 2130772049)
                }
            }
        }
    }

    /**
     * Reads the parcelled note from the item extra, using the typed getParcelableExtra on API 33
     * and up and the untyped one before; the safe cast turns a wrongly typed extra into null
     * instead of throwing.
     */
    private fun readNoteItem(data: Intent?): SydeTroListInfoItem? {
        if (data == null) return null
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getParcelableExtra("intent_param_community_note_item", SydeTroListInfoItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            data.getParcelableExtra<Parcelable>("intent_param_community_note_item") as? SydeTroListInfoItem
        }
    }
}
