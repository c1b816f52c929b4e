/*
 * Collects the activity's loading flag. True creates and shows a new loading dialog, stored in
 * activity.tracker; false dismisses it and clears the reference.
 */
package signup.terms.async

import app.dialog3.LoadingDialog
import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermActivity

class CollectShowLoadingCoroutine(private val activity: SignUpTermActivity) {
    suspend fun run() {
        activity.viewModel.isLoading.collect { isShowLoading ->
            if(isShowLoading) {
                // The dialog is cancelable only while viewModel.ready is false.
                activity.tracker = LoadingDialog().apply { if (!this@CollectShowLoadingCoroutine.activity.viewModel.ready) isCancelable = true }
                activity.tracker?.show(activity.supportFragmentManager, "isShowLoading")
            } else
                activity.tracker?.dismiss().apply { activity.tracker = null }
        }
    }
}
