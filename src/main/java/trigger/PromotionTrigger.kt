package trigger

/** What started the promotion check on the report screen: nothing yet, a favourite (LIKE) or a share (SHARE). */
enum class PromotionTrigger { NONE, LIKE, SHARE }
