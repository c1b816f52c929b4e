/*
 * Callback that restarts recording by calling the activity's view model with startRecord(true).
 */
package kr.co.jaltabex.zenlevik.view.practice.common.record

class ValriTixStartLambda(val activity: ValriTixActivity) : (() -> Unit) {
    override fun invoke() {
        activity.viewModel.startRecord(true)
    }
}
