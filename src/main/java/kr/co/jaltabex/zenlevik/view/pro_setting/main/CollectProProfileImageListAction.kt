/*
 * Collects pro image list events, fills the image list view with copies of the images, and
 * preselects the view model's current pro swing by clicking its item. Each copy is marked not
 * current and gets a click listener that asks the view model to select that image and records its
 * id in selectedId. Empty lists are ignored and leave the view unchanged.
 */
package kr.co.jaltabex.zenlevik.view.pro_setting.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal suspend fun LanmeZoActivity.collectProProfileImageList() = viewModel.profileImageListFlow.collect(object :
    FlowCollector<LanmeZoViewModel.Event> {
    override suspend fun emit(value: LanmeZoViewModel.Event) = with(value as LanmeZoViewModel.Event.ProImageListEvent) {
        if (imageList.isNotEmpty()) {
            val proImageModelList = imageList.map { proProfileImage ->
                proProfileImage.copy(isCurrentMainPro = false, onClickListener = {
                    viewModel.viewModelScope.launch { viewModel.selectProImage(proProfileImage.id) }
                    selectedId = proProfileImage.id
                })
            }
            binding.imageListView.setImagePathList(ArrayList(proImageModelList))
            selectedId = viewModel.proSwingId
            // If ids repeat, indexOfLast picks the last matching image.
            val selectedIndex = proImageModelList.indexOfLast { it.id == selectedId }
            // Fall back to the first image when the selected one is not in the list
            with(if (selectedIndex == -1) 0 else selectedIndex) {
                // The bound check skips the click when the view holds fewer items than the index,
                // for example index 3 with only 2 item views.
                if (this < binding.imageListView.itemViews.size) {
                    binding.imageListView.itemViews[this].performClick()
                }
            }
        }
    }
})
