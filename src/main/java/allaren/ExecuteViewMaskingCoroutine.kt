package allaren

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import masking.RadiusType
import allaren.AllaRenEventViewModel.MaskingEvent

fun AllaRenEventViewModel.executeViewMasking(
    excludeView: View,
    radiusType: RadiusType,
    isVisibleBorder: Boolean,
) {
    // Sends a show event that describes the view to keep uncovered, its corner radius and whether
    // to draw a border.
    // Emitted in the view model's scope, so the screen can ask from any callback.
    viewModelScope.launch { viewMaskingFlow.emit(
        MaskingEvent.ShowMasking(
            excludeView = excludeView,
            radiusType = radiusType,
            isVisibleBorder = isVisibleBorder
        )
    ) }
}
