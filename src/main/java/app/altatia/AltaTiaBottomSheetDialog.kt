/*
 * Builds a bottom-sheet action menu whose icon and text colors come from the isPremium, isLocked
 * and isExcluded flags. The pro-settings, exclude and delete rows dismiss the sheet and then call
 * reportCallback. The download, report and coach-mark button clicks go to numbered dispatcher
 * listeners. When coachMark is set, a coach-mark panel and a touch-blocking area are made visible
 * once a delayed ValueAnimator starts. onDismiss tears that animator down and then runs
 * onDismissCallback.
 */
package app.altatia

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.action.AnimatorUpdateDispatcher
import app.click.DispatchClickListener
import app.databinding.ProfileCardBinding
import app.bottomsheet.BottomSheetShowListener
import app.listeners.ClickDispatcher
import app.listeners.MultiClickListener
import app.report.ReportCallback
import app.view2.makeGone
import app.view2.makeVisible
import app.view2.tintIcon
import coachmark.NoteCoachMarkStep
import coachmark.config
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import zenlevik.ui.listener.DispatchingClickListener
import kr.co.jaltabex.zenlevik.R
import quickmenu.ButtonClickListener

class AltaTiaBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * These flags and coachMark are read only in onViewCreated, so set them before the sheet is
     * shown; changing them afterwards does not restyle the rows.
     */
    var isPremium = false
    var isLocked = false
    var isExcluded = false
    var coachMark: AiAltaTiaFunctionCoachMark? = null
    var reportCallback: ReportCallback? = null

    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProfileCardBinding
    private var animator: ValueAnimator? = null
    var onDismissCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(BottomSheetShowListener(this, 1))
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            ProfileCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancels the coach-mark animator, removes its update listeners and drops the reference
        // before onDismissCallback runs, so the animator does not keep updating the binding after
        // dismissal.
        animator?.cancel()
        animator?.removeAllUpdateListeners()
        animator = null
        onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 다운로드
        val unlockVideoColorRes = if (isPremium || isLocked) {
            R.color.color1F1F39
        } else {
            R.color.colorEDEDF3
        }
        binding.altaTiaBottomSheetDownloadIcon.tintIcon(unlockVideoColorRes)
        binding.altaTiaBottomSheetDownloadText.setTextColor(requireContext().getColor(unlockVideoColorRes))
        binding.altaTiaBottomSheetDownload.setOnClickListener(DispatchingClickListener(this, 6))

        val proSettingsColorRes = if (isLocked || isPremium) {
            R.color.color1F1F39
        } else {
            R.color.colorEDEDF3
        }
        binding.altaTiaBottomSheetLanmeZoIcon.tintIcon(proSettingsColorRes)
        binding.altaTiaBottomSheetLanmeZoText.setTextColor(requireContext().getColor(proSettingsColorRes))
        // The sheet is dismissed first, and then reportCallback is invoked; a null callback only
        // closes the sheet.
        binding.altaTiaBottomSheetLanmeZo.setOnClickListener {
            dismiss()
            reportCallback?.onProSettings()
        }

        binding.altaTiaBottomSheetReport.setOnClickListener(DispatchClickListener(this, 13))

        val premiumOnlyColorRes =
            if (isExcluded || isLocked || isPremium) {
                R.color.color1F1F39
            } else {
                R.color.colorEDEDF3
            }
        binding.altaTiaBottomSheetExcludeIcon.tintIcon(premiumOnlyColorRes)
        binding.altaTiaBottomSheetExcludeText.setTextColor(requireContext().getColor(premiumOnlyColorRes))
        // An already-excluded item still gets its row tinted but receives no click listener from
        // this method.
        if (!isExcluded) {
            binding.altaTiaBottomSheetExclude.setOnClickListener {
                dismiss()
                reportCallback?.onExclude()
            }
        }

        // 삭제하기
        binding.altaTiaBottomSheetDeleteIcon.tintIcon(R.color.FF6464)
        binding.altaTiaBottomSheetDeleteText.setTextColor(requireContext().getColor(R.color.FF6464))
        binding.altaTiaBottomSheetDelete.setOnClickListener {
            dismiss()
            reportCallback?.delete()
        }

        // 취소하기
        binding.altaTiaBottomSheetCancel.setOnClickListener {
            dismiss()
        }

        binding.run {
            val coach = coachMark
            // Overrides the setCanceledOnTouchOutside(true) from onCreateDialog: while a coach
            // mark is present, touches outside the sheet no longer cancel it.
            getDialog()?.setCanceledOnTouchOutside(coach == null)
            if (coach == null) {
                altaTiaBottomSheetBlockTouchArea.makeGone()
                altaTiaBottomSheetCoachMark.makeGone()
            } else {
                // Prev button (coach mark ver.)
                val onPrevPressed = coach.onPrevPressed
                // The prev button appears only when the coach mark carries an onPrevPressed
                // callback; otherwise it is hidden.
                if (onPrevPressed != null) {
                    altaTiaBottomSheetCoachMarkPrevButton.makeVisible()
                    altaTiaBottomSheetCoachMarkPrevButton.setOnClickListener(
                        ClickDispatcher(17, this@AltaTiaBottomSheetDialog, onPrevPressed)
                    )
                } else {
                    altaTiaBottomSheetCoachMarkPrevButton.makeGone()
                }

                // Skip button
                altaTiaBottomSheetCoachMarkSkipButton.setOnClickListener(
                    MultiClickListener(14, this@AltaTiaBottomSheetDialog, coach)
                )

                // 코치마크 표시 중 터치 차단 영역
                altaTiaBottomSheetBlockTouchArea.setOnClickListener(ButtonClickListener(3))

                // Shows the LAST step's currentPageCount over a fixed total of 2; for example, a
                // count of 2 reads "2/2".
                altaTiaBottomSheetCoachMarkPageText.text = buildString {
                    append(NoteCoachMarkStep.LAST.config.currentPageCount)
                    append("/2")
                }

                // Runs from 0 to 1 after a 500 ms delay, over 300 ms; the panel and touch-blocking
                // area only become visible when the animation starts.
                ValueAnimator.ofFloat(0f, 1f).apply {
                    startDelay = 500L
                    duration = 300L

                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            altaTiaBottomSheetCoachMark.makeVisible()
                            altaTiaBottomSheetBlockTouchArea.makeVisible()
                        }
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}
                    })
                    addUpdateListener(AnimatorUpdateDispatcher(binding, 9))
                    // Stored so that onDismiss can cancel it.
                    animator = this
                    start()
                }
            }
        }
    }
}
