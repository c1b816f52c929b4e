package app.image

/** A file format that StorageHelper appends to file names and ImageFileHelper compresses to. */
enum class ImageDecodeMode(val value: String) {
    NONE(""),
    JPG("jpg"),
    PNG("png"),
    MP4("mp4");

    /** The file-name suffix, for example ".jpg"; empty for NONE. */
    val extension: String get() = if (value.isEmpty()) "" else ".$value"
}
