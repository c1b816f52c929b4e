package app.userinfo.coroutine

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
    // The entity is only changed and synced if this preference write succeeded. With no stored
    // entity, the preference stays written but nothing is synced.
    val isSuccessful = viewModel.userSharedPreferenceHelp.preferences.putString("hand", hand)
    viewModel.localStore.dao.findUserInfo()?.let { entity: UserInfoEntity ->
        if (isSuccessful) {
            UserInfoState.handedId = orientation
            entity.hand = orientation.swigValue
            viewModel.syncer.sync(entity)
        }
    }
}
