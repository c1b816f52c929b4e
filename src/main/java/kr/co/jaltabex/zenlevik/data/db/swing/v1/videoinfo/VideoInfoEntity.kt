package kr.co.jaltabex.zenlevik.data.db.swing.v1.videoinfo

/**
 * One row of video metadata tied to a swing; swingId is the only mutable field.
 */
data class VideoInfoEntity(
    val id: Long = 0,

    // 스윙 id
    var swingId: String,

    // 원본 해상도
    val originResolution: String,

    // 수정 된 해상도
    val modifiedResolution: String,

    // 파일명
    val fileName: String,

    // 동영상 길이
    val duration: Int,

    val size: Int,

    val extension: String,

    val videoCodec: String,

    // 초당 프레임
    val fps: Float,
    val extractedFrameCount: Int
)
