package app.callback2

import B0.g_2
import android.os.Build
import app.dispatch2.ActivityTransitions
import f.a_2
import f.b_2
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.UserSubscribeSettingActivity

/**
 * One handler type serves several roles, and kind picks the branch that b runs. accept ignores
 * kind and always casts target to x1.j, so only construct with a matching target for the interface
 * in use.
 */
class ActivityResultHandler(
    val target: Any,
    val kind: Int
) : b_2<a_2>, g_2<Any?> {

    override fun accept(value: Any?) {
        val v = value as x1.c_2
        val obj = target as x1.j
        val entry = x1.j.a_2(v.b, x1.b_2.a(v.a, v.c))
        obj.c.add(entry)
        val threshold = obj.j
        // -9223372036854775807L marks an unset threshold
        if (threshold == -9223372036854775807L || v.b >= threshold) {
            obj.a(entry)
        }
    }

    override fun b(result: a_2) {
        when (kind) {
            0 -> {
                val i = SydeTroMoreButtonActivity.DEFAULT_VALUE
                val activity = this.target as SydeTroMoreButtonActivity
                activity.setResult(result.a, result.b)
                activity.finish()
            }

            1 -> {
                val i = UserSubscribeSettingActivity.DEFAULT_VALUE
                val activity = this.target as UserSubscribeSettingActivity
                // Only result code 8624 triggers a subscription refresh; any other code leaves the
                // view model untouched.
                if (result.a == 8624) {
                    activity.userSubscriptionViewModel.refresh()
                }
            }

            else -> {
                val i = JalviRaGalleryActivity.DEFAULT_VALUE
                val activity = this.target as JalviRaGalleryActivity
                activity.setResult(result.a)
                activity.finish()
                // On API 34 and above the close animation goes through ActivityTransitions; older
                // versions use overridePendingTransition, and finish is called before either one.
                if (Build.VERSION.SDK_INT >= 34) {
                    ActivityTransitions.applyCloseTransition(activity)
                } else {
                    activity.overridePendingTransition(
                        R.anim.anim_slide_none,
                        R.anim.anim_slide_out_bottom
                    )
                }
            }
        }
    }
}
