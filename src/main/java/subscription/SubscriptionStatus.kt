package subscription

/** A subscription's state, as the server names it; NONE when there is none. */
enum class SubscriptionStatus { NONE, ACTIVE, EXPIRED }
