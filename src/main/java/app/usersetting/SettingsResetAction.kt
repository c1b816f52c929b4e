/*
 * Runs a settings-screen action chosen by kind: 0 clears the device adapter, 1 clears the progress
 * dialog, and any other value opens LoginActivity through firstResultLauncher.
 */
package app.usersetting

import android.content.Intent
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity

class SettingsResetAction(val owner: UserSettingMainActivity, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                owner.deviceAdapter = null
            }
            1 -> {
                owner.progressDialog = null
            }
            else -> {
                // Both extras are set to true, and the login screen's result comes back to the
                // launcher's callback.
                val intent = Intent(owner, LoginActivity::class.java)
                intent.putExtra("page_control", true)
                intent.putExtra("to_splash", true)
                owner.firstResultLauncher.launch(intent)
            }
        }
    }
}
