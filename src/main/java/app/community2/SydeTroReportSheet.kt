/*
 * Bottom sheet with a report row and an optional translate row, built in the same steps as the
 * more sheet. onCreate sets the rounded theme and onCreateDialog builds an expanded, non-draggable
 * dialog. onCreateView inflates the binding and onViewCreated wires the rows, so set the translate
 * flags before the view is created. The cancel callback runs when the sheet is cancelled, and
 * TouchHandler kind 0 also invokes it on touch-down.
 */
package app.community2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.coach.ClickDispatcher
import app.databinding.AbstractTwoRowBinding
import app.bottomsheet.BottomSheetShowListener
import app.ui.click.ClickHandler
import app.view2.makeGone
import app.view2.makeVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import zenlevik.ui.listener.DispatchingClickListener
import kr.co.jaltabex.zenlevik.R

class SydeTroReportSheet : BottomSheetDialogFragment() {

    lateinit var binding: AbstractTwoRowBinding

    var translateEnabled: Boolean = false
    var translated: Boolean = false

    /* The translate flags (and the action listener) under the names the more-button screens set. */
    var isNeedTranslate: Boolean
        get() = translateEnabled
        set(value) { translateEnabled = value }
    /**
     * Gives Java callers the setter name setIsTranslated for this is-prefixed property.
     */
    @set:JvmName("setIsTranslated")
    var isTranslated: Boolean
        get() = translated
        set(value) { translated = value }

    /**
     * When this is null, cancelling the sheet notifies nobody.
     */
    var onCancelCallback: (() -> Unit)? = null
    var onReportStart: (() -> Unit)? = null
    var onReportDone: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // This show listener comes from app.bottomsheet and takes kind 2 along with the sheet.
        bottomSheetDialog.setOnShowListener(BottomSheetShowListener(this, 2))

        // Applies the expanded, non-draggable behaviour to the dialog being created.
        bottomSheetDialog.run {
            behavior.run {
                setState(BottomSheetBehavior.STATE_EXPANDED)
                setHideable(true)
                isDraggable = false
            }
        }
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val secondRow = binding.sydeTroReportBottomSheetTranslateButton // translate

        // The label follows translated: remove translation when true, translate when false. The
        // click listener is attached only in this branch.
        if (translateEnabled) {
            binding.secondText.text = getString(
                if (translated) R.string.remove_translation
                else R.string.translate
            )
            secondRow.makeVisible()
            secondRow.setOnClickListener(DispatchingClickListener(this, 5))
        } else secondRow.makeGone()

        binding.firstRow.setOnClickListener(ClickDispatcher(this, 14))
        binding.firstText.setOnClickListener(ClickHandler(this, 10))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigned before onViewCreated, which reads it.
        binding = AbstractTwoRowBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    /**
     * Runs on cancellation, such as a back press or an outside touch, but not on a programmatic
     * dismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelCallback?.invoke()
    }
}
