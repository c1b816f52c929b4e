package dalnedor

import androidx.annotation.StringRes

/**
 * A text-type item holding only a string resource title, which defaults to 0.
 */
data class DalneDorText(
    @StringRes
    val titleResId: Int = 0,
) : DalneDorItemObject(DalneDorCardType.TEXT)
