package app.calralor

import kr.co.jaltabex.zenlevik.view.practice.posture.guide.PracticeCalraLorActivity

/** The posture drill guide's navigation actions; kind 0 is the close (x) button, which leaves the guide. */
class CalraLorActivityAction(val activity: PracticeCalraLorActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
        }
    }
}
