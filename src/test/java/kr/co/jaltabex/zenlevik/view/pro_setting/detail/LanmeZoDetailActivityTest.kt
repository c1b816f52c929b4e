package kr.co.jaltabex.zenlevik.view.pro_setting.detail

import kr.co.jaltabex.zenlevik.tap
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.dialog.CommonDialogFragment
import app.firebase.UserInfoState
import backend.BackendRule
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoActivityTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanmeZoDetailActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun showsTheProAndDownloadsItsDataAsTheUsersPro() {
        // the pro list opened from a report, its second pro chosen, then its detail button
        val list = LanmeZoActivityTest.openFromReport()
        val pros = idleUntil { list.binding.imageListView.itemViews.takeIf { it.size >= 3 } }!!
        idleUntil(1) { null } // the pro strip's scroll to its chosen pro runs its course; the finger's frame ends it
        tap(pros[1])
        idleUntil { list.viewModel.status.stateFlow.value?.takeIf { it.id == 1001L } }
        tap(list.binding.lanmeZoDetailButton)
        val activity = Robolectric.buildActivity(LanmeZoDetailActivity::class.java, StartFixtures.nextStarted(list)).setup().get()
        val button = idleUntil { activity.binding.lanmeZoDetailBottomButton.takeIf { it.hasOnClickListeners() } }!!
        assertEquals(View.VISIBLE, activity.binding.lanmeZoDetailContentsLayout.visibility)

        // frame cutting then ends on a background thread (the stand-in's archive has no video): the test waits for it,
        // so that it can't end a later test's start
        val cutEnded = java.util.concurrent.atomic.AtomicReference<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> cutEnded.set(e) }
        tap(button)
        val dialog = idleUntil { activity.progressLoader as CommonDialogFragment? }!!
        tap(dialog.binding.gfDialogConfirm)

        // the archive is fetched and unpacked, then the pro is the user's (the stand-in's archive has no video to cut frames from)
        val proDao = activity.lanmeZoViewModel.proLocalRepository.proSwingDao
        val setting = idleUntil(20) { runBlocking { activity.lanmeZoViewModel.downloadUseCase.getSettingProId(UserInfoState.uid) }?.takeIf { it == 1001L } }
        assertEquals(1001L, setting)
        assertEquals(true, runBlocking { proDao.getSelectedProQuasaVex(1001L) }.isNotEmpty())
        idleUntil(20) { cutEnded.get() }
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    /** Pro A, the default pro whose swings the start copied, made the user's pro again from its detail: its frames are
     *  cut from its video, the screen says it is set up and the pro is stored. */
    @Test
    fun theDefaultProIsMadeTheUsersPro() {
        val list = LanmeZoActivityTest.openFromReport()
        val pros = idleUntil { list.binding.imageListView.itemViews.takeIf { it.size >= 3 } }!!
        runBlocking { list.viewModel.proLocalRepository.saveLanmeZo(UserInfoState.uid, 1001L) } // as after another pro was chosen
        idleUntil(1) { null }
        tap(pros[0])
        idleUntil { list.viewModel.status.stateFlow.value?.takeIf { it.id == 1000L } }
        tap(list.binding.lanmeZoDetailButton)
        val activity = Robolectric.buildActivity(LanmeZoDetailActivity::class.java, StartFixtures.nextStarted(list)).setup().get()
        tap(idleUntil { activity.binding.lanmeZoDetailBottomButton.takeIf { it.hasOnClickListeners() } }!!)
        assertNotNull(idleUntil(30) { activity.settingsStore })
        assertEquals(1000L, runBlocking { activity.lanmeZoViewModel.downloadUseCase.getSettingProId(UserInfoState.uid) })
    }

    @Test
    fun offlineShowsTheErrorStateWhoseButtonClosesTheScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val intent = Intent(app, LanmeZoDetailActivity::class.java).putExtra("proId", 1001L)
        val activity = Robolectric.buildActivity(LanmeZoDetailActivity::class.java, intent).setup().get()
        val error = idleUntil(3) { activity.binding.lanmeZoDetailErrorLayout.takeIf { it.visibility == View.VISIBLE } }!!
        assertEquals(View.GONE, activity.binding.lanmeZoDetailContentsLayout.visibility)
        tap(error.binding.gfErrorTemplateButtonLayout)
        assertTrue(activity.isFinishing)
    }
}
