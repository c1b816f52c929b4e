/*
 * Presents a bottom sheet offering two community categories. onCreate sets the no-dim theme,
 * onCreateDialog builds an expanded, non-draggable sheet and attaches BottomSheetShowListener, and
 * onCreateView inflates the binding that onViewCreated then labels, wires with click handlers and
 * marks according to category. Tapping the second option runs CategoryClickListener, which passes
 * CommunityTab.CHAT to onCancelCallback and dismisses the sheet. Cancelling runs onCancelListener
 * and every dismissal runs onDismissCallback, so callers set these fields and category before the
 * fragment is shown.
 */
package galratec

import kr.co.jaltabex.zenlevik.R
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.DispatchClickListener
import app.databinding.TextImageBinding
import app.ui.click.ClickHandler
import app.community.note.NoteClickHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import emoji.CommunityTab
import coachmark.CoachMark

class GalraTecCategoryDialog : BottomSheetDialogFragment() {

    /**
     * Read only in onViewCreated, so it must be set before the view is created to affect which
     * option starts selected.
     */
    var category: CommunityTab = CommunityTab.NONE

    lateinit var binding: TextImageBinding
    var onCancelListener: (() -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null
    /**
     * Invoked by CategoryClickListener with CommunityTab.CHAT when the second option is tapped,
     * just before dismiss.
     */
    var onCancelCallback: ((CommunityTab)-> Unit)? = null
    var presenter: CoachMark?=null

    /** The preselected category and the selection callback under the names the writing screen and click handlers use. */
    var currentCategory: CommunityTab
        get() = category
        set(value) { category = value }
    var onCategorySelected: ((CommunityTab) -> Unit)?
        get() = onCancelCallback
        set(value) { onCancelCallback = value }


    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        this.onCancelListener?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here so that theme, read in onCreateDialog, already holds the no-dim bottom sheet
        // style.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog_SheetNoDim)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The behavior settings are applied to the dialog being built here.
        dialog.let {
            val dlg = it as BottomSheetDialog
            dlg.behavior.run {
                setState(BottomSheetBehavior.STATE_EXPANDED)
                setHideable(true)
                // Drag gestures cannot collapse or hide the sheet, while hideable still permits
                // the hidden state.
                isDraggable = false
            }
        }
        dialog.setOnShowListener (BottomSheetShowListener (this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = TextImageBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.let {
            val fstView = it.containerFirst
            val secView = it.containerSecond

            it.textFirst.run {
                text = getString(R.string.community_notice)
                fstView.setOnClickListener(NoteClickHandler(2, fstView, secView, this@GalraTecCategoryDialog))
            }

            it.textSecond.run {
                text = getString(R.string.note_rhythm)
                secView.setOnClickListener(CategoryClickListener(fstView, secView, this@GalraTecCategoryDialog, 0))
            }

            // Example: a category with ordinal 2 marks only the second container selected; ordinal
            // 1 marks only the first.
            when (category.ordinal) {
                1 -> {
                    fstView.isSelected = true
                    secView.isSelected = false
                }
                2 -> {
                    fstView.isSelected = false
                    secView.isSelected = true
                }
                else -> {
                    fstView.isSelected = false
                    secView.isSelected = false
                }
            }

            it.titleText.setOnClickListener(ClickHandler(this, 14))
            it.containerMain.setOnClickListener(DispatchClickListener(this,15))
        }
    }
}
