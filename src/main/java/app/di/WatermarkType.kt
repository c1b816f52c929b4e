package app.di

/** Which watermark a saved or shared swing image gets: the panorama's, the pro compare's, or the plain one. */
enum class WatermarkType {
    PANORAMA,
    WITH_PRO,
    ETC,
}
