/*
 * A function object that resets progress through the activity's back-pressed callback whenever it
 * is invoked.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis

class ProgressResetAction(val activity: JalviRaVideoAnalysisActivity) : () -> Unit {
    override fun invoke() {
        activity.backPressedCallback.progressReset()
    }
}
