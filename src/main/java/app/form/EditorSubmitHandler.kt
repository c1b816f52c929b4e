package app.form

/** A form that submits what was typed when the keyboard's Done action is pressed. */
interface EditorSubmitHandler {
    fun submit()
}
