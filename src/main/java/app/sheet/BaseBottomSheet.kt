/*
 * Base for bottom sheet dialogs built on one shared header layout. Subclasses supply title and
 * message resources, a button type and a content view. onCreateView inflates the binding, hides
 * the title or message when its resource is null and reveals the button for the type. It then
 * calls setupContent, expands the sheet, inserts contentView and adds a close item. onDismiss
 * empties that container again, and show adds the fragment without failing after state is saved.
 */
package app.sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.databinding.HeaderScreenBindingBase
import app.ui.component.Align
import app.ui.component.EndCloseNavigation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import zenlevik.ui.listener.DispatchingClickListener
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

abstract class BaseBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView, so the button setters below throw if they are called before the view
     * exists.
     */
    lateinit var baseBottomSheetDataBinding: HeaderScreenBindingBase

    /**
     * The container that received contentView, kept so onDismiss can detach it.
     */
    private var keepLayout: FrameLayout? = null

    /**
     * NO_BUTTON resolves to null, so the title is dropped silently; DEFAULT targets primaryButton
     * and TEXT_FIELD targets secondaryButton.
     */
    fun setButtonTitle(id: Int) {
        when (getButtonType()) {
            ButtonType.NO_BUTTON -> null
            ButtonType.DEFAULT -> baseBottomSheetDataBinding.primaryButton
            ButtonType.TEXT_FIELD -> baseBottomSheetDataBinding.secondaryButton
        }?.setTitle(id)
    }

    /**
     * Picks the button the same way as setButtonTitle and wraps the listener in
     * DispatchingClickListener.
     */
    fun setButtonClickListener(listener: () -> Unit) {
        when (getButtonType()) {
            ButtonType.NO_BUTTON -> null
            ButtonType.DEFAULT -> baseBottomSheetDataBinding.primaryButton
            ButtonType.TEXT_FIELD -> baseBottomSheetDataBinding.secondaryButton
        }?.setOnClickListener(DispatchingClickListener(listener))
    }

    abstract fun getTitleResId(): Int?
    abstract fun getMessageResId(): Int?
    abstract fun getButtonType(): ButtonType
    abstract fun setupContent()
    abstract val contentView: View

    /**
     * Final, so subclasses cannot move the style call after super.onCreate.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NORMAL, R.style.Base_Theme_ZenleVikTest_BottomSheet)
        super.onCreate(savedInstanceState)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This shadows the fragment's context with an inflater built from it; the inflater passed
        // in is not used.
        val context = LayoutInflater.from(context)

        baseBottomSheetDataBinding = HeaderScreenBindingBase.inflate(context, container, false)

        getMessageResId()?.let { baseBottomSheetDataBinding.messageTextView.setText(it) }
            ?: run { baseBottomSheetDataBinding.messageTextView.visibility = View.GONE }

        getTitleResId()?.let { baseBottomSheetDataBinding.titleTextView.setText(it) }
            ?: run { baseBottomSheetDataBinding.titleTextView.visibility = View.GONE }

        // NO_BUTTON hides the whole rootLayout, while TEXT_FIELD also gives secondaryButton square
        // corners.
        when (getButtonType()) {
            ButtonType.NO_BUTTON -> {
                baseBottomSheetDataBinding.rootLayout.visibility = View.GONE
            }

            ButtonType.DEFAULT -> {
                baseBottomSheetDataBinding.primaryButton.visibility = View.VISIBLE
            }

            ButtonType.TEXT_FIELD -> {
                baseBottomSheetDataBinding.secondaryButton.visibility = View.VISIBLE
                baseBottomSheetDataBinding.secondaryButton.setCornerRadius(0f)
            }
        }

        // Runs before contentView is read and added below, so a subclass can prepare that view
        // here.
        setupContent()

        // When a dialog exists, its behavior opens fully expanded and stays draggable.
        dialog?.let { dialog ->
            (dialog as BottomSheetDialog).behavior.run {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
                skipCollapsed = false
            }
        }

        val binding = baseBottomSheetDataBinding
        val content = contentView
        val contentContainer = binding.contentContainerLayout

        // addView throws if contentView still has a parent, and clearing the container in
        // onDismiss avoids this when the sheet is shown again.
        contentContainer.addView(content)

        val header = binding.headerView
        header.setHeaderBackgroundColor(android.R.color.transparent)
        val align = Align.START
        header.addItems(EndCloseNavigation(::dismiss))

        keepLayout = contentContainer

        return baseBottomSheetDataBinding.root
    }

    /**
     * Detaches contentView before the dismissal is passed on.
     */
    override fun onDismiss(dialog: DialogInterface) {
        keepLayout?.removeAllViews()
        com.google.firebase.messaging.CommonHelpers.logDebug("dismiss BottomSheet : ", tag, "TAG_DEBUG")
        super.onDismiss(dialog)
    }

    /**
     * Commits with state loss allowed, so showing after the state is saved does not throw, and any
     * other exception is reported instead of propagated.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().apply {
                add(this@BaseBottomSheet, tag)
                commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(e)
        }
    }
}
