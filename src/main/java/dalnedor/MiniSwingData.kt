package dalnedor

/** A swing on the practice report's number cards: the card shows the swing's summary as it is read. */
object MiniSwingData {
    fun <T> from(summary: T): T = summary
}
