/*
 * Collects each string into AuthNumberEnabler, which enables subtitleText only at exactly 6
 * characters.
 */
package auth.phone.verify

import app.databinding.InputFormBaseBinding
import kotlinx.coroutines.flow.Flow

suspend fun Flow<String>.collectAuthNumberEnabled(
    binding: InputFormBaseBinding
) {
    collect(
        AuthNumberEnabler(binding)
    )
}
