package calnoro

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.aireport.footer.AiReportFooterFragment
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sharing.SharingPlatforms

@RunWith(RobolectricTestRunner::class)
class ReportCalnoRoBottomSheetTest {
    @get:Rule val backend = BackendRule()

    /** The footer's share tap asks the backend for the report's share link, shows the platform sheet, and its
     *  "others" row hands the link on to Android's share chooser. */
    @Test
    fun sharesTheReportLinkThroughThePlatformSheet() {
        val (activity, footer) = openFooter()
        footer.binding.aiReportFooterFavoriteButton.performClick()
        val sheet = idleUntil(20) {
            footer.childFragmentManager.findFragmentByTag("ReportCalnoRoBottomSheet") as ReportCalnoRoBottomSheet?
        }
        assertNotNull("share sheet", sheet)
        val rows = sheet!!.contentView.findViewById<RecyclerView>(R.id.recycler_view_open_calnoro)
        val position = (rows.adapter as CalnoRoAdapter).currentList.indexOfFirst { it.idx == SharingPlatforms.OTHERS.info.id }
        rows.scrollToPosition(position)
        val others = idleUntil { rows.findViewHolderForAdapterPosition(position) }!!
        others.itemView.performClick()
        val chooser = idleUntil { shadowOf(activity).nextStartedActivityForResult?.intent }!!
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith(backend.server().baseUrl()) && text.contains("/shared/") &&
            text.endsWith("?utm_source=others&utm_medium=reportshare&utm_campaign=aireport"))
    }

    /** The footer's retake button keeps its own listener (the share button's alias once took its view): it closes
     *  the report of a swing that is not the sample, after the interstitial. */
    @Test
    fun retakeClosesTheReport() {
        val (activity, footer) = openFooter()
        footer.binding.imageLeft.performClick()
        assertTrue(idleUntil(10) { activity.isFinishing } == true)
        assertNull(footer.childFragmentManager.findFragmentByTag("ReportCalnoRoBottomSheet"))
    }

    private fun openFooter(): Pair<ReportActivity, AiReportFooterFragment> {
        val swingId = ReportFixtures.analysedSwing()
        val intent = ReportActivity.Navigator.createIntent(ApplicationProvider.getApplicationContext(), swingId)
        val activity = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        return activity to idleUntil(30) {
            activity.supportFragmentManager.findFragmentByTag("AiReportFooterFragment")?.takeIf { it.view != null }
        } as AiReportFooterFragment
    }
}
