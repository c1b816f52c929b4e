package practice.repo.state

import kr.co.jaltabex.zenlevik.data.dto.PracticeSwingDTO
import kr.co.jaltabex.zenlevik.data.remote.datasource.PracticeFirebaseAndCloudStorageDataSource

/** The practice store in Firestore and Cloud Storage, as the practice use cases are handed it. */
class PracticeFirestoreSource(
    val remoteDataSource: PracticeFirebaseAndCloudStorageDataSource,
) {
    fun getApi(): PracticeFirebaseAndCloudStorageDataSource = remoteDataSource

    suspend fun createPracticeInFirestoreAndGetResult(dto: PracticeSwingDTO): Boolean =
        remoteDataSource.createPracticeInFirestoreAndGetResult(dto)

    /** Writes the end time, [practiceId]'s status text and the [rate] to the practice document. */
    suspend fun updateSwingPracticeIfLast(practiceData: PracticeSwingDTO, practiceId: String, rate: Float) =
        remoteDataSource.updateSwingPracticeIfLast(practiceData, practiceId, rate)
}
