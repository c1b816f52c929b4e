/*
 * A dialog fragment that shows a single percent text in a no-title AlertDialog and reports each
 * dismissal through dismissCallback. onCreateDialog inflates the binding that updateProgress
 * writes to, and onResume sizes the window on each resume. show adds the fragment through its own
 * transaction and sends any exception to Crashlytics instead of throwing it.
 */
package dismissdialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.StatTextBinding
import app.support2.CommonUtils
import app.support2.UiHelper.Companion.intDpToPx
import app.usersetting.SettingsResetAction
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/*
* dissmiss 되었을 때 호출되는 onDismiss 를 구현한 dialog
* */
class DismissibleDialogFragment : DialogFragment() {

    /**
     * Assigned only in onCreateDialog. Reading it earlier throws, so updateProgress checks
     * isInitialized.
     */
    private lateinit var binding: StatTextBinding

    /**
     * Runs on every dismissal, including a touch outside the dialog, and runs before
     * super.onDismiss.
     */
    var dismissCallback: (() -> Unit)? = null

    /** Shows the running progress (percent) in the dialog's text. */
    fun updateProgress(progress: Int) {
        // Calls made before the dialog is created are dropped. The value is not clamped, so 150
        // shows "150%".
        if (::binding.isInitialized) binding.titleText.text = "$progress%"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = StatTextBinding.inflate(layoutInflater, null, false)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root).create()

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
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            // This return leaves onResume, because apply is inline, so a window without attributes
            // keeps its size.
            val params = attributes ?: return
            val displayWidth = Resources.getSystem().displayMetrics.widthPixels
            val maxDialogWidth = intDpToPx(360, requireActivity())
            val calculatedWidth =
                displayWidth - intDpToPx(48, requireActivity())
            // The width is the smaller of the display width minus 48 and the 360 cap, both in
            // intDpToPx units. On a 400-wide display 352 is used; on a 600-wide display the cap of
            // 360 is used.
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
            // Allowing state loss lets the dialog be added after the host's state is saved, but it
            // may not come back after the host is recreated.
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            // A failed add is reported but not rethrown, so the caller cannot tell whether the
            // dialog appeared.
            FirebaseCrashlyticsAccessor.reportWithException(e)
        }
    }
}
