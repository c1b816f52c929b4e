/*
 * Bottom sheet that shows a horizontal row of icons, one per CalnoRoType entry, and passes taps
 * and dismissal to callbacks the caller sets. setupContent styles the divider, fills the adapter,
 * and attaches the spacing decoration and a horizontal layout manager. Outside the Korean locale,
 * entries marked disableInOverseas are left out. Every dismissal runs dismissListener after the
 * base handling.
 */
package calnoro

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.locale.LocaleHelper
import app.sheet.NoButtonSheet
import app.support2.CommonUtils.Companion.lazyInit
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ui.gf.GFDivider

class ReportCalnoRoBottomSheet : NoButtonSheet() {
    override val contentView: View by lazyInit {
        View.inflate(context, R.layout.ai_report_config_calnoro_bottomsheet, null)
    }
    override fun getTitleResId(): Int? = null
    override fun getMessageResId(): Int? = null
    val themeResId: Int = R.style.Theme_ZenleVik_TransparentDialog

    var itemClickListener: (iconIdx: Int) -> Unit = {}
    var dismissListener : () -> Unit = {}

    /** The item click and dismiss callbacks under the names the report footer sets. */
    var onPositive: (Int) -> Unit
        get() = itemClickListener
        set(value) { itemClickListener = value }
    var onNegative: () -> Unit
        get() = dismissListener
        set(value) { dismissListener = value }

    override fun setupContent() {
        contentView.findViewById<GFDivider>(R.id.divider_calnoro).apply {
            setDividerVerticalPadding(16)
            setDividerColor(R.color.lightgray)
        }

        contentView.findViewById<RecyclerView>(R.id.recycler_view_open_calnoro).apply {
            adapter = CalnoRoAdapter(CalnoRoAdapter.diffCallback).apply {
                // The current function value is copied into the adapter, so itemClickListener or
                // onPositive must be set before setupContent runs. Later assignments do not reach
                // the list.
                onItemClick = itemClickListener
            }.apply {
                this.submitList(
                    if (LocaleHelper.isKorean()){
                        CalnoRoType.entries.map { it.calnoroIconItem }
                    } else {
                        CalnoRoType.entries.filterNot { it.disableInOverseas }.map { it.calnoroIconItem }
                    }
                )
            }
            addItemDecoration(ItemSpacingDecoration())
            layoutManager = LinearLayoutManager(
                this@ReportCalnoRoBottomSheet.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener()
    }
    override fun show(manager: FragmentManager, tag: String?) {
        // The tag argument is ignored and this fixed tag is always used, so a lookup by tag finds
        // the sheet under this name.
        super.show(manager, "ReportCalnoRoBottomSheet")
    }
}
