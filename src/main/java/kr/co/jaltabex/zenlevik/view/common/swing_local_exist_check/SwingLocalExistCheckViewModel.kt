/*
 * Finds the current user's newest non-sample swing and publishes its id and formatted creation
 * date through a replaying shared flow. getLatestSwingInfo loads the user record, fetches the
 * swing list through the repository, and drops sample swings. It then emits either the newest
 * entry or a pair of empty strings, which the activity reads as "no swing".
 */
package kr.co.jaltabex.zenlevik.view.common.swing_local_exist_check

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.support2.CommonUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.callbacks.TaggedDelegate
import app.time.DateFormatter
import app.firebase.UserInfoState
import app.firebase.UserInformationManager

class SwingLocalExistCheckViewModel(val repository: TaggedDelegate) : ViewModel() {

    sealed class SwingInfoState {
        data class LatestSwingInfo(
            val swingId: String,
            val createDate: String
        ) : SwingInfoState()
    }

    /**
     * replay = 1 keeps the last result, so a collector that subscribes late, or again after a
     * configuration change, still receives it.
     */
    private val latestSwingInfoState = MutableSharedFlow<SwingInfoState.LatestSwingInfo>(replay = 1)
    val latestSwingInfoFlow = latestSwingInfoState.asSharedFlow()

    fun getLatestSwingInfo() {
        viewModelScope.launch {
            UserInformationManager.loadUserFromDatabase()
            val userId = UserInfoState.uid
            CommonUtils.logMessage("TAG_DEBUG", "getLatestSwingId user Id : $userId")

            @Suppress("UNCHECKED_CAST")
            val latestSwingId = repository.runUseCase() as List<swing.UserSwing>?
            val infoResult = if (latestSwingId != null) {
                val itemsList = latestSwingId
                val filterList =
                    itemsList.filterTo(ArrayList()) { !it.swingId.contains("sample_swing_id") }

                if (filterList.isNotEmpty()) {
                    // Newest first
                    filterList.sortWith(compareByDescending { it.createDate })
                    val latestSwingId = filterList.first().swingId
                    val latestCreateDate = filterList.first().createDate
                    val createDate = DateFormatter.toCompactDate(latestCreateDate)
                    CommonUtils.logMessage("TAG_DEBUG", "getLatestSwingId latestSwingId : $latestSwingId, latestCreateDate : $createDate")
                    SwingInfoState.LatestSwingInfo(latestSwingId, createDate)
                } else {
                    SwingInfoState.LatestSwingInfo("", "")
                }
            } else {
                SwingInfoState.LatestSwingInfo("", "")
            }

            latestSwingInfoState.emit(infoResult)
        }
    }
}
