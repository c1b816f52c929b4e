package practice.repo.state

import kr.co.jaltabex.zenlevik.data.dto.PracticeSwingDTO
import kr.co.jaltabex.zenlevik.data.remote.datasource.PracticeFirebaseAndCloudStorageDataSource

/**
 * The practice remote repository: the practice records in Firestore and their output files in
 * Cloud Storage, through [remoteDataSource].
 */
class PracticeFirestoreSource(val remoteDataSource: PracticeFirebaseAndCloudStorageDataSource) {

    fun getApi(): PracticeFirebaseAndCloudStorageDataSource = remoteDataSource

    suspend fun createPracticeInFirestoreAndGetResult(dto: PracticeSwingDTO): Boolean =
        remoteDataSource.createPracticeInFirestoreAndGetResult(dto)

    suspend fun updateSwingPracticeIfLast(practiceData: PracticeSwingDTO, practiceId: String, rate: Float) =
        remoteDataSource.updateSwingPracticeIfLast(practiceData, practiceId, rate)
}
