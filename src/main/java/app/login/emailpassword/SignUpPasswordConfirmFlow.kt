/*
 * Emits the first input's current text into the given collector; sign-up validation treats
 * inputFirst as the confirmation field.
 */
package app.login.emailpassword

import app.databinding.InputNavigationBinding
import kotlinx.coroutines.flow.FlowCollector

class SignUpPasswordConfirmFlow(
    private val binding: InputNavigationBinding,
) {

    suspend operator fun invoke(it: FlowCollector<String>) {
        val text = binding.inputFirst.text
        it.emit(text)
    }

}
