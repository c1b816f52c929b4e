/*
 * Turns a navigation choice into a no-argument callback: kind 0 hands a back press to the
 * activity's dispatcher, and any other kind starts LoginActivity with to_splash set to true.
 */
package app.community.actions

import android.content.Context
import android.content.Intent
import kr.co.jaltabex.zenlevik.view.community.CommunityActivity
import kr.co.jaltabex.zenlevik.view.login.LoginActivity

class CommunityNavigationLambda(
    private val activity: CommunityActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> {
                val ctx: Context = activity
                Intent(ctx, LoginActivity::class.java).apply {
                    putExtra("to_splash", true)
                }.also { ctx.startActivity(it) }
            }
        }
    }
}
