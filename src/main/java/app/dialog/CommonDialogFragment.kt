/*
 * Builds a configurable alert dialog from one inflated layout. Callers set the public fields and
 * then call show. onCreateDialog reads those fields once to fill in the headline, message, top
 * icon or image, up to three buttons and a check box. onResume then sizes the window, and the
 * lifecycle overrides pass cancel, dismiss and detach on to the stored callbacks. The overrides
 * are final, so subclasses can change the settings but not this flow.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import app.bottomsheet.BottomSheetShowListener
import app.databinding.AbstractItemDetailBinding
import app.listeners.DispatchingClickListener
import app.jalvira.video.ActivityFlagResetAction
import app.locale.LocaleHelper
import app.report.flow.VolumeKeyListener
import app.support2.UiHelper.Companion.intDpToPx
import app.text.TextFormats
import app.view2.makeGone
import app.view2.makeVisible
import app.view2.setTextStyle

import com.google.firebase.messaging.CommonHelpers

import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

open class CommonDialogFragment : DialogFragment() {

    /**
     * Set in onCreateDialog; because it is lateinit, reading it before the dialog is created
     * throws.
     */
    lateinit var binding: AbstractItemDetailBinding

    /**
     * A non-empty title wins over titleRes. An empty string falls back to the resource, and if
     * neither gives any text the headline is hidden.
     */
    var title: String? = null
    var titleRes: Int? = null
    var message: String? = null
    var messageRes: Int? = null

    /**
     * A button appears only when both its text resource and its click handler are set; confirm,
     * cancel and center confirm all follow this rule through setupButton.
     */
    var confirmTextRes: Int? = null
    var confirmClick: (() -> Unit)? = null

    var cancelTextRes: Int? = null
    var cancelClick: (() -> Unit)? = null

    var topIconRes: Int? = null
    var topImageRes: Int? = null

    var centerConfirmTextRes: Int? = null
    var centerConfirmClick: (() -> Unit)? = null

    var checkTextRes: Int? = null
    var checkChecked: Boolean = false

    var onDismissCallback: (() -> Unit)? = null
    var onDetachCallback: ActivityFlagResetAction? = null
    internal var keyListener: VolumeKeyListener? = null
    var onCancelCallback: (() -> Unit)? = null
    var cancelHandled = false
    /**
     * Read only in onCreateDialog, so it must be set before show to take effect.
     */
    var touchOutsideDisabled: Boolean = false
    var confirmBackgroundRes = R.drawable.config
    var confirmTextColorRes = R.color.t

    /** The destructive confirm look: white text on the destructive confirmBackgroundRes. */
    fun applyDestructiveStyle() {
        confirmTextColorRes = R.color.static_white
    }

    /**
     * Loads the string through the context returned by LocaleHelper.applyLocale; requireContext
     * throws if the fragment is not attached.
     */
    fun str_localized(resId: Int): String {
        val ctx = LocaleHelper.applyLocale(requireContext())
        return ctx.getString(resId)
    }

    fun setupButton(
        textView: TextView,
        textRes: Int?,
        onClick: (() -> Unit)?
    ) {
        if (textRes == null || onClick == null) {
            textView.makeGone()
            return
        }

        textView.makeVisible()
        textView.text = str_localized(textRes)

        textView.setOnClickListener(
            DispatchingClickListener(20, onClick, this)
        )
    }

    final override fun onCancel(dialog: DialogInterface) {
        if (!cancelHandled) {
            onCancelCallback?.invoke()
        }
        super.onCancel(dialog)
    }

    /**
     * Every setting field is read here once, when the base class creates the dialog after show;
     * fields changed later do not update the shown views.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.uth,
            null,
            false
        )

        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()

        // The later setCanceledOnTouchOutside call overrides this one, so touchOutsideDisabled
        // alone decides whether an outside touch cancels the dialog.
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawableResource(R.drawable.model_m_null_color)
        }

        dialog.setCanceledOnTouchOutside(!touchOutsideDisabled)

        val finalTitle = title?.takeIf { it.isNotEmpty() }
            ?: titleRes?.let { str_localized(it) }

        if (!finalTitle.isNullOrEmpty()) {
            binding.gfDialogHeadline.makeVisible()
            binding.gfDialogHeadline.text = finalTitle
        } else {
            binding.gfDialogHeadline.makeGone()
        }

        val finalMessage = message?.takeIf { it.isNotEmpty() }
            ?: messageRes?.let { str_localized(it) }

        if (!finalMessage.isNullOrEmpty()) {
            binding.gfDialogExplain.makeVisible()
            binding.gfDialogExplain.text = TextFormats.toHtmlSpanned(finalMessage)
        } else {
            binding.gfDialogExplain.makeGone()
        }

        // With no headline, the message gets the Headline5 text style so that it reads as the
        // dialog's heading.
        if (binding.gfDialogHeadline.visibility == View.GONE) {
            binding.gfDialogExplain.setTextStyle(
                R.style.TextAppearance_MainFont_Headline5,
                R.color.n
            )
        }

        binding.gfDialogListVariant.makeGone()

        // The top icon and the top image share one area; a top image hides the icon.
        if (topImageRes != null) {
            binding.gfDialogTopIcon.makeGone()
        } else {
            topIconRes?.let { iconRes ->
                binding.gfDialogTopImageArea.makeVisible()
                binding.gfDialogTopIcon.makeVisible()
                binding.gfDialogTopIcon.setImageResource(iconRes)
            } ?: run {
                binding.gfDialogTopImageArea.makeGone()
                binding.gfDialogTopIcon.makeGone()
            }
        }

        // If both topIconRes and topImageRes are set, the block above hides the icon and this one
        // hides the image, so neither is shown.
        if (topIconRes != null) {
            binding.gfDialogTopImage.makeGone()
        } else {
            topImageRes?.let { imageRes ->
                binding.gfDialogTopImage.makeVisible()
                binding.gfDialogTopImageArea.makeVisible()
                binding.gfDialogTopImage.setImageResource(imageRes)
            } ?: run {
                binding.gfDialogTopImage.makeGone()
                binding.gfDialogTopImageArea.makeGone()
            }
        }

        setupButton(binding.gfDialogConfirm, confirmTextRes, confirmClick)
        setupButton(binding.gfDialogCancel, cancelTextRes, cancelClick)
        // Cancelling by back key or outside touch then runs the cancel button's handler too,
        // unless cancelHandled is true; any value set earlier is replaced.
        onCancelCallback = cancelClick

        // Background and text colour are applied even when the confirm button is hidden; the
        // colour is resolved with no theme.
        binding.gfDialogConfirm.setBackgroundResource(confirmBackgroundRes)
        binding.gfDialogConfirm.setTextColor(
            resources.getColor(confirmTextColorRes, null)
        )

        setupButton(binding.gfDialogCenterConfirm, centerConfirmTextRes, centerConfirmClick)

        // The box starts in the checkChecked state, and its label goes through the same localized
        // context as str_localized.
        checkTextRes?.let { textRes ->
            binding.gfDialogCheck.makeVisible()
            binding.gfDialogCheck.text =
                LocaleHelper.applyLocale(requireContext()).getString(textRes)
            binding.gfDialogCheck.isChecked = checkChecked
        } ?: run {
            binding.gfDialogCheck.makeGone()
        }

        dialog.setOnKeyListener(keyListener)

        dialog.setOnShowListener(BottomSheetShowListener(this, 3))

        return dialog
    }

    final override fun onResume() {
        super.onResume()
        // Sizing runs on every resume, after the window exists; without a dialog or window
        // attributes nothing changes.
        val dialog = dialog ?: return

        dialog.window?.let { window ->
            val params = window.attributes ?: return
            // Width is the smaller of screen width minus 48dp and 360dp, measured on the whole
            // display. At 1080px and density 3, 1080 - 144 = 936 is under 1080, so the width is
            // 936. At 2560px and density 2, the 720px cap wins.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val maxWidth = intDpToPx(360, requireActivity())
            val padding = intDpToPx(48, requireActivity())
            val targetWidth = screenWidth - padding

            params.width =
                if (targetWidth > maxWidth) maxWidth else targetWidth

            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
    }

    final override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the base class handles the dismissal.
        CommonHelpers.logDebug("dismiss dialog : ", tag, "TAG_DEBUG")
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    final override fun onDetach() {
        // The callback runs before the base class detaches the fragment.
        onDetachCallback?.invoke()
        super.onDetach()
    }

    // Failures while adding the dialog are reported instead of thrown.
    final override fun show(manager: FragmentManager, tag: String?) {
        try {
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state, but the dialog is then not restored from that state.
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(e)
        }
    }
}
