/*
 * Switches the screen between the user layout group and the guest sign-up UI from one boolean.
 */
package quasavex

import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector

// ゲストモード
class GuestModeEmitter(private val fragment: QuasaVexFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val binding = fragment.binding
        // true shows only the sign-up UI and false shows only the user layout, so exactly one of
        // the two is visible after each value.
        when (value) {
            true -> {
                binding.quasaVexUserLayoutGroup.makeGone()
                binding.quasaVexGuestSignUpUi.makeVisible()
            }
            false -> {
                binding.quasaVexUserLayoutGroup.makeVisible()
                binding.quasaVexGuestSignUpUi.makeGone()
            }
        }
    }
}
