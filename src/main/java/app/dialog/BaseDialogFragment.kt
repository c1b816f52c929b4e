/*
 * Builds dialog fragments on one shared shell: an AlertDialog around a single lazily inflated
 * content view, with no title and a replaced window background. Subclasses fill it in through
 * initViews, bindData and bindListeners, which onCreateDialog calls in that order before it
 * returns the dialog. On each resume the window is resized to 90% of the usable display width with
 * wrapped height. show adds the fragment with a commit that tolerates state loss and reports any
 * exception instead of throwing it.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Insets
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.ui.component.TouchDispatchListener
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

abstract class BaseDialogFragment : DialogFragment() {
    /**
     * Inflated with no parent on first read, which happens in onCreateDialog through setView, so
     * the subclass hooks find it already attached to the builder; the same view is kept for this
     * fragment instance.
     */
    val contentView: View by lazy { View.inflate(context, 2131558767, null) }

    protected val layoutHandler = TouchDispatchListener(this, 2)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws IllegalStateException when the fragment has no activity, rather than building a
        // dialog without a context.
        val builder = AlertDialog.Builder(activity ?: throw IllegalStateException("Activity cannot be null")).setView(contentView)
        val dialog = builder.create()
        dialog.window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawableResource(2131232247)
        }
        // The hooks run after the dialog is created but before it is returned, so they can reach
        // views inside contentView before the dialog is shown.
        initViews()
        bindData()
        bindListeners()
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        Log.d("TAG_DEBUG", "dismiss dialog : $tag")
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Returns early without resizing when there is no dialog, window or attributes yet.
        val window = dialog?.window ?: return
        val param = window.attributes ?: return
        val windowManager = window.windowManager

        // Usable display size, excluding navigation bars and display cutouts
        val displaySize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and later the window bounds include the system bars, so navigation bar
            // insets and cutout safe insets are subtracted. Insets.max keeps the larger value on
            // each side, so a side covered by both is counted once. Example: a 48 px bottom bar
            // and an 80 px top cutout give insets (0, 80, 0, 48), which take 128 px off the
            // height.
            val windowInsets = windowManager.currentWindowMetrics.windowInsets

            var insets =
                windowInsets.getInsets(WindowInsets.Type.navigationBars())
            val displayCutout = windowInsets.displayCutout
            if (displayCutout != null) {
                insets = Insets.max(
                    insets, Insets.of(
                        displayCutout.safeInsetLeft,
                        displayCutout.safeInsetTop,
                        displayCutout.safeInsetRight,
                        displayCutout.safeInsetBottom
                    )
                )
            }
            val insetsWidth = insets.left + insets.right
            val insetsHeight = insets.top + insets.bottom
            Point(
                windowManager.currentWindowMetrics.bounds.width() - insetsWidth,
                windowManager.currentWindowMetrics.bounds.height() - insetsHeight
            )
        } else {
            Point().apply {
                windowManager.defaultDisplay.getSize(this)
            }
        }

        // Example: a usable width of 1080 px gives 1080 × 0.9 = 972 px; the height follows the
        // content.
        param.width = (displaySize.x * 0.9f).toInt()
        param.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = param
    }

    abstract fun initViews()

    abstract fun bindData()

    abstract fun bindListeners()

    /**
     * commitAllowingStateLoss lets the dialog be shown after the host saved its state, at the cost
     * of the transaction not being restored. Exceptions are reported through
     * FirebaseCrashlyticsAccessor and swallowed, so callers get no failure signal.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(e)
        }
    }
}
