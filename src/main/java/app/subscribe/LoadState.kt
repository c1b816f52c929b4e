package app.subscribe

/**
 * State of the paywall's purchase work, shown by the billing screen; NONE means nothing to show.
 */
enum class LoadState {
    NONE,
    LOADING,
    LOADING_INITIAL_DATA,
    LOADING_PURCHASE_UPDATE_RESULT,
    LOADING_WELCOME_SUBSCRIPTION_EVENT,
    SUCCESS,
    ERROR_PURCHASE_SELECTION,
    ERROR_PURCHASE_UPDATE,
    ERROR_STORE,
    ERROR_DATA_SYNC,
}
