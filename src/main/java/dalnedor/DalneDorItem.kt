package dalnedor

/**
 * Holds one item object, whose type field identifies the card kind.
 */
data class DalneDorItem(
    val itemObject: DalneDorItemObject,
)
