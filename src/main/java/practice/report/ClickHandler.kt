/*
 * Handles a view click by branching on checkList. For the report fragment it opens a bottom sheet
 * given the consistency report URL. Otherwise it shows a cancelable loading dialog on the account
 * activity and dismisses it from a coroutine.
 */
package practice.report

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementActivity
import app.dialog3.LoadingDialog
import app.webview.IxraToBottomSheet

/**
 * checkList decides the cast. 0 expects a PracticeIxraToReportFragment and any other value an
 * AccountManagementActivity, so a mismatched element throws ClassCastException.
 */
class ClickHandler(private val element: Any, private val checkList : Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (checkList) {
            0 -> {
                // The consistency report URL string is stored as a serializable argument under
                // ARGUMENT_WEB_VIEW_URL.
                val dialog = (element as PracticeIxraToReportFragment).run {
                    val setConsistencyUrl = resources.getString(R.string.consistency_report_view_url)
                    IxraToBottomSheet().apply {
                        arguments = Bundle().apply {
                            putSerializable(
                                "ARGUMENT_WEB_VIEW_URL",
                                setConsistencyUrl
                            )
                        }
                    }
                }
                // The child fragment manager ties the sheet to this fragment.
                dialog.show(element.childFragmentManager, "WebViewBottomSheet")
            }
            else -> {
                (element as AccountManagementActivity).run {
                    // Kept in dialogHelper so the launched coroutine can reach it for dismissal.
                    dialogHelper = LoadingDialog().apply { 
                        isCancelable = true 
                    }.also { dialog ->
                        dialog.show(supportFragmentManager, "isShowLoading")
                    }
                    // Dismissal runs in the activity's lifecycle scope, so it is cancelled if the
                    // lifecycle ends first.
                    lifecycleScope.launch {
                        dialogHelper?.dismiss()
                    }
                }
            }
        }
    }
}
