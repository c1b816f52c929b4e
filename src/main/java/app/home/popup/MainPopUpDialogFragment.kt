/*
 * Shows the home pop-up banners as a dialog. onCreateDialog wraps the pager_grid layout in an
 * AlertDialog and fills the pager from HomePopUpItemStore. For two or more banners it paints up to
 * eight page indicators and registers PopUpPageChangeListener to move them. onResume then resizes
 * the window, and show adds the fragment through a state-loss-tolerant transaction. The binding is
 * read by PopUpPageChangeListener, and MainPopUpSchemeLambda launches through the result launcher.
 */
package app.home.popup

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Insets
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import analytics.MixpanelEvent
import app.action.TaggedCallback
import app.databinding.PagerGridBinding
import app.firebase.HomePopUpItemStore
import app.listeners.DispatchingClickListener
import app.support2.CommonUtils
import app.support2.UiHelper
import app.ui.callbacks.HomePopupAndCommunityLambda
import kr.co.jaltabex.zenlevik.R

typealias DismissCallback = () -> Unit

typealias CancelCallback = () -> Unit

class MainPopUpDialogFragment : DialogFragment() {
    private val adapter = MainPopUpAdapter(MainPopUpAdapter.diffCallback).apply {
        onItemClick = NoOpIndexCallback
    }
    /**
     * Set in onCreateDialog; PopUpPageChangeListener reads binding.gridContainer when it is
     * constructed, so the listener can only be made after this is assigned.
     */
    lateinit var binding: PagerGridBinding

    /**
     * Called from onDismiss, before the DialogFragment's own dismissal handling runs.
     */
    var dismissCallback: DismissCallback = {}

    var cancelCallback: CancelCallback = {}

    /**
     * Registered in the property initializer, during construction, so the launcher exists before
     * the fragment starts; MainPopUpSchemeLambda starts SchemeActivity through it.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            TaggedCallback(this, 15))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.pager_grid, null, false
        )

        val builder = AlertDialog.Builder(
            activity ?: throw IllegalStateException("Activity cannot be null")
        )
        builder.setView(binding.root)

        val dialog = builder.create()

        dialog.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.6f)
        }

        binding.titleText.setOnClickListener(
            DispatchingClickListener(
                10,
                binding,
                this
            )
        )

        val items = HomePopUpItemStore.homePopUpItems
        adapter.submitList(items)
        // If building the item click handler throws, the error is logged and the dialog is
        // dismissed instead of the exception propagating; onItemClick then stays the no-op.
        try {
            val itemClick = HomePopupAndCommunityLambda(	1,
                items,
                this@MainPopUpDialogFragment
            )
            adapter.onItemClick = { itemClick(it) }
        } catch (e: Exception) {
            CommonUtils.logErrorMessage("TAG_DEBUG", "exception in mainPopup : $e")
            dismiss()
        }

        binding.pager.adapter = adapter

        val pages = items.toList()
        // Indicators are capped at eight. Ten banners give maxCount 8, a single banner hides the
        // indicator row, and an empty list gives 0, also hidden, with no view event.
        val maxCount = if (pages.size > 8) 8 else pages.size
        binding.gridContainer.visibility = if (maxCount > 1) View.VISIBLE else View.GONE
        // With one banner no page listener is registered, so its view event is sent here, once.
        if (maxCount == 1) {
            pages.firstOrNull()?.let { popUpData ->
                MixpanelEvent("home_popup_view").apply {
                    addProperty(popUpData.name, "banner name")
                }.send()
            }
        }

        if (binding.gridContainer.visibility == View.VISIBLE) {
            for (index in 0 until maxCount) {
                // Indicator views are found by the string tags "0" to "7". The first is purple and
                // the rest are grey, and a missing context stops the loop.
                val indicator = binding.gridContainer.findViewWithTag<View>(index.toString())
                val color = context?.getColor(
                    if (index == 0) R.color.rectangle_purple else R.color.gray_dot_color
                ) ?: break
                indicator.setBackgroundColor(color)
            }
            binding.pager.registerOnPageChangeCallback(
                PopUpPageChangeListener(
                    this,
                    pages,
                    binding.pager
                )
            )
        }

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        val dialog = dialog ?: return
        val window = dialog.window ?: return

        val layoutParams = window.attributes ?: return

        // Usable screen size without navigation bars and display cutout
        val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = window.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsets(WindowInsets.Type.navigationBars())
                .run {
                    windowMetrics.windowInsets.displayCutout?.let { cutOut ->
                        Insets.max(
                            this, Insets.of(
                                cutOut.safeInsetLeft,
                                cutOut.safeInsetTop,
                                cutOut.safeInsetRight,
                                cutOut.safeInsetBottom
                            )
                        )
                    } ?: this
                }

            Point(
                windowMetrics.bounds.width() - (insets.left + insets.right),
                windowMetrics.bounds.height() - (insets.top + insets.bottom)
            )
        } else {
            Point().apply {
                @Suppress("DEPRECATION")
                window.windowManager.defaultDisplay.getSize(this)
            }
        }

        // Width is 90% of the usable width, capped at 512dp. A 1080px screen gives 972px, below
        // the 1536px that 512dp is at density 3, while 2000px gives 1800px, which is cut to
        // 1536px.
        val width = (0.9f * display.x).toInt()
        val maxWidth = UiHelper.intDpToPx(512, requireContext())

        layoutParams.width = if (width > maxWidth) {
            maxWidth
        } else {
            width
        }

        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        window.attributes = layoutParams
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The tag argument is ignored, and the dialog is added under "mainPopUp" with container id
        // 0. commitAllowingStateLoss lets it show even after state is saved, and failures are only
        // logged.
        try {
            val transaction = manager.beginTransaction()
            transaction.add(0, this, "mainPopUp")
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            CommonUtils.logErrorMessage("TAG_DEBUG", "exception Main Pop up : $e")
        }
    }
}
