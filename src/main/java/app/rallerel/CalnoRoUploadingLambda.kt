package app.rallerel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseStorageUploadStatus

/**
 * 웹공유를 위하여 Firebase Storage에 업로드하는 상태를 관찰하는 Lambda 함수
 *
 * @param useCase 웹공유 업로딩용 데이터를 제공하는 UseCase
 * @param swingId 스윙 ID
 */
class CalnoRoUploadingLambda(
    private val useCase: GetDataForCalnoRoUploadingUseCase,
    private val swingId: String
) {
    /** 업로딩 상태를 collector로 내보내는 함수 */
    suspend operator fun invoke(collector: FlowCollector<FirebaseStorageUploadStatus>) {
        // 스윙 데이터를 읽어옴
        val swingEntity = useCase.repository.swingDao.readSwing(swingId)

        // A missing swing ends the collection with one FAIL so the collector never waits on a flow
        // that cannot relate to it.
        if (swingEntity == null) {
            collector.emit(FirebaseStorageUploadStatus.FAIL)
            return
        }

        // 업로드 성공 여부와 동기화 성공 여부를 확인
        val isSyncCompleted = swingEntity.isUploadSuccess && swingEntity.isSyncedCloudMediaData

        // Both flags must be true; either one false falls through to the live upload flow below.
        if (isSyncCompleted) {
            collector.emit(FirebaseStorageUploadStatus.SUCCESS)
            return
        }

        // 업로드가 성공하지 않았거나 동기화가 완료되지 않았을 경우 업로딩 상태 Flow를 그대로 내보냄
        val flow = useCase.repository.remoteDataSource.isDataForCalnoRoUploading()
        // Emits every status of the DAO flow and suspends until that flow completes.
        collector.emitAll(flow)
    }
}
