/*
 * Shows a bottom sheet that explains one duration mode, chosen by a page index in the fragment
 * arguments, and reports the user's choice through two optional lambdas set by the host. onCreate
 * applies the sheet style, and onViewCreated expands the sheet, reads the index and the basic-user
 * flag, fills the title, description and image, and wires the buttons. Closing the sheet from a
 * button calls dismiss(), which reaches onDismiss and onDismissCallback, so a confirm runs
 * onConfirmCallback first and then onDismissCallback.
 */
package ui.feedback.durationsheet

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ProfileCardBinding2
import app.view2.makeGone
import app.view2.makeVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kr.co.jaltabex.zenlevik.R
import ui.feedback.duration.ObroTorMode

/**
 * 피드백 진행 시간 설명 바텀시트
 */
class PracticeDurationBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: ProfileCardBinding2
    var onConfirmCallback: (() -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle is called before super.onCreate so the style is in place when the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.Traveling)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileCardBinding2.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The host callback runs before the base class finishes its own dismiss handling.
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        // The window only exists once the dialog has been created, so the animation is set here on
        // every resume instead of in onCreate.
        dialog?.window?.setWindowAnimations(R.style.TravelingGate)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as BottomSheetDialog?)?.behavior?.apply {
            // The sheet opens fully expanded; with skipCollapsed false, dragging it down can stop
            // at the collapsed state before it hides.
            state = BottomSheetBehavior.STATE_EXPANDED
            isFitToContents = true
            skipCollapsed = false
        }

        // The index is stored as a Serializable Int; missing arguments, a missing key or a non-Int
        // value all fall back to 0.
        val index = arguments?.let { args ->
            // API 33 이상에서는 타입을 지정하는 getSerializable 사용
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("ARGUMENT_DURATION_PAGE_IDX", Int::class.javaObjectType)
            } else {
                args.getSerializable("ARGUMENT_DURATION_PAGE_IDX") as? Int
            }
        } ?: 0
        // Clamping keeps the lookup in range: with three entries, 7 picks the last entry and -2
        // picks the first.
        val item = ObroTorMode.entries[index.coerceIn(0, ObroTorMode.entries.lastIndex)]

        binding.valueText2.setText(item.titleRes)

        // This uses the raw index, so only exactly 0 gets the hold text and any other value gets
        // the feedback text.
        val descRes = if (index == 0) R.string.HOLD_DURATION_DESC else R.string.FEEDBACK_DURATION_DESC
        binding.valueText1.setText(descRes)
        binding.imageView.setImageResource(item.imageRes)
        binding.navigation.apply {
            clearBackgroundColor()
            setCloseTextButtonClick {
                dismiss()
            }
        }

        // A missing flag reads as false, which hides the confirm button.
        val monetize = arguments?.getBoolean("ARGUMENT_DURATION_PAGE_IS_BASIC_USER") == true

        binding.obroTorBottomSheetNotAdvancedButton.apply {
            // Basic users get a visible button that confirms and then closes; other users get no
            // button, and a tap on the title closes the sheet instead.
            if (monetize) {
                makeVisible()
                setOnClickListener {
                    onConfirmCallback?.invoke()
                    dismiss()
                }
            } else {
                makeGone()
                binding.titleText.setOnClickListener { dismiss() }
            }
        }
    }
}
