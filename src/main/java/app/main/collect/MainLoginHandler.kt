/*
 * A callback with two behaviors. Kind 0 clears the stored analysis engine dialog reference. Any
 * other kind starts LoginActivity with "to_splash" set to true.
 */
package app.main.collect

import android.content.Intent
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity

class MainLoginHandler(
    private val activity: MainActivity,
    private val kind: Int
) : Function0<Unit> {

    override operator fun invoke() {
        when (kind) {
            0 -> {
                // MainActionHandler uses this as the analysis engine dialog's dismiss listener.
                activity.analysisEngineDialog = null
            }
            else -> {
                val intent = Intent(activity, LoginActivity::class.java).apply {
                    putExtra("to_splash", true)
                }
                activity.startActivity(intent)
            }
        }
    }
}
