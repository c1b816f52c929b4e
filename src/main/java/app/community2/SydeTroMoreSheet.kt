/*
 * Bottom sheet that offers row actions, with an optional translate row. onCreate picks the rounded
 * theme and onCreateDialog builds an expanded, non-draggable sheet with a show listener.
 * onCreateView then inflates the binding and onViewCreated wires the rows, so set the flags and
 * listener before the view is created. Cancelling the sheet reports onDismiss to the listener.
 */
package app.community2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.DispatchClickListener
import app.coach.ClickDispatcher
import app.databinding.TitleRowsBaseBinding
import app.ui.click.ClickHandler
import app.view2.makeGone
import app.view2.makeVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import zenlevik.ui.listener.DispatchingClickListener
import kr.co.jaltabex.zenlevik.R

class SydeTroMoreSheet : BottomSheetDialogFragment() {

    lateinit var binding: TitleRowsBaseBinding

    /**
     * Both flags are read only in onViewCreated, so changing them afterwards does not update rows
     * already shown.
     */
    var translateEnabled: Boolean = false
    var translated: Boolean = false

    /* The translate flags (and the action listener) under the names the more-button screens set. */
    var isNeedTranslate: Boolean
        get() = translateEnabled
        set(value) { translateEnabled = value }
    /**
     * Java callers get the setter as setIsTranslated instead of the setTranslated name that Kotlin
     * would give an is-prefixed property.
     */
    @set:JvmName("setIsTranslated")
    var isTranslated: Boolean
        get() = translated
        set(value) { translated = value }
    var moreButtonSheetListener: SydeTroSheetListener?
        get() = listener
        set(value) { listener = value }

    var listener: SydeTroSheetListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so that theme, read in onCreateDialog, already holds this style.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        bottomSheetDialog.setOnShowListener(BottomSheetShowListener(this))
        // This configures the dialog just built, so the settings apply to the shown sheet.
        bottomSheetDialog.run {
            (this as BottomSheetDialog).behavior.run {
                // The sheet opens fully expanded and ignores drag gestures, while hideable stays
                // true so the sheet can still enter the hidden state.
                setState(BottomSheetBehavior.STATE_EXPANDED)
                setHideable(true)
                isDraggable = false
            }
        }
        // The returned dialog, configured above, is the one the fragment shows.
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val thirdRow = binding.sydeTroMoreButtonBottomSheetTranslateButton // translate

        // When translated is true the label reads remove translation, otherwise translate; when
        // translation is disabled the row is hidden with makeGone and gets no click listener.
        if (translateEnabled) {
            binding.footerText.text = getString(
                if (translated) R.string.remove_translation
                else R.string.translate
            )
            thirdRow.makeVisible()
            thirdRow.setOnClickListener(DispatchClickListener(this, 10))
        } else thirdRow.makeGone()

        binding.secondRow.setOnClickListener(DispatchingClickListener(this, 4))
        binding.firstRow.setOnClickListener(ClickDispatcher(this, 13))
        binding.headerText.setOnClickListener(ClickHandler(this, 9))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is assigned here and onViewCreated reads it, so no code may touch it before this
        // runs.
        binding = TitleRowsBaseBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onDismiss()
    }
}
