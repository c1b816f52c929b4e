package app.dialog

data class DialogButton(
    val titleResId: Int,
    val onClickListener: () -> Unit
) {
    /**
     * Without a title, a fixed default resource is used.
     */
    constructor(onClickListener: () -> Unit) : this(2132017508, onClickListener)
}
