package practice.repo.state

import kr.co.jaltabex.zenlevik.data.dto.PracticeSwingDTO
import kr.co.jaltabex.zenlevik.data.remote.datasource.PracticeFirebaseAndCloudStorageDataSource

/**
 * The practice remote repository: Firestore documents and Cloud Storage uploads of practices go
 * through its one data source.
 */
class PracticeFirestoreSource(val remoteDataSource: PracticeFirebaseAndCloudStorageDataSource) {

    fun getApi() = remoteDataSource

    suspend fun createPracticeInFirestoreAndGetResult(dto: PracticeSwingDTO): Boolean =
        remoteDataSource.createPracticeInFirestoreAndGetResult(dto)

    suspend fun updateSwingPracticeIfLast(dto: PracticeSwingDTO, status: String, score: Float) =
        remoteDataSource.updateSwingPracticeIfLast(dto, status, score)
}
