package keyboard

/** The keyboard height listener (ui.keyboard.KeyboardHeightListener) under the name the phone password screen imports. */
typealias KeyboardHeightObserver = ui.keyboard.KeyboardHeightListener
