/*
 * Pairs a numbered entry's score with its tempo metadata and the index of a representative
 * problem.
 */
package kr.co.jaltabex.zenlevik.domain.entity.practice.ixrato

import app.swing.IxraToMetadata

data class PracticeIxraToQuasaVexContent(
    val number: Int,
    val score: Float,
    val tempo: IxraToMetadata,
    val representativeProblemIndex: Int,
)
