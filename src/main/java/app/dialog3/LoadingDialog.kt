/*
 * Loading dialog built around one lazily inflated content view that is reused whenever the dialog
 * is recreated. onCreateDialog detaches that view and attaches it to a new AlertDialog, then
 * stretches its content layout to the screen. onCreateView sets the caption from messageResId,
 * onResume and dismiss start and stop the animation, and cancelling runs onCancelCallback.
 */
package app.dialog3

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.messaging.CommonHelpers
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView

class LoadingDialog : DialogFragment() {
    object NoOpCallback : Function0<Unit> {
        override fun invoke() {}
    }
    /**
     * Defaults to a no-op object so onCancel can invoke it without a null check.
     */
    var onCancelCallback: Function0<Unit> = NoOpCallback
    /** The cancel action, under the name the subscription screens set. */
    var callback: () -> Any?
        get() = onCancelCallback
        set(value) { onCancelCallback = { value() } }
    var messageResId: Int = 2132018146
    private val contentView by lazy {
        // Inflated once per fragment instance on first access. Inflating needs a context, so this
        // must not be touched before the fragment is attached.
        View.inflate(context, 2131558739, null)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        (contentView.parent as? ViewGroup)?.removeView(contentView)
        val dialog = AlertDialog.Builder(activity, 2132083005)
            .setView(contentView)
            .create()
        val contentLayout = contentView.findViewById<ConstraintLayout>(R.id.contentView)
        val params = contentLayout.getLayoutParams()
        if (params is ConstraintLayout.LayoutParams) {
            params.width = Resources.getSystem().displayMetrics.widthPixels
            params.height = Resources.getSystem().displayMetrics.heightPixels
        }

        // Outside touches do not cancel, but the back key still can, which runs onCancelCallback.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentView.findViewById<GFTextView?>(R.id.caption)?.setText(messageResId)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        contentView.findViewById<LottieAnimationView>(R.id.animationView)?.playAnimation()
        super.onResume()
    }

    override fun dismiss() {
        contentView.findViewById<LottieAnimationView>(R.id.animationView)?.cancelAnimation()
        CommonHelpers.logDebug("dismiss animationLoading : ", tag, "TAG_DEBUG")
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        onCancelCallback.invoke()
        super.onCancel(dialog)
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
