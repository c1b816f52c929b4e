/*
 * Collects the view model's showKeyboardEvents and, for each ShowKeyboard event, focuses the input
 * field and then shows the keyboard.
 */
package kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ShowKeyboardEventCollector(private val activity: CheckPhoneNumberActivity) {
    suspend fun collect() {
        activity.viewModel
            .showKeyboardEvents.flow.collect(ShowKeyboardEventEmitter(activity))
    }

    private class ShowKeyboardEventEmitter<T>(private val activity: CheckPhoneNumberActivity) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val event = value as CheckPhoneNumberViewModel.UiEvent.ShowKeyboard
            activity.binding.input.getBinding().inputField.requestFocus()
            // showKeyboard runs in its own lifecycleScope coroutine, so emit returns right after
            // the focus request and the next event is not held up. That coroutine ends with the
            // activity's lifecycle.
            activity.lifecycleScope.launch {
                activity.binding.input.showKeyboard()
            }
        }
    }
}
