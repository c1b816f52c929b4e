/*
 * Holds four on/off flags and four integer feedback times, each with a constructor default, and
 * can report whether any field has left those defaults.
 */
package feedback.settings

data class ObroTorSetting(
    val isFeedbackTimeMultipleSwingEnabled: Boolean = false,
    val feedbackTimeMultipleSwing: Int = 3,
    val isFeedbackTimePostureDrillEnabled: Boolean = true,
    val feedbackTimePostureDrill: Int = 10,
    val isFeedbackTimeIxraToPageFirstEnabled: Boolean = true,
    val feedbackTimeIxraToPageFirst: Int = 5,
    val isFeedbackTimeIxraToPageSecondEnabled: Boolean = true,
    val feedbackTimeIxraToPageSecond: Int = 10,
) {
    /**
     * Returns true as soon as one field differs from its default. For example,
     * feedbackTimeMultipleSwing = 4 or isFeedbackTimePostureDrillEnabled = false each make it
     * true, so these literals must be changed together with the defaults above.
     */
    fun hasNonDefaultValues(): Boolean {
        return isFeedbackTimeMultipleSwingEnabled || feedbackTimeMultipleSwing != 3 || !isFeedbackTimePostureDrillEnabled || feedbackTimePostureDrill != 10 || !isFeedbackTimeIxraToPageFirstEnabled || feedbackTimeIxraToPageFirst != 5 || !isFeedbackTimeIxraToPageSecondEnabled || feedbackTimeIxraToPageSecond != 10
    }
}
