package kr.co.jaltabex.zenlevik.view.splash.offline_data_sync

import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.data.db.practice.v2.PracticeV2Entity
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Offline sync: at start the splash uploads a posture practice saved while offline and marks it synced.
@RunWith(RobolectricTestRunner::class)
class OfflineDataSyncViewModelTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aPracticeSavedOfflineIsUploadedAtStart() {
        val uid = TestUser.signIn()
        val dao = ApplicationProvider.getApplicationContext<ZenleVikApp>().component.practiceV2DaoProvider.get()
        runBlocking {
            dao.insert(PracticeV2Entity("p1", uid, 1, 10, 0f, 0, 0, 0, startTime = "2024-01-01T10:00:00", timeZone = "UTC",
                versionApp = "2.80.1", rawDataPath = "", versionEngine = "1", camera = 0))
        }
        StartFixtures.startMain(signIn = false)
        assertEquals(true, StartFixtures.idleUntil { runBlocking { dao.getPracticeV2Entity("p1") }?.isSyncedFireStore?.takeIf { it } })
    }
}
