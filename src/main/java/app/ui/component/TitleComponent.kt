/*
 * Title list type with an optional icon and a default-styled subtitle.
 */
package app.ui.component

class TitleComponent(
    val iconResId: Int? = null
) : ListType() {
    val text: String? = null
    val subTitle: SubTitleComponent = SubTitleComponent()
}
