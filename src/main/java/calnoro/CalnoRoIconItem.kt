/*
 * One icon entry; idx identifies it for diffing and click callbacks.
 */
package calnoro

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CalnoRoIconItem(
    val idx: Int,
    @DrawableRes
    val iconResId: Int,
    @StringRes
    val titleResId: Int
)
