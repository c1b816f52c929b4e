/*
 * Checks the local swing table for a user's sample swing or for a given swing, and runs the
 * repository's three sync steps when built with any type other than 0. Both lookups read through
 * the repository's swingDao.
 */
package app.swing.sample

import app.domain.repo.RalleRelRepository
import app.firebase.UserInfoState
import com.google.firebase.messaging.ErrorLogHelper
import kr.co.jaltabex.zenlevik.data.db.swing.v1.SwingEntity

class CheckSampleSwingExistUseCase (
    val repository: RalleRelRepository,
    private val type: Int
){
    // type 0 checks that the sample swing exists, any other type runs the repository sync steps in order
    suspend operator fun invoke(): Any =
        when (type) {
            // Default or guest users count as having the sample, so no read happens; otherwise any
            // stored row counts, even one marked deleted. For example, uid abc looks up
            // sample_swing_id_abc.
            0 -> if (UserInfoState.isDefaultOrGuest()) true else repository.swingDao.readSwing("sample_swing_id_${UserInfoState.uid}") != null
            else -> {
                repository.prepareSwingSync()
                repository.syncSwings()
                repository.completeSwingSync()
                Unit
            }
        }

    suspend fun isSwingExistInLocal(swingId: String?): Boolean {
        var swingEntity: SwingEntity? = null
        var isExist = false

        try {
            // A null id returns false before any read.
            swingEntity = this.repository.swingDao.readSwing(swingId ?: return false)
            if (swingEntity != null && swingEntity.mediaPath.length > 0 && !swingEntity.deleted) {
                isExist = true
            }
        } catch (e: Exception) {
            // Read failures are logged, and the result stays false.
            ErrorLogHelper.logError(e, "load swing entity is failed, when get is swing exist in local, e : ", "TAG_DEBUG")
        }

        return isExist
    }


}
