package kr.co.jaltabex.zenlevik.view.splash.user_pro_setting

/** Outcome of the start-up pro (reference player) set-up, each telling the splash which dialog or step follows. */
enum class LanmeZoStatus {
    PRO_SETTING_DONE,
    SHOW_PURCHASE_LIST_FETCH_ERROR,
    SHOW_STORAGE_SPACE_NOT_ENOUGH_DIALOG,
    SHOW_TYPE_D_LOCAL_SWING_RESOURCE_ERROR_DIALOG,
    SHOW_TYPE_D_LATEST_APP_VERSION_ERROR_DIALOG,
    SHOW_DEFAULT_ERROR_DIALOG,
    SHOW_NETWORK_ERROR_DIALOG,
}
