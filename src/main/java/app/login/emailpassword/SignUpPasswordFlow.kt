/*
 * Emits the second input's current text into the given collector, one value per call.
 */
package app.login.emailpassword

import app.databinding.InputNavigationBinding
import kotlinx.coroutines.flow.FlowCollector

class SignUpPasswordFlow(
    private val binding: InputNavigationBinding,
) {

    suspend operator fun invoke(it: FlowCollector<String>) {
        val text = binding.inputSecond.text
        it.emit(text)
    }

}
