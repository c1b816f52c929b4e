/*
 * Handles the recording screen's activity results in two modes chosen by kind. Kind 0 takes a map
 * of permission grants, and any other kind takes an ActivityResult. In the permission mode, a
 * camera grant leads to camera preview setup. A missing audio grant also hands the view model to
 * recordAudioDeniedContinuation on a background coroutine, and a missing camera grant closes the
 * screen with an exit animation. In the other mode, result code 8624 replaces the screen with a
 * new instance that keeps its launch extras.
 */
package drasaza.coroutines

import android.Manifest
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import app.dispatch2.ActivityTransitions

class DrasaZaResultCallback(
    private val activity: DrasaZaActivity,
    private val kind: Int
) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (kind) {
            0 -> {
                val permissions = result as Map<*, *>
                // The isNotEmpty check is needed because all on an empty collection returns true,
                // so without it an empty map would count as fully granted.
                val allGranted = permissions.isNotEmpty() && permissions.values.all { it as Boolean }
                if (allGranted) {
                    activity.setupCameraPreview()
                } else {
                    // Reading the grant as Boolean? makes an absent key give null, which the !=
                    // true test treats as a denial. For {CAMERA=true, RECORD_AUDIO=false}, the
                    // audio branch runs and the camera branch still sets up the preview.
                    val audioGranted = permissions[Manifest.permission.RECORD_AUDIO] as Boolean?
                    if (audioGranted != true) {
                        val model = activity.drasaZaViewModel
                        // The launch does not block, so the camera check below runs at once,
                        // whatever the continuation does.
                        CoroutineScope(Dispatchers.Default).launch {
                            recordAudioDeniedContinuation(model)
                        }
                    }

                    val cameraGranted = permissions[Manifest.permission.CAMERA] as Boolean?
                    if (cameraGranted != true) {
                        activity.setResult(8629)
                        activity.finish()
                        // The exit animation is applied after finish: API 34 and newer go through
                        // ActivityTransitions, and older versions use overridePendingTransition.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            ActivityTransitions.overrideExitTransition(activity)
                        } else {
                            activity.overridePendingTransition(
                                R.anim.dynamic_animation_swing_guide_exit_enter,
                                R.anim.dynamic_animation_swing_guide_enter_exit
                            )
                        }
                    } else {
                        activity.setupCameraPreview()
                    }
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                // Any other result code is ignored and the current screen stays open.
                if (activityResult.resultCode == 8624) {
                    val intent =
                        Intent(activity, DrasaZaActivity::class.java).apply {
                            putExtra("camera_id", activity.intent.getStringExtra("camera_id"))
                            putExtra("swing_id", activity.intent.getStringExtra("swing_id"))
                            putExtra(
                                "club_type_index", activity.intent.getIntExtra(
                                    "club_type_index",
                                    GFEClubType.NONE.swigValue
                                )
                            )
                            putExtra(
                                "pose_direction_index", activity.intent.getIntExtra(
                                    "pose_direction_index",
                                    GFEPoseDirection.NONE.swigValue
                                )
                            )
                            putExtra("just_subscribed", true)
                        }
                    // The extras come from the finishing instance's intent, with NONE swig values
                    // when the club type or pose direction is missing.
                    activity.finish()
                    activity.startActivity(intent)
                }
            }
        }
    }
}
