package allaren

import android.view.View
import masking.RadiusType
import allaren.AllaRenEventViewModel.MaskingEvent

suspend fun AllaRenEventViewModel.executeViewMasking(
    excludeView: View,
    radiusType: RadiusType,
    isVisibleBorder: Boolean,
) {
    // Sends a show event that describes the view to keep uncovered, its corner radius and whether
    // to draw a border.
    viewMaskingFlow.emit(
        MaskingEvent.ShowMasking(
            excludeView = excludeView,
            radiusType = radiusType,
            isVisibleBorder = isVisibleBorder
        )
    )
}
