/*
 * A dialog fragment that shows a progress bar, a percent text and a message in a no-title
 * AlertDialog. It reports each dismissal through dismissCallback. setProgress draws the bar by
 * making firstView the given fraction of secondView's width, and it works only after
 * onCreateDialog has inflated the binding. onResume sizes the window, and show adds the fragment
 * itself and sends failures to Crashlytics.
 */
package progressdialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.GolfSummaryBindingBase
import app.support2.CommonUtils
import app.support2.UiHelper.Companion.intDpToPx
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/*
* dissmiss 되었을 때 호출되는 onDismiss 를 구현한 dialog
* */
internal class ProgressDialogFragment : DialogFragment() {

    /**
     * Null until onCreateDialog inflates it, which lets setProgress ignore early calls.
     */
    private var binding: GolfSummaryBindingBase? = null

    var dismissCallback: (() -> Unit)? = null
    fun setProgress(progress: Int, messageStringId: Int) {
        if (binding == null) return
        // Values above 100 are ignored and leave the last shown progress in place.
        if (progress > 100) return
        binding!!.summaryView.text = getString(messageStringId)
        binding!!.titleView.text = "$progress%"
        val width = binding!!.secondView.width
        // With secondView 600 wide and progress 40, firstView becomes 600 × 40 / 100 = 240. If
        // secondView has not been laid out yet, its width is 0 and the bar stays empty.
        val interval = width.toFloat() * progress / 100
        binding!!.firstView.layoutParams.width = interval.toInt()
        // Changing layoutParams.width in place does not re-measure the view, so the layout has to
        // be requested.
        binding!!.firstView.requestLayout()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = GolfSummaryBindingBase.inflate(layoutInflater, null, false)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding!!.root).create()

        // DialogFragment 바깥 부분을 터치하면 dismiss 되도록 설정
        dialog.setCanceledOnTouchOutside(true)

        dialog.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawableResource(R.drawable.app_app1)
        }

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        CommonUtils.logMessage("TAG_DEBUG", "dismiss dialog : $tag")
        // Runs on every dismissal, including a touch outside the dialog, and runs before
        // super.onDismiss.
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            // This return leaves onResume because apply is inline. The window then keeps its size.
            val params = attributes ?: return
            val displayWidth = Resources.getSystem().displayMetrics.widthPixels
            val maxDialogWidth = intDpToPx(360, requireActivity())
            val calculatedWidth =
                displayWidth - intDpToPx(48, requireActivity())
            // The width is the smaller of the display width minus 48 and the 360 cap, in intDpToPx
            // units. A 400-wide display gives 352, and a 600-wide display gives 360.
            val finalWidth = if (calculatedWidth > maxDialogWidth) {
                maxDialogWidth
            } else {
                calculatedWidth
            }
            params.width = finalWidth
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = params
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            // Allowing state loss lets the dialog be added after the host's state is saved. It may
            // not be restored when the host is recreated.
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(e)
        }
    }
}
