package app.tempo

import coachmark.TempoStage

/** The rhythm section's coach mark steps that the tempo feedback shows. */
enum class CoachUiEvent {
    ShowThirdFeedback,
    ShowFourthFeedback,
    ;

    companion object {
        /** The feedback step for [stage], or null for a step shown elsewhere. */
        fun of(stage: TempoStage): CoachUiEvent? = when (stage) {
            TempoStage.THIRD -> ShowThirdFeedback
            TempoStage.FOURTH -> ShowFourthFeedback
            else -> null
        }
    }
}
