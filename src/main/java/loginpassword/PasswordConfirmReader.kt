package loginpassword

import app.databinding.FormBaseBinding

class PasswordConfirmReader(private val binding: FormBaseBinding) {
    /**
     * Reads the confirm field's text but never passes it on.
     */
    suspend fun invokeSuspend() {
        // Reads the confirm text without emitting it.
        binding.secondaryInput.getText()
    }
}
