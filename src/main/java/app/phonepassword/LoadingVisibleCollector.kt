/*
 * Shows or hides a loading dialog from the Boolean values in the view model's resultEvents flow.
 * True creates a LoadingDialogFragment, shows it and stores it in activity.dialog; false dismisses
 * whatever dialog that field holds.
 */
package app.phonepassword

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone.PhonePasswordChangeActivity
import app.dialog3.LoadingDialogFragment

class LoadingVisibleCollector(
    private val activity: PhonePasswordChangeActivity
) {

    suspend fun collect(){
        activity.viewModel.resultEvents.flow
            .collect(LoadingVisibleEmitter(activity))
    }

    class LoadingVisibleEmitter(private val activity: PhonePasswordChangeActivity): FlowCollector<Boolean>{
        override suspend fun emit(value: Boolean) {
            if (value) {
                activity.dialog = LoadingDialogFragment().apply {
                    // Inside apply, this is the fragment, so the activity is named through the
                    // emitter; a bare activity would resolve to the fragment's own activity.
                    this.show(this@LoadingVisibleEmitter.activity.supportFragmentManager, "isShowLoading")
                    isShowing = true
                }
            } else {
                // If no dialog was ever stored, the safe call makes this a no-op.
                activity.dialog?.dismiss()
            }
        }
    }
}
