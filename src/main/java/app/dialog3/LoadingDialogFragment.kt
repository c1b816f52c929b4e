/*
 * Loading dialog fragment with a full-screen content layout, optional back-key dismissal and
 * separate cancel and dismiss callbacks. onCreateDialog inflates the binding and sizes the
 * content, and onResume installs the back-key listener when dismissOnBack is set. onCancel runs
 * the onCancel property, and dismiss runs onDismissCallback after the fragment is dismissed.
 */
package app.dialog3

import android.app.AlertDialog
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.GolfViewBindingBase
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import app.support2.CommonUtils

class LoadingDialogFragment : DialogFragment() {
    /**
     * Set in onCreateDialog; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: GolfViewBindingBase
    var onDismissCallback: Function0<Unit>? = null

    /** The same callback under the name the main screen sets. */
    var cancelCallback: Function0<Unit>?
        get() = onDismissCallback
        set(value) { onDismissCallback = value }

    var dismissOnBack = false

    /** Set by the screens that show this dialog while a request runs. */
    var isShowing = false
    var isLoading = false

    /** Runs when the dialog is cancelled (back key, or cancel()). */
    var onCancel: (() -> Unit)? = null

    override fun onCancel(dialog: android.content.DialogInterface) {
        // Inside this method, onCancel refers to the function-typed property, not to the method
        // itself.
        onCancel?.invoke()
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = GolfViewBindingBase.inflate(layoutInflater, null, false)
        val dialog = AlertDialog.Builder(requireContext(), 2132083005)
            .setView(binding.root)
            .create()
        dialog.setCanceledOnTouchOutside(false)

        // Unchecked cast: if the content view's layout params are not ConstraintLayout params,
        // this throws ClassCastException.
        val params = binding.contentView.getLayoutParams() as ConstraintLayout.LayoutParams
        params.width = Resources.getSystem().displayMetrics.widthPixels
        params.height = Resources.getSystem().displayMetrics.heightPixels

        return dialog
    }

    override fun onResume() {
        if (dismissOnBack) {
            // 백키로 다이얼로그 닫기 설정
            dialog?.setOnKeyListener(BackKeyListener())
        }
        super.onResume()
    }

    override fun dismiss() {
        super.dismiss()
        CommonUtils.logMessage("TAG_DEBUG", "dismiss progressLoading : CommonProgressLoading")
        // Runs only when this dismiss() is called, after the dismissal has been requested;
        // cancelling alone does not reach it.
        onDismissCallback?.invoke()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction() // Fragment Manager 사용
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        }
        catch (e:Exception) { FirebaseCrashlyticsAccessor.reportWithException(e) }
    }
}
