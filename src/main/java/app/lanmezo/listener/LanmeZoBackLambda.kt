/*
 * Runs one of three exits for LanmeZoActivity by type: 0 performs a normal back press, 1 opens
 * LoginActivity with two boolean extras through loginLauncher, and any other value closes the type
 * dialog, clears selectedId and hides loading.
 */
package app.lanmezo.listener

import android.content.Intent
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoActivity

class LanmeZoBackLambda(
    private val activity: LanmeZoActivity,
    private val type: Int
) : () -> Unit {

    override fun invoke() {
        
        activity.run {

            when (type) {
                0 -> onBackPressedDispatcher.onBackPressed()

                1 -> {
                    Intent(this, LoginActivity::class.java).apply {
                        putExtra("page_control", true)
                        putExtra("to_splash", true)
                        loginLauncher.launch(this)
                    }
                }

                else -> {
                    dismissTypeDialog()
                    selectedId = null
                    hideLoading()
                }
            }
            
        }
    }
}
