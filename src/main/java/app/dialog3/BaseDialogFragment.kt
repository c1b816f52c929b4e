/*
 * Full-screen transparent animation dialog whose subclasses choose only the title text.
 * onCreateDialog inflates the binding and builds the centered AlertDialog, and onCreateView fills
 * in the caption and stretches the divider. onResume starts the animation and optionally hooks the
 * back key, and onStart removes dimming. The binding lives from onCreateDialog until
 * onDestroyView, and cancelling the dialog is forwarded to the host activity as a back press.
 */
package app.dialog3

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.LottieTextBinding
import app.view2.makeVisible
import com.google.firebase.messaging.CommonHelpers
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/**
 * BaseDialogFragment (다이얼로그 기본 화면)
 * - androidx.fragment.app.DialogFragment을 상속
 * - 배경 터치시 뒤로가기 dismiss()
 */
abstract class BaseDialogFragment : DialogFragment() {
    private var _binding: LottieTextBinding? = null
    /**
     * Throws NullPointerException if read before onCreateDialog or after onDestroyView; dismiss
     * uses _binding instead, so it can run at any time.
     */
    private val binding get() = _binding!!
    /**
     * Only read in onResume, so it must be set before the dialog resumes to take effect.
     */
    var backKeyDismiss = false  // true 일때 백키로 다이얼로그 닫기 허용

    // Title 리소스 ID 반환
    protected abstract val titleResId: Int

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Data Binding 사용
        _binding = LottieTextBinding.inflate(layoutInflater, null, false)
        val activity = activity ?: throw IllegalStateException("Activity cannot be null")

        // 경고 창 설정
        val builder = AlertDialog.Builder(
            activity,
            2132083005
        )

        // View 설정
        val dialog = builder
            .setView(binding.root)
            .create()

        // 다이얼로그 위치 및 이미지 설정
        dialog.window?.run {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 타이틀 설정
        binding.captionText.run {
            this.makeVisible()
            setText(titleResId)
            setTextColor(requireActivity().getColor(2131099681))
        }

        // 다이얼로그 크기 최대화 설정
        binding.divider.run {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // Sized from the system display metrics in pixels, e.g. a 1080 x 2400 screen gives a
            // 1080 x 2400 divider whatever the dialog window's own size.
            params.width = Resources.getSystem().displayMetrics.widthPixels
            params.height = Resources.getSystem().displayMetrics.heightPixels
            setBackgroundResource(2131099703)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        binding.animationView.playAnimation()

        // 백키로 다이얼로그 닫기 설정
        if (backKeyDismiss) {
            dialog?.setOnKeyListener(BackKeyListener())
        }

        super.onResume()
    }

    override fun onStart() {

        // Window Layout 설정
        super.onStart()
        dialog?.let {
            it.window?.run {

                setDimAmount(0.0f)                         // 배경 투명하게 설정
                val wlp = attributes                       // 배경 어둡게 하는 것 제거
                // Clears only the FLAG_DIM_BEHIND bit and keeps the other flags; the attributes
                // are assigned back so the window picks up the change.
                wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
                attributes = wlp
            }
        }
    }

    override fun dismiss() {
        _binding?.animationView?.cancelAnimation()
        CommonHelpers.logDebug("dismiss animationLoading : ", tag, "TAG_DEBUG")
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling the dialog also runs the host activity's back-press dispatch, so its
        // registered back callbacks or default back behavior react as well.
        val callback = requireActivity().onBackPressedDispatcher
        callback.onBackPressed() // 뒤로가기 제어용
        super.onCancel(dialog)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state. Any exception is reported and not rethrown, so the caller gets no failure signal.
        try {
            val ft = manager.beginTransaction() // Fragment Manager 사용
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        }
        catch (e:Exception) { FirebaseCrashlyticsAccessor.reportWithException(e) }
    }

}
