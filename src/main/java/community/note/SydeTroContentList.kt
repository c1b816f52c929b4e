/*
 * Holds one batch of notes and whether more follow.
 */
package community.note

data class SydeTroContentList(
    val hasNext: Boolean,
    val contentList: List<SydeTroContent>
) {
    internal constructor() : this(false, emptyList())
}
