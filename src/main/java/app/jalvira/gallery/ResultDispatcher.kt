/*
 * Routes activity results to one of three screens, with kind choosing both the screen and the cast
 * applied to owner. The gallery case reruns the storage check or opens the report screen. The
 * settings case refreshes the subscription. The daily report case rechecks promotions or closes
 * its host activity with a slide transition.
 */
package app.jalvira.gallery

import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import analytics.MixpanelEvent
import dailyreport.video.DailyReportVideoFragment
import app.dispatch2.ActivityTransitions
import app.time.DateFormatter
import java.util.Date
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration.ObroTorSettingActivity

/**
 * The owner must match kind: 0 needs JalviRaGalleryActivity, 1 needs ObroTorSettingActivity, and
 * any other value needs DailyReportVideoFragment. A mismatch throws ClassCastException at the
 * cast.
 */
class ResultDispatcher(
    val owner: Any,
    val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    // kind selects which screen owns this result callback
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                val activity = owner as JalviRaGalleryActivity
                when (result.resultCode) {
                    // Result codes not listed in this when are ignored.
                    6830 -> {
                        val viewModel = activity.viewModel
                        // The flag is cleared at once and set back to true only inside the
                        // launched coroutine, just before the check runs with a zero duration.
                        viewModel.hasCheckedNoSpace = false
                        viewModel.viewModelScope.launch {
                            viewModel.hasCheckedNoSpace = true
                            activity.checkStorageNotEnough(0)
                        }
                    }
                    6832 -> {
                        val date = Date()
                        val formattedDate = DateFormatter.formatDate(DateFormatter.toTimestamp(date))
                        val event = MixpanelEvent("Report Enter")
                        event.addProperty("analysis", "source")
                        event.addProperty(formattedDate.orEmpty(), "createdate")
                        event.send()
                        // A missing data intent or extra becomes an empty string, so the report
                        // screen is still opened.
                        val accuracyUserLabelIds = result.data?.getStringExtra("swing_id") ?: ""
                        val intent = ReportActivity.Navigator.createIntent(activity.baseContext, accuracyUserLabelIds)
                        intent.putExtra("to_check_show_billing_page", true)
                        activity.reportLauncher.launch(intent)
                    }
                }
            }
            1 -> {
                val activity = owner as ObroTorSettingActivity
                // Every result code other than 8624 is ignored.
                if (result.resultCode == 8624) {
                    activity.userSubscriptionViewModel.refreshSubscription()
                }
            }
            else -> {
                val fragment = owner as DailyReportVideoFragment
                when (result.resultCode) {
                    8620 -> fragment.userPromotionViewModel.checkUserPromotionEvent(false)
                    8626 -> {
                        // The fragment's result code is passed on as the host activity's own
                        // result before it finishes, so whichever screen launched that activity
                        // receives 8626.
                        fragment.requireActivity().setResult(8626)
                        val activity = fragment.requireActivity()
                        activity.finish()
                        // On API 34 and later the close animation goes through
                        // ActivityTransitions; older versions call overridePendingTransition with
                        // explicit slide animations.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            ActivityTransitions.overrideCloseTransition(activity)
                        } else {
                            activity.overridePendingTransition(
                                R.anim.anim_slide_in_from_left_to_right,
                                R.anim.anim_slide_out_from_right_to_left,
                            )
                        }
                    }
                }
            }
        }
    }
}
