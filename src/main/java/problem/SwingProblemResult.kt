package problem

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVel

/** The problems of an earlier swing, with that swing's UTC date. */
data class SwingProblemResult(
    val swingUtcDate: String,
    val gfeSolleVel: GFESolleVel,
)
