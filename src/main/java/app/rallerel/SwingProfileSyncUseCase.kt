package app.rallerel

import app.domain.repo.RalleRelRepository
import app.pro.repository.ReferenceRepository
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.RalleRelMapper.toSwingProfile
import swing.SwingItem

/**
 * The swing media in cloud storage: uploads one swing's media (for sharing), and tells whether
 * chosen swings are in the analysis (those can be excluded instead of deleted).
 */
class SwingProfileSyncUseCase(private val ralleRelRepository: RalleRelRepository) {
    /**
     * Uploads the swing's media unless it is in the cloud already (or always, with [forceUpload]);
     * true when the media is in the cloud afterwards.
     */
    suspend fun execute(swingId: String, forceUpload: Boolean): Boolean {
        val isAdvancedEngine = ralleRelRepository.readEngineMode(swingId)?.isAdvancedEngine() ?: return false
        val profile = if (isAdvancedEngine) ralleRelRepository.swingV2Dao.readSwing(swingId).toSwingProfile()
        else ralleRelRepository.swingDao.readSwing(swingId).toSwingProfile()
        if (profile.isSyncedCloudMediaData && !forceUpload) return true
        val uploaded = ralleRelRepository.remoteDataSource.uploadSwingMediaData(profile)
        if (isAdvancedEngine) ralleRelRepository.swingV2LocalDataSource.updateSwingIsSyncedCloudMediaData(swingId, uploaded)
        else ralleRelRepository.swingLocalDataSource.updateSwingIsSyncedCloudMediaData(swingId, uploaded)
        return uploaded
    }

    suspend fun hasExcludableItem(items: List<SwingItem>): Boolean {
        val ids = items.map { it.id }
        return ralleRelRepository.swingLocalDataSource.checkIncludeAnalyzedSwing(ids) ||
            ralleRelRepository.swingV2LocalDataSource.checkIncludeAnalyzedSwing(ids)
    }

    /** Marks the default pro's reference frame images (front/side, iron/driver) as not yet prepared. */
    fun initReferenceData() = ReferenceRepository.initFrameImages(1000L)
}
