package dalnedor

/**
 * Base for item objects; each shown subclass passes a fixed card type.
 */
open class DalneDorItemObject(
    val type: DalneDorCardType,
)
