/*
 * When invoked, this no-argument function forwards to the activity's back-pressed callback.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main

class FeedbackDismissAction(private val activity: DrasaZaActivity) : () -> Unit {
    override fun invoke() {
        activity.backPressedCallback.handleOnBackPressed()
    }
}
