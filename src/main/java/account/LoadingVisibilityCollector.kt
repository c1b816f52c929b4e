package account

import app.dialog3.LoadingDialog
import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementActivity

/**
 * 로딩 상태 변화에 따라 로딩 UI를 표시하거나 숨기는 콜렉터
 */
class LoadingVisibilityCollector(private val activity: AccountManagementActivity) {
    suspend fun collect() {
        // A true value shows a fresh dialog each time, so repeated true emissions can replace the
        // stored dialog without dismissing the earlier one.
        activity.accountViewModel.settingsState.collect { isProcessing ->
            if (isProcessing == true) {
                val loadingDialog = LoadingDialog().apply {
                    isCancelable = true
                }

                loadingDialog.show(activity.supportFragmentManager, "isShowLoading")

                activity.dialogHelper = loadingDialog

            } else {
                // The reference is cleared after dismissing so a later false does nothing. A show still
                // pending is carried out first: the dialog inflates its view with the context it gets there.
                activity.dialogHelper?.let { activity.supportFragmentManager.executePendingTransactions(); it.dismiss() }
                activity.dialogHelper = null
            }
        }
    }
}
