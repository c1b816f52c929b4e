package app.listener

/**
 * What the guide line screen's drawing view model reports to its dialog collector; the
 * collector reacts by ordinal (1 loading, 2 delete failed, 3 save failed) and ignores the rest.
 */
enum class GuideLineErrorType {
    DATA_LOAD_FAILED,
    LOADING,
    MY_GUIDE_LINE_DELETE_FAIL,
    MY_GUIDE_LINE_SAVE_FAIL,
}
