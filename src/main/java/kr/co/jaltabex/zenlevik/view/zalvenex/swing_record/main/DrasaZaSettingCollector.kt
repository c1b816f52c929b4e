/*
 * Applies each record-setting event from the view model's event flow to the recording screen. It
 * stores the settings on the activity, picks the guide and camera-direction images from the pose
 * direction, camera id and handedness, re-anchors and pads the option labels, and fills in their
 * texts. On the first event only, it also reads the intent extras to decide whether to start
 * recording directly, ask for camera permission, or show the guide and bottom controls.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main

import androidx.constraintlayout.widget.ConstraintSet
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import app.view.util.ViewUtils
import app.ui.helpers.safeImageLoad
import app.support2.UiHelper

class DrasaZaSettingCollector(private val activity: DrasaZaActivity) {
    /**
     * Suspends for as long as the flow keeps emitting, and every emitted value goes to a
     * DrasaZaSettingEmitter bound to this activity.
     */
    suspend fun invokeSuspend() {
        val model = activity.drasaZaViewModel
        model.eventFlow.collect(DrasaZaSettingEmitter(activity))
    }

    class DrasaZaSettingEmitter(private val activity: DrasaZaActivity) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Any value other than RecordSettingEvent makes this cast throw, so eventFlow must
            // carry only that event type.
            val event = value as DrasaZaViewModel.RecordEvent.RecordSettingEvent
            activity.cameraSettings = event.setting
            val binding = activity.binding
            // This is read back from the activity right after assignment, so everything below
            // reflects the event just received.
            val settings = activity.cameraSettings
            val poseDir = settings.poseDirection
            val guideRes = if (poseDir == GFEPoseDirection.FRONT) R.drawable.guide_front_address_black else R.drawable.guide_side_address_black
            binding.drasaZaSwingGuideTextImageForAddress.safeImageLoad(guideRes)
            val startRes = if (poseDir == GFEPoseDirection.FRONT) R.drawable.guide_front_start_black else R.drawable.guide_side_start_black
            binding.drasaZaSwingGuideTextImageForSwingStart.safeImageLoad(startRes)
            // The direction shadow depends on the camera in use and the golfer's handedness
            var iconRes = if (poseDir == GFEPoseDirection.FRONT) {
                // For the front view, camera "0" with a left-handed golfer, or any other camera
                // with a golfer who is not left-handed, gives camera_front_black. For example,
                // camera "1" with a left-handed golfer gives camera_front_left_black.
                if ((settings.cameraId == "0" && settings.handedId == GFEHandedId.LEFT_HANDED) ||
                    (settings.cameraId != "0" && settings.handedId != GFEHandedId.LEFT_HANDED)) {
                    R.drawable.camera_front_black
                } else {
                    R.drawable.camera_front_left_black
                }
            } else {
                // For the side view, camera "0" gives camera_side_right_black when left-handed and
                // camera_side_left_black otherwise. Any other camera gives
                // camera_side_left_back_black when left-handed and camera_side_right_back_black
                // otherwise.
                if (settings.cameraId == "0") {
                    if (settings.handedId == GFEHandedId.LEFT_HANDED) R.drawable.camera_side_right_black else R.drawable.camera_side_left_black
                } else {
                    if (settings.handedId == GFEHandedId.LEFT_HANDED) R.drawable.camera_side_left_back_black else R.drawable.camera_side_right_back_black
                }
            }
            binding.drasaZaDirectionShadowImage.setImageResource(iconRes)
            binding.drasaZaDirectionShadowImage.makeVisible()
            val chartLayout = binding.drasaZaOptionTextLayout
            val cs = ConstraintSet()
            // Cloning copies the layout's current constraints, so only the two connections below
            // change when the set is applied.
            cs.clone(chartLayout)
            val subtitleId = binding.subtitleText.id
            val labelId = binding.labelText.id
            // Places the subtitle's start against the label's end (ConstraintSet START is 6 and
            // END is 7) and aligns their tops (TOP is 3).
            cs.connect(subtitleId, 6, labelId, 7)
            cs.connect(subtitleId, 3, labelId, 3)
            cs.applyTo(chartLayout)
            // Converts 13 dp to pixels for this activity and uses it as equal top and bottom
            // padding on each option text.
            val dp = UiHelper.intDpToPx(13, activity)
            binding.unitText.setPadding(0, dp, 0, dp)
            binding.valueText.setPadding(0, dp, 0, dp)
            binding.summaryText.setPadding(0, dp, 0, dp)
            binding.labelText.setPadding(0, dp, 0, dp)
            binding.subtitleText.setPadding(0, dp, 0, dp)
            binding.footerText.setPadding(0, dp, 0, dp)
            binding.detailText.setPadding(0, dp, 0, dp)
            // The handedness label ends with a space, and the labels after it have a space on both
            // sides.
            var text = if (settings.handedId == GFEHandedId.LEFT_HANDED) {
                activity.getString(R.string.number_left_handed) + " "
            } else {
                activity.getString(R.string.number_right_handed) + " "
            }
            binding.unitText.setText(text)
            text = if (settings.poseDirection == GFEPoseDirection.FRONT) {
                " " + activity.getString(R.string.front) + " "
            } else {
                " " + activity.getString(R.string.side) + " "
            }
            binding.summaryText.setText(text)
            text = if (settings.clubType == GFEClubType.DRIVER) {
                " " + activity.getString(R.string.driver) + " "
            } else {
                " " + activity.getString(R.string.iron) + " "
            }
            binding.subtitleText.setText(text)
            // swingCount both selects the plural form for the current locale and fills the format
            // argument.
            val countText = activity.getResources().getQuantityString(R.plurals.swing_count, settings.swingCount, settings.swingCount)
            binding.detailText.setText(" $countText")
            // isSwingStarted is set before branching, so the start-up decision below runs only for
            // the first setting event. Later events only refresh the images and texts.
            if (!activity.isSwingStarted) {
                activity.isSwingStarted = true
                if (activity.isRecordStartRequested()) {
                    var camId = activity.getIntent().getStringExtra("camera_id")
                    // A camera id passed in the intent overrides the one in the received settings,
                    // and the merged copy is sent back to the view model.
                    if (camId == null) camId = activity.cameraSettings.cameraId
                    activity.drasaZaViewModel.updateSwingSetting(
                        activity.cameraSettings.copy(cameraId = camId)
                    )
                    binding.drasaZaDirectionShadowImage.makeVisible()
                    binding.drasaZaDirectionShadowImage.setAlpha(1.0f)
                    activity.showGuideIfNeeded()
                    activity.hideBottomComponent()
                    activity.resetGuideFragment()
                } else if (activity.getIntent().getIntExtra("club_type_index", GFEClubType.NONE.swigValue) != GFEClubType.NONE.swigValue) {
                    if (activity.getIntent().getIntExtra("pose_direction_index", GFEPoseDirection.NONE.swigValue) != GFEPoseDirection.NONE.swigValue) {
                        activity.showBottomComponent()
                        activity.resetGuideFragment()
                        activity.requestCameraPermission()
                    } else {
                        activity.showGuideIfNeeded()
                        activity.showBottomComponent()
                    }
                } else {
                    activity.showGuideIfNeeded()
                    activity.showBottomComponent()
                }
            }
        }
    }
}
