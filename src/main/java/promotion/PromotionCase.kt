package promotion

/** What a screen offers the user after a report: nothing, the in-app review, or the subscription page. */
enum class PromotionCase { NONE, IN_APP_REVIEW, TO_BILLING_PAGE }
