package b8

/** The promotion choice (promotion.PromotionCase) under the name the promotion view model imports. */
typealias PromotionCase = promotion.PromotionCase
