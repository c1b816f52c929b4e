package dalnedor

import android.view.View
import androidx.annotation.StringRes

/**
 * A button-type list item with a string resource title and an optional click listener.
 */
data class DalneDorAddButton(
    @StringRes
    val titleResId: Int = 0,
    val onClickListener: View.OnClickListener? = null,
) : DalneDorItemObject(DalneDorCardType.BUTTON)
