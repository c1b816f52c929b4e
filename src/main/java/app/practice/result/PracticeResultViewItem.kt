/*
 * Immutable view item holding an image path, problem type, GFERalleRel, GFESolleVel and pro ghost
 * image path.
 */
package app.practice.result

import problem.ProblemType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVel
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel

data class PracticeResultViewItem(
    val imagePath: String,
    val problemType: ProblemType,
    val ralleRel: GFERalleRel,
    val solleVel: GFESolleVel,
    val proGhostImagePath: String,
)
