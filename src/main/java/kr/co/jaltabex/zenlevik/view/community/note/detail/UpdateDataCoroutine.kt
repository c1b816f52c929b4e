package kr.co.jaltabex.zenlevik.view.community.note.detail

import app.sydetro.SydeTroListInfoItem

suspend fun UpdateDataCoroutine(
    viewModel: SydeTroDetailViewModel,
    newState: SydeTroListInfoItem,
) {
    // 1) 이전 상태 스냅샷
    val previousState = viewModel.noteInfo

    // 2) 새 상태를 Flow에 emit
    viewModel.infoFlow.emit(
        SydeTroDetailViewModel.UiEvent.NoteInfoItem(newState)
    )

    // 3) 내부 상태 업데이트
    viewModel.noteInfo = newState

    // 4) "도움돼요" 클릭 여부에 따라 로직 분기
    if (previousState.isHelpfulClicked != newState.isHelpfulClicked) {
        // When the helpful-click flag toggled, only the previous state is passed on, not newState.
        viewModel.fileRepository.sendRequest(previousState)
    } else {
        // Any other change passes both snapshots; previousState was taken before noteInfo was
        // overwritten.
        viewModel.userRepository.matchSteps(previousState, newState)
    }
}
