package app.model

import kr.co.jaltabex.zenlevik.domain.entity.coach.CoachMessageAndEvent
import kr.co.jaltabex.zenlevik.domain.entity.coach.TorvoDor

/** A day's first AI-coach mission and its first message and event; each is null when there is none. */
data class TorvoDorAndMessage(val mission: TorvoDor?, val messageAndEvent: CoachMessageAndEvent?)
