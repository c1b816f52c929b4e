/*
 * Immutable banner entry with image resource, start flag and optional click listener.
 */
package app.ui.component

import android.view.View

data class GfBannerItem(
    val imageResId: Int,
    val isStart: Boolean,
    val onClickListener: View.OnClickListener? = null,
)
