package app.zalvenex

/**
 * Why a recording or its analysis stopped. The record screen reads the ordinal: FINE clears the
 * skeleton, the ready failures (2, 3, 7) reset the recording, CANNOT_ESTIMATE (5) shows the
 * short-video dialog and WRONG_POSE_DIRECTION (8) offers the other direction.
 */
enum class RecordExceptionType {
    NONE,
    FINE,
    CAMERA_READY_FAILED,
    VIDEO_INIT_FAILED,
    RECORD_STATE_ERROR,
    CANNOT_ESTIMATE,
    VIDEO_CREATION_FAILED,
    ENGINE_INIT_FAILED,
    WRONG_POSE_DIRECTION,
}
