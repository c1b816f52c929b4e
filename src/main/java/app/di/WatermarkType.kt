package app.di

/** Which watermark a saved or shared swing image gets: the pro's mark, or the app's (panorama shots sized by height). */
enum class WatermarkType { WITH_PRO, PANORAMA, ETC }
