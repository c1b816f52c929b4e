package qa

/** What started the last promotion check (trigger.PromotionTrigger); the review popup names it in analytics. */
typealias PromotionStatus = trigger.PromotionTrigger
