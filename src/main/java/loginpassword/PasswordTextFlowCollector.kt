package loginpassword

import app.databinding.FormBaseBinding
import kotlinx.coroutines.flow.FlowCollector

class PasswordTextFlowCollector(private val binding: FormBaseBinding) {
    suspend fun invokeSuspend(collector: FlowCollector<String>) {
        // Emits the current password text once per call.
        collector.emit(binding.primaryInput.getText())
    }
}
