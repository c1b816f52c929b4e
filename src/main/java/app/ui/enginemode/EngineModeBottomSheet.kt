/*
 * A bottom sheet for choosing between the stable and deprecated engine modes. The host sets
 * engineMode and stableModeEnabled before showing it, and onViewCreated highlights exactly one of
 * the two rows from them. Each row, the close button and the title get a listener object built
 * from this fragment and a numeric id. The two update methods only change the visible highlight
 * and never write back to the fields.
 */
package app.ui.enginemode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.listener.ClickRouter
import app.listeners.DispatchingClickListener
import app.listeners.ScreenActionRunner
import app.databinding.TopNavBinding
import drasaza.coroutines.MultiCaseCallback
import app.coach.ClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import problemlist.PostureListDispatchAction
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode

internal class EngineModeBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: TopNavBinding
    /**
     * Read once in onViewCreated, so changing it afterwards does not move the highlight unless an
     * update method is called.
     */
    var engineMode: GFEEngineMode = GFEEngineMode.DEPRECATED
    var stableModeEnabled = false
    var modeListener : MultiCaseCallback? = null
    var presenter: PostureListDispatchAction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle has to run before the dialog is created, which happens after onCreate, so the
        // rounded-corner theme takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundCornerBottomSheetDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.top_nav, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.run {
            (this as BottomSheetDialog).behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
                isHideable = false
            }

        }
        binding.apply {
            navigationBar.closeTextButtonClick = ScreenActionRunner(this@EngineModeBottomSheet, 29)
            // The stable row is highlighted only when both conditions hold. For example,
            // engineMode STABLE with stableModeEnabled false highlights the deprecated row,
            // because the second call always gets the opposite value.
            updateStableSelection(stableModeEnabled && engineMode == GFEEngineMode.STABLE)
            updateDeprecatedSelection(!(stableModeEnabled && engineMode == GFEEngineMode.STABLE))

            contentLayout.setOnClickListener(
                ClickRouter(this@EngineModeBottomSheet, 27)
            )
            actionLayout.setOnClickListener(
                ClickDispatcher(this@EngineModeBottomSheet, 7)
            )

            titleText.setOnClickListener(
                DispatchingClickListener(
                    14,
                    this@EngineModeBottomSheet,
                    binding
                )
            )
        }
    }

    fun updateStableSelection(isSelected: Boolean) = with(binding) {
        iconImage.isSelected = isSelected
        contentLayout.setBackgroundResource(if (isSelected) R.drawable.selected_cell_rounded else R.drawable.cell_rounded)
    }

    fun updateDeprecatedSelection(isSelected: Boolean) = with(binding) {
        actionIcon.isSelected = isSelected
        actionLayout.setBackgroundResource(if (isSelected) R.drawable.selected_cell_rounded else R.drawable.cell_rounded)
    }
}
