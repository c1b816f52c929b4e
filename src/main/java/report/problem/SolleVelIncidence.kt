/*
 * Immutable value pairing a problem index with a Double totalRate.
 */
package report.problem

data class SolleVelIncidence(
    val problemIndex: Int,
    val totalRate: Double,
)
