package coachmark

import android.view.View
import com.skydoves.balloon.Balloon

/** The coach-mark balloon under the name this package's screens use. */
typealias CoachMark = Balloon

// The static show calls the screens make on CoachMark. Balloons from BalloonFactory point their
// arrow up, so showBelow places the balloon below its anchor.

/** Shows [balloon] below [anchor]. */
fun Balloon.Companion.showBelow(balloon: Balloon, anchor: View) = balloon.showAlignBottom(anchor)

/** Shows [balloon] above [anchor]. */
fun Balloon.Companion.showAbove(balloon: Balloon, anchor: View) = balloon.showAlignTop(anchor)
