/*
 * List row data with title resource, row type, line flag and optional click callback.
 */
package app.ui.component


data class ListComponent(
    val titleResId: Int,
    val gfListType: ListType,
    val hasLine: Boolean = false,
    val onClickListener: Function0<Unit>? = null,
)
