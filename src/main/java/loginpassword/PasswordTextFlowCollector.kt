package loginpassword

import app.databinding.FormBaseBinding
import kotlinx.coroutines.flow.FlowCollector

class PasswordTextFlowCollector(private val binding: FormBaseBinding) {
    suspend fun invokeSuspend(collector: FlowCollector<String>) {
        // Emits the current password text once per call: the password field (secondaryInput) keeps what was
        // typed for the login, which the sign-up checks against its confirmation.
        collector.emit(binding.secondaryInput.getText())
    }
}
