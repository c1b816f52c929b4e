package allaren

import allaren.AllaRenEventViewModel.MaskingEvent

suspend fun AllaRenEventViewModel.hideMasking() {
    // Emits a fresh HideMasking; carries no data beyond its type.
    hideMaskingFlow.emit(MaskingEvent.HideMasking(Unit))
}
