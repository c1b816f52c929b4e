package kr.co.jaltabex.zenlevik.view.splash.offline_data_sync

import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.data.db.practice.v2.PracticeV2Entity
import kr.co.jaltabex.zenlevik.data.db.swing.v2.SwingV2Entity
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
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

    // At start the swing sync sends a swing's delete that could not reach the server (deleted while offline), and no
    // delete for a swing the user never deleted: the server keeps that one.
    @Test
    fun aSwingDeletedOfflineGoesFromTheServerAtStartAndANeverDeletedOneStays() {
        val uid = TestUser.signIn()
        val dao = ApplicationProvider.getApplicationContext<ZenleVikApp>().component.swingV2DaoProvider.get()
        fun swing(id: String, date: String, deleted: Boolean) = SwingV2Entity(id, uid, date, "", "+00:00", 2, "1", "2.80.1",
            deleted = deleted, name = "", hand = 0, mediaPath = "", videoType = "", clubType = 0, dirType = 0, camera = 0,
            score = 80f, analyticsStatus = "", isUploadSuccess = true, isSyncedFavorite = true, isSyncedCloudMediaData = true,
            isSyncedAnalyzed = true)
        // "gone" as a delete made offline leaves its row (deleted, its delete not synced); the kept swing is the newer
        // one, so a sync that deleted it would do so before the other's delete
        runBlocking { dao.insert(swing("kept", "2026-01-02 10:00:00", false)); dao.insert(swing("gone", "2026-01-01 10:00:00", true)) }
        listOf("kept", "gone").forEach { CoachFixtures.postSwing(backend, uid, it, "2026-01-01T10:00:00Z", 80) }
        StartFixtures.startMain(signIn = false)
        fun held() = listOf("kept", "gone").filter { runCatching { backend.server().store().analysis(uid, it) }.isSuccess }
        assertEquals(listOf("kept"), StartFixtures.idleUntil { held().takeIf { "gone" !in it } })
    }
}
