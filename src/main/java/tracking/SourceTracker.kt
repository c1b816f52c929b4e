package tracking

/**
 * Where the screen being opened was entered from (push, home banner, popup...), as its analytics
 * enter event reports it; null when no source was recorded.
 */
object SourceTracker {
    private var source: String? = null

    fun getSource(): String? = source

    fun setSource(value: String?) {
        source = value
    }
}
