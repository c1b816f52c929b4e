/*
 * Collects RecordSetting events and applies each one to the activity. For each event it stores the
 * setting, fills the option summary texts and picks the guide images from pose direction, camera
 * and handedness. Non-posture practice shows direction, swing count, club and goal rhythm, while
 * posture practice hides the direction and goal-rhythm pieces. The guide-or-permission step runs
 * once per activity, guarded by isGuideChecked. A banner manager is created only while the
 * activity holds none and the user is not subscribed.
 */
package kr.co.jaltabex.zenlevik.view.practice.common.record

import valritix.ValriTixAdListener
import app.ads.admob.AdmobConfig
import android.Manifest
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import ads.BannerManager
import app.ui.helpers.safeImageLoad
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import prefs.HashUtil
import app.view2.makeGone
import app.view2.makeVisible

class CollectValriTixSettingContinuation(private val activity: ValriTixActivity) {

    suspend operator fun invoke() {
        val viewModel = activity.viewModel
        viewModel.recordEvent.filterIsInstance<ValriTixViewModel.RecordEvent.RecordSetting>()
            .collect(objectViewModel3Collector(activity))
    }


    class objectViewModel3Collector(
        private val activity_: ValriTixActivity
    ) : FlowCollector<ValriTixViewModel.RecordEvent.RecordSetting> {

        override suspend fun emit(value: ValriTixViewModel.RecordEvent.RecordSetting) {
            val setting = value.setting
            // Stored first because the banner check at the end reads activity_.recordSetting, not
            // the local value.
            activity_.recordSetting = setting
            if (!activity_.viewModel.practiceMetadata.isPosture()) {
                val binding = activity_.binding

                binding.valriTixOptionSwingDirectionText.makeVisible()
                binding.valriTixOptionSwingDirectionSlash.makeVisible()
                binding.valriTixOptionClubSlash.makeVisible()
                binding.valriTixOptionGoalRhythmText.makeVisible()

                // The trailing space separates this text from the slash view shown next to it.
                binding.valriTixOptionSwingDirectionText.setText(
                    "${if (setting.poseDirection == GFEPoseDirection.FRONT) activity_.getString(2132017910) else activity_.getString(2132017806)} "
                )

                // getQuantityString picks the plural form from swingCount and also inserts it as
                // the format argument, so a count of 5 uses the form for 5 with 5 filled in.
                binding.valriTixOptionSwingCountText.setText(
                    " ${activity_.resources.getQuantityString(2131886105, setting.swingCount, setting.swingCount)} "
                )

                binding.valriTixOptionClubText.setText(
                    " ${if(setting.clubType == GFEClubType.DRIVER) activity_.getString(2132017805) else activity_.getString(2132018101)} "
                )

                // Example: a goal rhythm of 3 shows " 3 : 1".
                binding.valriTixOptionGoalRhythmText.setText(
                    " ${setting.goalRhythm} : 1"
                )
            }
            else {
                val binding = activity_.binding

                binding.valriTixOptionSwingDirectionText.makeGone()
                binding.valriTixOptionSwingDirectionSlash.makeGone()
                binding.valriTixOptionClubSlash.makeGone()
                binding.valriTixOptionGoalRhythmText.makeGone()

                // No leading space here, unlike the other branch, because the direction text
                // before it is hidden.
                binding.valriTixOptionSwingCountText.setText(
                    "${activity_.resources.getQuantityString(2131886105, setting.swingCount, setting.swingCount)} "
                )

                binding.valriTixOptionClubText.setText(
                    " ${if(setting.clubType == GFEClubType.DRIVER) activity_.getString(2132017805) else activity_.getString(2132018101)}"
                )

            }

            val isFrontPose = setting.poseDirection == GFEPoseDirection.FRONT
            // Only a cameraId equal to the string "0" counts; every other id takes the other
            // branch.
            val isFrontCamera = setting.cameraId == "0"
            val isLeftHanded = setting.handedId == GFEHandedId.LEFT_HANDED

            // For front pose the handedness images swap between cameras, so front pose, camera
            // "0", left-handed gives 2131231780, the same image as right-handed on any other
            // camera. Side pose uses four separate images.
            val cameraIndicatorResId = if (isFrontPose) {
                if (isFrontCamera) {
                    if (isLeftHanded) 2131231780
                    else 2131231779
                } else {
                    if (isLeftHanded) 2131231779
                    else 2131231780
                }
            } else {
                if (isFrontCamera) {
                    if (isLeftHanded) 2131231783
                    else 2131231784
                } else {
                    if (isLeftHanded) 2131231785
                    else 2131231786
                }
            }

            activity_.binding.valriTixPoseGuideImage.setImageResource(cameraIndicatorResId)

            activity_.binding.run {
                // Both swing guide arrows depend only on pose direction, not on camera or
                // handedness.
                val startArrowResId = if (isFrontPose) 2131231956 else 2131231954
                valriTixSwingGuideTextImageForAddress.safeImageLoad(startArrowResId)
                val endArrowResId = if (isFrontPose) 2131231957 else 2131231955
                valriTixSwingGuideTextImageForSwingStart.safeImageLoad(endArrowResId)
            }

            // On the first setting only: show the guide once, otherwise ask for the camera permission
            if (!activity_.isGuideChecked) {
                activity_.isGuideChecked = true

                // A missing or non-Boolean value counts as true, so the guide is shown. Storing
                // false afterwards sends any later check down the permission branch.
                val guideVisible = ZenleVikApp.AppHelper.getAllSettings()["practice_guide_visible"] as? Boolean
                if (guideVisible ?: true) {
                    activity_.showOnboarding(true)
                    HashUtil.put("practice_guide_visible", false)
                } else {
                    // In this code the camera permission is requested only on this branch; the
                    // onboarding branch does not launch it.
                    activity_.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    activity_.permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
                }
            }

            // Banner ad only for users without a subscription
            if(activity_.recordSetting.isSubscribeUser) {
                // footerLayout is the panel's root: only the banner slot's views are hidden.
                activity_.binding.postureSettingView.binding.apply { overlayFrame.makeGone(); footerRow.makeGone() }
            }
            else if (activity_.bannerManager == null) {
                val listener = ValriTixAdListener(activity_)
                // The ad unit id comes from a string resource, and ad work runs in the activity's
                // lifecycleScope.
                val adConfig = AdmobConfig(activity_, activity_.getString(2132017210), activity_.lifecycleScope)
                val bannerManager = BannerManager(adConfig, listener)
                // Registered as a lifecycle observer so the banner follows the activity lifecycle;
                // a manager is created and registered only while the activity holds none.
                activity_.lifecycle.addObserver(bannerManager)
                activity_.bannerManager = bannerManager
                // The ad is requested once, right after the manager is stored, so later setting
                // events skip this block.
                bannerManager.requestAd()
            }
        }

    }

}
