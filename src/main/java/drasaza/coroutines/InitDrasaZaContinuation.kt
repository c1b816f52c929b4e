/*
 * Prepares the swing-record screen when it opens. It reports the enter event and loads whether
 * feedback is enabled. It then builds the user's swing settings, either from a previous swing
 * through a launched swingOptionsContinuation or from the passed club and direction values with
 * saved fallbacks. The engine mode is assigned last for the current uid.
 */
package drasaza.coroutines

import androidx.lifecycle.viewModelScope
import app.firebase.UserInfoState
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel

suspend fun initDrasaZaContinuation(
    model:          DrasaZaViewModel,
    isFirstLaunch:  Boolean,
    lastSwingId:    String?,
    clubType:       Int,
    directionType:  Int
) {
    FirebaseAnalyticsAccessor.reportEventSwingEnter()
    // This is loaded first because the user setting below copies it into isSubscribeUser.
    model.isFeedbackEnabled = model.videoRepository.loadFeedbackEnabled()

    val uid         = UserInfoState.uid
    val userSetting = model.swingStorage.getUserSwingSetting(uid)
                        .copy(isSubscribeUser = model.isFeedbackEnabled)

    if (lastSwingId != null) {
        // This is launched rather than awaited, so engineMode is assigned without waiting for the
        // previous swing's options to be applied.
        model.viewModelScope.launch {
            swingOptionsContinuation(model, lastSwingId, userSetting)
        }
    } else {
        // NONE means "not chosen": fall back to the last saved options.
        val savedClub = if (clubType == GFEClubType.NONE.swigValue) {
            // A missing or non-Int saved value falls back to IRON. For example, clubType NONE with
            // no saved latest_club_type gives IRON.
            ZenleVikApp.AppHelper.getAllSettings()["latest_club_type"] as? Int
                ?: GFEClubType.IRON.swigValue
        } else {
            clubType
        }
        val savedDirection = if (directionType == GFEPoseDirection.NONE.swigValue) {
            ZenleVikApp.AppHelper.getAllSettings()["latest_direction_type"] as? Int
                ?: GFEPoseDirection.SIDE.swigValue
        } else {
            directionType
        }
        // Guests always get a count of 1. Other users get the saved latest_swing_count, or 1 if it
        // is absent or not an Int.
        val savedCount =
            if (UserInfoState.isGuest()) 1 else {
                ZenleVikApp.AppHelper.getAllSettings()["latest_swing_count"] as? Int ?: 1
            }
        model.updateSwingSetting(
            drasaZaSettings = userSetting.copy(
                poseDirection  = GFEPoseDirection.fromSwigValue(savedDirection),
                clubType       = GFEClubType.fromSwigValue(savedClub),
                handedId       = UserInfoState.handedId.let { id ->
                    if (id != GFEHandedId.NONE) id else GFEHandedId.RIGHT_HANDED
                },
                cameraId       = userSetting.cameraId,
                swingCount     = savedCount,
                isGuestMode    = UserInfoState.isGuest()
            )
        )
    }

    // If engineProcessor yields null for this uid, the mode becomes DEPRECATED.
    model.engineMode = model.engineProcessor(UserInfoState.uid) ?: GFEEngineMode.DEPRECATED
}
