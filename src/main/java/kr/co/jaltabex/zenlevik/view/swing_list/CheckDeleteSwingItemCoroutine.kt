/*
 * Emits a DeleteSelectedReport event whose mode and count come from the selected swing items and
 * from whether any of them can be excluded.
 */
package kr.co.jaltabex.zenlevik.view.swing_list

import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexViewModel.UiEvent
import quasavex.QuasaVexDisplayMode

internal suspend fun QuasaVexViewModel.checkDeleteSwingItemExist() {
    // A null list or an empty selection both give DELETE_NO_ITEM with count 0; with three selected
    // items, the code goes on with a size of 3.
    val checkedSwingItems = quasaVex.value?.filter { it.isSelected }?.takeIf { it.isNotEmpty() } // null or empty check
        ?: return mutableEvents.emit(
            UiEvent.DeleteSelectedReport(QuasaVexDisplayMode.DELETE_NO_ITEM, 0)
        )

    preferenceStore.hasExcludableItem(checkedSwingItems).let { showExcludeCheck ->
        mutableEvents.emit(
            UiEvent.DeleteSelectedReport(
                if (showExcludeCheck) QuasaVexDisplayMode.DELETE_EXCEPTIONAL_SHARED_TO_PRO else QuasaVexDisplayMode.DELETE_NORMAL,
                checkedSwingItems.size
            )
        )
    }
}
