package app.userinfo.coroutine

import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.data.db.user.userinfo.UserInfoEntity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoViewModel
import app.firebase.UserInfoState
import app.swing4.SwingOrientationTables

suspend fun changeHandDirection(
    direction: Boolean,
    viewModel: UserInfoViewModel
) {
    // true means left-handed and false means right-handed.
    val orientation = if (direction) GFEHandedId.LEFT_HANDED else GFEHandedId.RIGHT_HANDED
    val hand = SwingOrientationTables.getHandedName(orientation.swigValue)
    // The hand is kept in the app settings first. With no stored entity, the setting stays written
    // but nothing is synced.
    ZenleVikApp.AppHelper.saveSettings(mapOf("hand" to hand))
    viewModel.localStore.dao.findUserInfo()?.let { entity: UserInfoEntity ->
        UserInfoState.handedId = orientation
        entity.hand = orientation.swigValue
        viewModel.syncer.saveOrUpdateUserInfo(entity)
    }
}
