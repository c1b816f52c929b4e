/*
 * Describes one notice card: an icon drawable resource, caption text and description text.
 */
package app.swing.report

data class AiReportAbnormalityItem(
    val iconResId: Int,
    val title: String,
    val description: String
)
