package valritix

import app.practice.result.PracticeResult
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel
import app.firebase.UserInfoState

/**
 * 템포형 취소 처리. 현재 연습 결과와 작업 상태를 use case 로 갱신한다.
 */
suspend fun cancelIxraToCoroutine(
    viewModel: ValriTixViewModel,
    tempoRef: Ref.ObjectRef<PracticeResult>,
) {
    // tempoRef.element is read at call time, so the stored result is whatever the ref holds right
    // now. It is saved together with the current workflow status and the signed-in uid.
    viewModel.updateIxraToStatusUseCase.update(
        uid = UserInfoState.uid,
        practiceId = viewModel.practiceMetadata.practiceId,
        practiceResult = tempoRef.element,
        status = viewModel.practiceMetadata.workFlowStatus
    )
}
