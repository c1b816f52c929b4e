/*
 * Groups a practice report's summary scores with its goal and average rhythm and average tempo
 * figures.
 */
package kr.co.jaltabex.zenlevik.domain.entity.practice.ixrato

import java.io.Serializable

/**
 * All six fields are nullable and default to null, so an empty instance is valid.
 */
data class PracticeIxraToReportSummaryItem(
    val practiceScore: Float? = null,
    val consistencyScore: Float? = null,
    val accuracyScore: Float? = null,
    val goalRhythm: Float? = null,
    val averageRhythm: Float? = null,
    val averageTempoSec: Float? = null,
) : Serializable
