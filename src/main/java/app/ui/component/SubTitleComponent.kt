/*
 * Subtitle styling holder with default text color and style resource ids.
 */
package app.ui.component

data class SubTitleComponent(

    val textColor: Int = 2131100514,
    val textStyle: Int = 2132083332
)
