/*
 * Converts video metadata for a practice into a storage entity and writes it to the V2 or the
 * legacy local data source.
 */
package practice.sync

import app.billing.PracticeMapper
import app.swing.VideoInfoMetadata
import practice.repo.state.PracticeLocalRepository

class SavePracticeVideoInfoUseCase(
    val repository: PracticeLocalRepository,
) {
    /** The local practice store, as the rhythm/tempo report reads it. */
    val source: PracticeLocalRepository get() = repository

    suspend operator fun invoke(
        practiceId: String,
        videoInfo: VideoInfoMetadata,
        isAdvanced: Boolean,
    ) {
        // isAdvanced selects both the mapper and the data source together, so the entity type
        // always matches the store it is written to.
        if (isAdvanced) {
            val entity = PracticeMapper.toVideoInfoV2Entity(videoInfo, practiceId)
            repository.localDataSourceV2.savePracticeVideoInfo(entity)
        } else {
            val entity = PracticeMapper.toVideoInfoEntity(videoInfo, practiceId)
            repository.localDataSource.savePracticeVideoInfo(entity)
        }
    }
}
