package qa

/** The promotion choice last made (promotion.PromotionCase). */
typealias PromotionStatus = promotion.PromotionCase
