/*
 * Hands every event from the view model's navigationEvents to one BackPageEventObserver while
 * collecting.
 */
package kr.co.jaltabex.zenlevik.view.login.phone.password

class CollectToBackPageEventCollector(private val activity: LoginWithPhonePasswordActivity) {

    suspend fun collect() {
        activity.viewModel.navigationEvents.collect(BackPageEventObserver(activity))
    }
}
