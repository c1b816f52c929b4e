package app.action.internal

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Selectors of app.action.DispatchingActionTwo whose targets the source does not hold (a notice
// dialog, a result-callback holder, an exclude request nested in the swing list, the old swing
// list adapter's close listener); nothing in the app creates them, so this file stays out of the
// build.
class DispatchingActionTwoInternals(val target: Any, val selector: Int) : () -> Any {
    override fun invoke(): Any = when (selector) {
        11 -> {
            (target as notice.NoticeDialog).dismiss()
        }
        19 -> {
            (target as result.ResultCallbackHolder).onResult.invoke(false)
            Unit
        }
        28 -> {
            val request = target as quasavex.QuasaVexFragment.SwingItemCallback.ExcludeRequest
            val viewModel = request.fragment.viewModel
            val swingId = request.swingId
            viewModel.viewModelScope.launch {
                // swingId is read before launch so the coroutine uses the value from the request.
                viewModel.updateSwingItemExcluded(swingId)
            }
            Unit
        }
        else -> {
            (target as quasavex.QuasaVexAdapter).listener?.onClose()
            Unit
        }
    }
}
