package app.main.collect

import androidx.test.core.app.ApplicationProvider
import app.firebase.UserInfoState
import backend.BackendRule
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Subscription-expired notice: once billing has marked the lapse as unseen, the next main screen shows the notice.
@RunWith(RobolectricTestRunner::class)
class CollectCheckToShowExpireDialogTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun anUnseenLapseShowsTheExpiryNoticeOnMain() {
        val main = StartFixtures.startMain()
        assertNull(main.supportFragmentManager.findFragmentByTag(TAG))
        val users = ApplicationProvider.getApplicationContext<ZenleVikApp>().component.createUserLocalDataSource()
        runBlocking { users.updateUserFlagHasSeenSubscribePromptDialog(UserInfoState.uid, false) }

        val again = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup().get()
        assertNotNull(StartFixtures.idleUntil { again.supportFragmentManager.findFragmentByTag(TAG) })
    }

    private companion object { const val TAG = "showSubscribeExpiredUserDialog" }
}
