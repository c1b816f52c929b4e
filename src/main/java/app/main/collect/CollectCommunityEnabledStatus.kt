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
                // The cast throws if the flow emits a null or a non-Boolean value.
                val enabled = it as Boolean
                // Each true emission starts a new CommunityActivity; each false emission shows the
                // disabled-service dialog again.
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
