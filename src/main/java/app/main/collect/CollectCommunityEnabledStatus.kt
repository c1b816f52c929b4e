package app.main.collect

import android.content.Intent
import app.dialog.DialogButton
import app.dialog.DialogFactory
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.community.CommunityActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity

class CollectCommunityEnabledStatus(private val activity: MainActivity) {
    suspend fun collectCommunityEnabledStatus() {
        activity.systemFeatureViewModelDelegate
            .value
            .progress
            .collect {
                // Null: the switch is not read yet, or this screen already answered it.
                val enabled = it ?: return@collect
                // The switch is answered once: a collection started again (this screen back on top)
                // does not act on it again, and the next read emits again.
                activity.systemFeatureViewModelDelegate.value._progress.value = null
                // A true read starts CommunityActivity; a false read shows the disabled-service
                // dialog.
                if (enabled) {
                    activity.startActivity(
                        Intent(
                            activity,
                            CommunityActivity::class.java
                        )
                    )
                } else {
                    DialogFactory.showConfirmDialog(
                        messageRes = R.string.community_temp_service_title,
                        confirmComponent = DialogButton(R.string.closeB) {},
                        fragmentManager = activity.supportFragmentManager,
                        tag = "CommunityServiceDisabledDialog"
                    )
                }
            }
    }
}
