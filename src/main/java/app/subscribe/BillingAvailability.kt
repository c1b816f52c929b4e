package app.subscribe

/** Whether the store can sell subscriptions on this device. */
enum class BillingAvailability { SUCCESS, DISCONNECTED, PLAY_STORE_NOT_INSTALLED }
