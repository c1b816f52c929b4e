package kr.co.jaltabex.zenlevik.view.pro_setting.detail

import kr.co.jaltabex.zenlevik.tap
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.dialog.CommonDialogFragment
import app.firebase.UserInfoState
import backend.BackendRule
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LanmeZoDetailActivityTest {
    @get:Rule val backend = BackendRule()

    /** A pro other than the default one, chosen on the pro list (its name shows) and made the user's pro from its detail:
     *  its archive is fetched and unpacked, its frames are cut from its video, the screen says it is set up and the pro
     *  is stored; that dialog's OK closes the screen with the pro applied (RESULT_OK) and no dialog left. */
    @Test
    fun showsTheProAndDownloadsItsDataAsTheUsersPro() {
        // the pro list opened from a report, its second pro chosen, then its detail button
        val list = LanmeZoActivityTest.openFromReport()
        val pros = idleUntil { list.binding.imageListView.itemViews.takeIf { it.size >= 3 } }!!
        idleUntil(1) { null } // the pro strip's scroll to its chosen pro runs its course; the finger's frame ends it
        tap(pros[1])
        idleUntil { list.viewModel.status.stateFlow.value?.takeIf { it.id == 2000L } }
        assertEquals(list.getString(R.string.text_iron_name), list.binding.nameText.text.toString())
        tap(list.binding.lanmeZoDetailButton)
        val activity = Robolectric.buildActivity(LanmeZoDetailActivity::class.java, StartFixtures.nextStarted(list)).setup().get()
        val button = idleUntil { activity.binding.lanmeZoDetailBottomButton.takeIf { it.hasOnClickListeners() } }!!
        assertEquals(View.VISIBLE, activity.binding.lanmeZoDetailContentsLayout.visibility)

        tap(button)
        val dialog = idleUntil { activity.progressLoader as CommonDialogFragment? }!!
        tap(dialog.binding.gfDialogConfirm)

        val done = idleUntil(60) { activity.settingsStore }!!
        assertEquals(2000L, runBlocking { activity.lanmeZoViewModel.downloadUseCase.getSettingProId(UserInfoState.uid) })
        val proDao = activity.lanmeZoViewModel.proLocalRepository.proSwingDao
        val swings = runBlocking { proDao.getSelectedProQuasaVex(2000L) }
        assertEquals(4, swings.size)
        for (swing in swings) assertTrue(swing.mediaPath, File(swing.mediaPath, ".step_image/frame_images").list().orEmpty().isNotEmpty())

        tap(done.binding.gfBmDialogCancel)
        assertEquals(Activity.RESULT_OK, idleUntil { shadowOf(activity).resultCode.takeIf { activity.isFinishing } })
        assertEquals(emptyList<Fragment>(), activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>())
    }

    /** Pro A, the default pro whose swings the start copied, made the user's pro again from its detail: its frames are
     *  cut from its video, the screen says it is set up and the pro is stored. */
    @Test
    fun theDefaultProIsMadeTheUsersPro() {
        val list = LanmeZoActivityTest.openFromReport()
        val pros = idleUntil { list.binding.imageListView.itemViews.takeIf { it.size >= 3 } }!!
        runBlocking { list.viewModel.proLocalRepository.saveLanmeZo(UserInfoState.uid, 2000L) } // as after another pro was chosen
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
        val intent = Intent(app, LanmeZoDetailActivity::class.java).putExtra("proId", 2000L)
        val activity = Robolectric.buildActivity(LanmeZoDetailActivity::class.java, intent).setup().get()
        val error = idleUntil(3) { activity.binding.lanmeZoDetailErrorLayout.takeIf { it.visibility == View.VISIBLE } }!!
        assertEquals(View.GONE, activity.binding.lanmeZoDetailContentsLayout.visibility)
        tap(error.binding.gfErrorTemplateButtonLayout)
        assertTrue(activity.isFinishing)
    }

    /** A paid pro's detail, for a free user: its subscribe button lies in the window and opens the paywall. */
    @Test
    fun aPaidProOffersAFreeUserTheSubscription() {
        val activity = openPaidPro()
        val button = idleUntil { activity.binding.lanmeZoDetailBottomAdvancedButton.takeIf { it.hasOnClickListeners() } }!!
        assertEquals(View.GONE, activity.binding.lanmeZoDetailBottomButton.visibility)
        tap(button)
        assertEquals(BillingClientActivity::class.java.name, StartFixtures.nextStarted(activity)?.component?.className)
    }

    /** A paid pro's detail, for a subscriber: its use button lies in the window and asks to download the pro. */
    @Test
    fun aPaidProIsASubscribersToUse() {
        val activity = openPaidPro { TestUser.subscribe(backend) }
        val button = idleUntil { activity.binding.lanmeZoDetailBottomButton.takeIf { it.hasOnClickListeners() } }!!
        assertEquals(View.GONE, activity.binding.lanmeZoDetailBottomAdvancedButton.visibility)
        tap(button)
        assertNotNull(idleUntil { activity.progressLoader })
    }

    /** The paid pro 2002's detail, opened from the pro list as a user opens it ([before] runs once the list is open). */
    private fun openPaidPro(before: () -> Unit = {}): LanmeZoDetailActivity {
        val list = LanmeZoActivityTest.openFromReport()
        before()
        val pro = idleUntil { list.binding.imageListView.itemViews.firstOrNull { it.state.id == 2002L } }!!
        idleUntil(1) { null } // the pro strip's scroll to its chosen pro runs its course; the finger's frame ends it
        tap(pro)
        idleUntil { list.viewModel.status.stateFlow.value?.takeIf { it.id == 2002L } }
        tap(list.binding.lanmeZoDetailButton)
        return Robolectric.buildActivity(LanmeZoDetailActivity::class.java, StartFixtures.nextStarted(list)).setup().get()
    }
}
