/*
 * Describes a tab's title, optional icon, active flag and click callback.
 */
package app.tab2

data class GFTabComponent(
    val title: String,
    val iconResId: Int? = null,
    val isActive: Boolean = true,
    val onClickListener: () -> Unit
)
