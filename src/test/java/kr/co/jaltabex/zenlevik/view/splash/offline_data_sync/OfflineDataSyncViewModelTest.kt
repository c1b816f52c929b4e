package kr.co.jaltabex.zenlevik.view.splash.offline_data_sync

import androidx.test.core.app.ApplicationProvider
import app.support2.readAssetText
import backend.BackendRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.data.db.practice.v2.PracticeV2Entity
import kr.co.jaltabex.zenlevik.data.db.swing.v2.SwingV2Entity
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import swing.importer.SwingSampleImporter

// Offline sync: at start the splash uploads a posture practice saved while offline and marks it synced.
@RunWith(RobolectricTestRunner::class)
class OfflineDataSyncViewModelTest {
    @get:Rule val backend = BackendRule()

    /** A swing of [uid]'s that the server has (uploaded, synced); [deleted]: deleted on the phone, its delete not sent. */
    private fun swingV2(uid: String, id: String, date: String, deleted: Boolean) = SwingV2Entity(id, uid, date, "", "+00:00", 2, "1", "2.80.1",
        deleted = deleted, name = "", hand = 0, mediaPath = "", videoType = "", clubType = 0, dirType = 0, camera = 0,
        score = 80f, analyticsStatus = "", isUploadSuccess = true, isSyncedFavorite = true, isSyncedCloudMediaData = true,
        isSyncedAnalyzed = true)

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
        // "gone" as a delete made offline leaves its row (deleted, its delete not synced); the kept swing is the newer
        // one, so a sync that deleted it would do so before the other's delete
        runBlocking { dao.insert(swingV2(uid, "kept", "2026-01-02 10:00:00", false)); dao.insert(swingV2(uid, "gone", "2026-01-01 10:00:00", true)) }
        listOf("kept", "gone").forEach { CoachFixtures.postSwing(backend, uid, it, "2026-01-01T10:00:00Z", 80) }
        StartFixtures.startMain(signIn = false)
        fun held() = listOf("kept", "gone").filter { runCatching { backend.server().store().analysis(uid, it) }.isSuccess }
        assertEquals(listOf("kept"), StartFixtures.idleUntil { held().takeIf { "gone" !in it } })
    }

    // Two swings analysed while offline (stored, not uploaded) and one deleted offline: the start's sync runs on once
    // the splash has finished and Android destroyed it, so the server holds both swings, their rows are marked
    // uploaded (a later start won't send them again) and the deleted one is gone.
    @Test
    fun offlineSwingsAndAnOfflineDeleteAllReachTheServerAfterTheSplashIsGone() {
        val uid = TestUser.signIn()
        val c = ApplicationProvider.getApplicationContext<ZenleVikApp>().component
        val swings = c.swingDaoProvider.get()
        val json = JSONObject(readAssetText(ApplicationProvider.getApplicationContext(), "sample_report/swing-rawdata.json")!!)
        val importer = SwingSampleImporter(swings, c.solleVelDaoProvider.get(), c.swingAbnormalityDaoProvider.get(), c.roiDaoProvider.get(),
            c.videoInfoDaoProvider.get(), c.swingAuxStepDaoProvider.get(), c.swingTempoDaoProvider.get())
        runBlocking(Dispatchers.IO) {
            listOf("off1", "off2").forEach { importer.importSample(it, json, "", false); swings.update(swings.readSwing(it).copy(isUploadSuccess = false)) }
            c.swingV2DaoProvider.get().insert(swingV2(uid, "gone", "2026-01-01 10:00:00", true))
        }
        CoachFixtures.postSwing(backend, uid, "gone", "2026-01-01T10:00:00Z", 80)
        ZenleVikApp.AppHelper.saveSettings(mapOf("guide_open" to false))
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        StartFixtures.nextStarted(splash.get(), 20)
        splash.pause().stop().destroy()
        fun state() = listOf("off1", "off2", "gone").filter { runCatching { backend.server().store().analysis(uid, it) }.isSuccess } +
            listOf("off1", "off2").filter { runBlocking(Dispatchers.IO) { swings.readSwing(it).isUploadSuccess } }.map { "$it marked" }
        val done = listOf("off1", "off2", "off1 marked", "off2 marked")
        assertEquals(done, StartFixtures.idleUntil(30) { state().takeIf { it == done } } ?: state())
    }
}
