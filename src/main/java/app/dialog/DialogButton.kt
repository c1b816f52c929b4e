/*
 * Pairs a button's text resource with its click action, with a constructor that supplies a default
 * text.
 */
package app.dialog

data class DialogButton(
    val text: Int,
    val onClick: () -> Unit
) {
    constructor(onClick: () -> Unit) : this(2132017508, onClick)
}
