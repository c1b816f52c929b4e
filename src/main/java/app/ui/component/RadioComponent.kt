/*
 * Radio list type with a fixed selection state and SMALL_RADIO size.
 */
package app.ui.component

class RadioComponent(
    val selected: Boolean,
) : ListType() {
    val radioSize: ListStyle = ListStyle.SMALL_RADIO
}
