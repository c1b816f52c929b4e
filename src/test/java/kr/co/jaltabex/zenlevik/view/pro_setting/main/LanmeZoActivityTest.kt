/*
 * Tests the pro list screen, each one reached as a user would through openFromReport, which goes
 * from an analysed swing's report through the footer's more menu to the list. A tap on a pro in
 * the strip changes the view model's status flow, and the tests wait on its id before pressing the
 * detail or apply button. Item 0 is pro 1000 and item 1 is pro 2000. Applying a pro passes through
 * a confirm dialog and then a done dialog. The offline test stores a chosen pro through a
 * graph-built view model and cuts the network before the screen opens.
 */
package kr.co.jaltabex.zenlevik.view.pro_setting.main

import kr.co.jaltabex.zenlevik.tap
import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.test.core.app.ApplicationProvider
import app.di.GraphViewModelFactory
import app.firebase.UserInfoState
import backend.BackendRule
import kotlinx.coroutines.runBlocking
import app.altatia.AltaTiaBottomSheetDialog
import app.aireport.footer.AiReportFooterFragment
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanmeZoActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun listsTheProsAndOpensTheChosenOnesDetail() {
        val activity = openFromReport()
        val items = idleUntil { activity.binding.imageListView.itemViews.takeIf { it.size >= 3 } }!!
        // Before any tap, the bottom button reads "selected", the same text shown again later for
        // the current pro.
        assertEquals(activity.getString(kr.co.jaltabex.zenlevik.R.string.selected), activity.binding.lanmeZoBottomButton.text)
        idleUntil(1) { null } // the pro strip's scroll to its chosen pro runs its course; the finger's frame ends it
        tap(items[1])
        // The test waits until the status flow reports pro 2000, the one at index 1, so the detail
        // button acts on it.
        idleUntil { activity.viewModel.status.stateFlow.value?.takeIf { it.id == 2000L } }
        tap(activity.binding.lanmeZoDetailButton)

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LanmeZoDetailActivity::class.java.name, next.component?.className)
        // The detail screen gets the chosen pro as a long under proId; -1 only marks a missing
        // extra.
        assertEquals(2000L, next.getLongExtra("proId", -1))
    }

    /** A pro applied by the list's own button (its data downloaded): the "Pro selected" dialog's OK leaves no dialog,
     *  tells the caller (RESULT_OK) and shows the pro as the current one; another pro applied in the same visit asks again. */
    @Test
    fun appliesAProFromTheListAndAnotherInTheSameVisit() {
        val activity = openFromReport()
        idleUntil { activity.binding.imageListView.itemViews.takeIf { it.size >= 3 } }!!
        idleUntil(1) { null } // the pro strip's scroll to its chosen pro runs its course; the finger's frame ends it
        tap(activity.binding.imageListView.itemViews[1])
        idleUntil { activity.viewModel.status.stateFlow.value?.takeIf { it.id == 2000L } }
        tap(activity.binding.lanmeZoBottomButton)
        // thirdDialog is the confirmation asked before applying, and it is tapped only once its
        // dialog is showing.
        tap(idleUntil { activity.thirdDialog?.takeIf { it.dialog?.isShowing == true } }!!.binding.gfDialogConfirm)
        // This wait passes only once the done dialog is showing, not merely created.
        val done = idleUntil(60) { activity.dialogManager?.takeIf { it.dialog?.isShowing == true } }!!
        tap(done.binding.gfBmDialogCancel)

        // The test waits until no dialog fragment remains, then asserts an empty list so that a
        // failure prints whatever is left.
        idleUntil { activity.supportFragmentManager.fragments.none { it is DialogFragment }.takeIf { it } }
        assertEquals(emptyList<Fragment>(), activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Once applied, pro 2000's status reports isCurrentMainPro and the button reads "selected"
        // again.
        idleUntil { activity.viewModel.status.stateFlow.value?.takeIf { it.id == 2000L && it.isCurrentMainPro } }
        assertEquals(activity.getString(kr.co.jaltabex.zenlevik.R.string.selected), activity.binding.lanmeZoBottomButton.text)

        idleUntil(1) { null }
        tap(activity.binding.imageListView.itemViews[0])
        idleUntil { activity.viewModel.status.stateFlow.value?.takeIf { it.id == 1000L } }
        tap(activity.binding.lanmeZoBottomButton)
        // Applying pro 1000 in the same visit must bring up a new done dialog, and the identity
        // check against done keeps the earlier dialog from passing.
        assertNotNull(idleUntil(60) { activity.dialogManager?.takeIf { it !== done && it.dialog?.isShowing == true } })
    }

    @Test
    fun offlineShowsTheErrorStateWhoseButtonLoadsTheListAgain() {
        TestUser.signIn()
        // A view model from the graph factory gives access to its pro local repository, through
        // which pro 1000 is saved for the signed-in user before the screen opens.
        val graph = GraphViewModelFactory(ApplicationProvider.getApplicationContext(), ViewModelProvider.NewInstanceFactory())
        runBlocking { graph.create(LanmeZoViewModel::class.java, CreationExtras.Empty).proLocalRepository.saveLanmeZo(UserInfoState.uid, 1000L) }
        val connectivity = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(ConnectivityManager::class.java)
        // The current network info is kept so it can be restored once the error shows.
        val online = connectivity.activeNetworkInfo
        val network = shadowOf(connectivity)
        network.setActiveNetworkInfo(null)

        val activity = Robolectric.buildActivity(LanmeZoActivity::class.java).setup().get()
        val error = idleUntil(3) { activity.binding.lanmeZoErrorLayout.takeIf { it.visibility == View.VISIBLE } }!!
        // The network is restored before the retry tap, so the reload can reach the list.
        network.setActiveNetworkInfo(online)
        tap(error.binding.gfErrorTemplateButtonLayout)
        // Seven pros load on retry, and takeIf keeps the wait going until exactly seven item views
        // exist.
        assertEquals(7, idleUntil { activity.binding.imageListView.itemViews.size.takeIf { it == 7 } })
    }

    companion object {
        /** The pro list as a user opens it: an analysed swing's report from the swing list, the footer's more menu, its pro row. */
        fun openFromReport(): LanmeZoActivity {
            val report = ReportFixtures.openReport(ReportFixtures.analysedSwing())
            // The footer fragment is found by its tag with a longer limit than the later waits,
            // since the report must load first.
            val footer = idleUntil(30) { report.supportFragmentManager.findFragmentByTag("AiReportFooterFragment") as? AiReportFooterFragment }!!
            ReportFixtures.closeCoachMarks(report)
            tap(footer.binding.aiReportFooterMoreButton)
            val menu = idleUntil { (footer.childFragmentManager.findFragmentByTag("AiAltaTiaFunctionBottomSheet") as? AltaTiaBottomSheetDialog)?.takeIf { it.view != null } }!!
            // The pro row is found by its id in the bottom sheet's view, which the wait above
            // requires to exist.
            tap(menu.requireView().findViewById<android.view.View>(kr.co.jaltabex.zenlevik.R.id.alta_tia_bottom_sheet_lanme_zo))
            // The list is built from the intent the report started, so it receives the extras a
            // launch from the report carries.
            return Robolectric.buildActivity(LanmeZoActivity::class.java, StartFixtures.nextStarted(report)).setup().get()
        }
    }
}
