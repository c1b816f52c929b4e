package app.swing4

/**
 * Where an analysed swing video came from; [value] is the text stored in a swing record's video type ("swing" for
 * a swing recorded in the app, "load" for a video loaded from the gallery).
 */
enum class SwingType(val value: String) {
    SWING("swing"),
    LOAD("load")
}
