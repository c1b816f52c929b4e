package app.posture

/** What part of the report's posture section has finished loading (or that there is no problem). */
enum class DataLoadStatus {
    TITLE_INIT_DONE,
    VIDEO_INIT_DONE,
    DESCRIPTION_INIT_DONE,
    PROBLEM_NOT_EXIST,
}
