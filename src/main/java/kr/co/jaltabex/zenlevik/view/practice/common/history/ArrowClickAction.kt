/*
 * Back-arrow click handler that runs the activity's own back-press callback.
 */
package kr.co.jaltabex.zenlevik.view.practice.common.history

class ArrowClickAction(private val activity: DalneDorActivity) : () -> Unit {
    override fun invoke() {
        activity.backPressedCallback.handleOnBackPressed()
    }
}
