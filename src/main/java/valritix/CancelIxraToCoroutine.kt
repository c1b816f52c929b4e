package valritix

import practice.PracticeStatus
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel
import app.firebase.UserInfoState

/**
 * 템포형 취소 처리. 현재 연습 결과와 작업 상태를 use case 로 갱신한다.
 */
suspend fun cancelIxraToCoroutine(
    viewModel: ValriTixViewModel,
    tempoRef: Ref.ObjectRef<PracticeStatus>,
) {
    // tempoRef.element is read at call time, so the stored result is whatever the ref holds right
    // now. It is saved for the signed-in uid, in the store of the practice's engine generation.
    viewModel.syncPracticeSwingUseCase(
        uid = UserInfoState.uid,
        practiceId = viewModel.practiceMetadata.practiceId,
        ralleRelStatus = tempoRef.element,
        isV1 = !viewModel.practiceMetadata.isLocalPractice
    )
}
