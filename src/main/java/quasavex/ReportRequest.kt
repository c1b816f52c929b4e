package quasavex

/**
 * Holds the fragment and swing id used by the analysis exclude dialog's confirm action.
 */
class ReportRequest(
    @JvmField val fragment: QuasaVexFragment,
    @JvmField val swingId: String
) {
}
