package allaren

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import allaren.AllaRenEventViewModel.MaskingEvent

fun AllaRenEventViewModel.hideMasking() {
    // Emits a fresh HideMasking; carries no data beyond its type. Emitted in the view model's
    // scope, so the screen can ask from any callback.
    viewModelScope.launch { hideMaskingFlow.emit(MaskingEvent.HideMasking(Unit)) }
}
