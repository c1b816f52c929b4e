/*
 * Hands every event from the view model's toastEvents to one UserDataEmptyEventObserver while
 * collecting.
 */
package kr.co.jaltabex.zenlevik.view.login.phone.password

class CollectUserDataEmptyEventCollector(private val activity: LoginWithPhonePasswordActivity) {

    suspend fun collect() {
        activity.viewModel.toastEvents.collect(UserDataEmptyEventObserver(activity))
    }
}
