/*
 * Integer width and height pair that prints itself labelled Size.
 */
package app.geometry

data class Size2(
    @JvmField val width: Int,
    @JvmField val height: Int
) {
    override fun toString(): String = "Size(width=$width, height=$height)"
}
