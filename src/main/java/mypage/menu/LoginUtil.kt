package mypage.menu

import android.app.Activity
import android.content.Intent
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.view.login.LoginActivity

/** Sign-out steps of the my-page menu, for a guest who chooses to log in. */
object LoginUtil {
    /**
     * The A/B-testing SDK that keeps its own guest identity is not part of this build, so there is
     * no experiment user to reset here.
     */
    fun logoutForHackleWhenGuest() = Unit

    /** Signs the current (guest) account out and opens the login screen from the start. */
    fun logoutForCurrentProvider(activity: Activity) {
        CommonUtils.logoutFirebase()
        activity.startActivity(Intent(activity, LoginActivity::class.java).putExtra("to_splash", true))
        activity.finish()
    }
}
