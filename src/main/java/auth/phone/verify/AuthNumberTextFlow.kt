/*
 * Builds a cold flow that reads the input text when collected and emits it once.
 */
package auth.phone.verify

import app.databinding.InputFormBaseBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun InputFormBaseBinding.authNumberTextFlow(): Flow<String> {
    return flow {
        emit(input.getText())
    }
}
