/*
 * Loads the pro list for the pro-setting screen, marks the user's saved main pro, and passes the
 * image list and chosen swing id to the view model. It falls back to launchInitialLoad in four
 * cases: offline, no saved pro id, an API Fail, or an API Error. On success it stores the
 * basic-info list in lastResult and sets proSwingId. It then launches executeInitLanmeZoLaunch in
 * the view model's scope and emits a ProImageListEvent on errorChannel. Loading is shown once the
 * network is present and hidden at the end of each API result branch.
 */
package kr.co.jaltabex.zenlevik.view.pro_setting.main

import androidx.lifecycle.viewModelScope
import app.firebase.UserInfoState
import app.pro.model.ProBasicInfo
import app.pro.model.ProProfileImage
import app.pro.repository.ProListMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

/**
 * initProInfoList() 코루틴 본문.
 *
 * 프로 스윙 자원 관련 정보 및 프로 이미지 리스트 셋팅
 */
internal class InitProInfoListCoroutine(
    private val viewModel: LanmeZoViewModel,
    private val selectedId: Long?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = ZenleVikApp.context
        val isNetworkAvailable = ZenleVikApp.AppHelper.isNetworkAvailable()

        // When offline, the loading indicator and the API call are skipped and the screen goes
        // straight to the initial load.
        if (!isNetworkAvailable) {
            launchInitialLoad(viewModel)
            return
        }

        emitLoading(viewModel, true)

        // isDownloading 초기화
        viewModel.isDownloading = viewModel.dataSource.isSubscribeUser()

        val currentUserId = UserInfoState.uid

        // A missing saved id becomes -1, so one check covers both a null id and an explicit -1.
        val proId = viewModel.downloadUseCase.getSettingProId(currentUserId) ?: -1L

        // With no saved main pro, the list is not fetched and launchInitialLoad handles the screen
        // instead.
        if (proId == -1L) {
            launchInitialLoad(viewModel)
            return
        }

        // handleApi runs the call and maps the response through ProListMapper into Success, Fail
        // or Error.
        val data = handleApi(
            apiCall = { viewModel.resourceProvider.getProInfoList() },
            mapper = ProListMapper
        )

        when (data) {
            is DataResult.Success -> {
                val data2 = data.data
                // The index is the position in the API list, and the second map flags the entry
                // whose id equals proId; for example, ids [3, 7, 9] with proId 7 flag only
                // position 1.
                val proImageList = data2.mapIndexed { index, proInfo ->
                    ProProfileImage(
                        index = index,
                        id = proInfo.id,
                        basicProImageUrl = proInfo.basicProImageUrl,
                        selectedProImageUrl = proInfo.selectedProImageUrl,
                        currentProImageUrl = proInfo.currentProImageUrl,
                        selectedCurrentProImageUrl = proInfo.selectedCurrentProImageUrl
                    )
                }.map { proProfileImage ->
                    proProfileImage.copy(isCurrentMainPro = proProfileImage.id == proId)
                }

                val sample = data2.mapIndexed { index, proInfo ->
                    ProBasicInfo(
                        index = index,
                        id = proInfo.id,
                        isAdvancedPro = proInfo.isAdvancedPro,
                        driverIxraTo = proInfo.driverRhythm,
                        ironIxraTo = proInfo.ironRhythm,
                        videoPath = proInfo.videoPath
                    )
                }

                // 목록에 현재 설정된 프로가 있으면 그 아이디를 우선 사용
                var selectedProId: Long? = selectedId

                // If the saved pro is in the list, selectedProId is replaced by its id, even when
                // the caller passed a different selectedId.
                val productGramInfoMapper = sample.map { proInfo ->
                    val isCurrentMainPro = proInfo.id == proId
                    if (isCurrentMainPro) {
                        selectedProId = proInfo.id
                    }

                    ProBasicInfo(
                        index = proInfo.index,
                        id = proInfo.id,
                        isCurrentMainPro = isCurrentMainPro,
                        isAdvancedPro = proInfo.isAdvancedPro,
                        driverIxraTo = proInfo.driverIxraTo,
                        ironIxraTo = proInfo.ironIxraTo,
                        videoPath = proInfo.videoPath
                    )
                }

                viewModel.lastResult = productGramInfoMapper

                // The id is chosen in this order: the matched or passed id, then the first listed
                // pro, then -1 for an empty list; for example, selectedId null, no match and ids
                // [4, 5] give 4.
                val targetId = selectedProId ?: productGramInfoMapper.firstOrNull()?.id ?: -1L
                viewModel.proSwingId = targetId

                // The launched coroutine gets selectedProId, not targetId, so it can receive null
                // when targetId came from a fallback.
                val launchProId = selectedProId
                // This runs separately in viewModelScope and is not awaited before the image list
                // is emitted.
                viewModel.viewModelScope.launch { executeInitLanmeZoLaunch(viewModel, launchProId) }

                // 스윙 자원 관련 정보 및 프로 이미지 리스트 셋팅
                viewModel.errorChannel.emit(LanmeZoViewModel.Event.ProImageListEvent(proImageList))

                emitLoading(viewModel, false)
            }

            is DataResult.Fail -> {
                val msg = "code : ${data.statusCode}, message : ${data.message}"
                IllegalArgumentException(msg)
                // Both failure paths use the same initial load as the offline path and then hide
                // the indicator.
                launchInitialLoad(viewModel)
                emitLoading(viewModel, false)
            }

            is DataResult.Error -> {
                data.exception
                launchInitialLoad(viewModel)
                emitLoading(viewModel, false)
            }
        }

    }
}
