package entry

/** Where the user came from when the next screen opens (set by the caller before launching it). */
object EntryTracker {
    var source: EntryInfo.Source? = null
}
