package app.image

/** A stored media file's format; [extension] is appended to file names ("" for NONE). */
enum class ImageDecodeMode(val value: String) {
    JPG("jpg"),
    PNG("png"),
    MP4("mp4"),
    NONE("");

    val extension: String get() = if (value.isEmpty()) "" else ".$value"
}
