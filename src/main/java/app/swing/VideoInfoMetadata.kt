package app.swing

data class VideoInfoMetadata(
    var originResolution: String = "",
    var modifiedResolution: String = "",
    var fileName: String = "",
    var duration: Int = 0,
    var size: Int = 0,
    var extension: String? = null,
    var videoCodec: String? = null,
    var fps: Float = 0.0f,
    var extractFrameCount: Int? = 0
) : Cloneable {
    public override fun clone(): VideoInfoMetadata {
        return super.clone() as VideoInfoMetadata
    }
}
