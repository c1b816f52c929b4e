package calnoro

import kr.co.jaltabex.zenlevik.tap
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.aireport.footer.AiReportFooterFragment
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sharing.SharingPlatforms
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReportCalnoRoBottomSheetTest {
    @get:Rule val backend = BackendRule()

    /** The footer's share tap asks the backend for the report's share link, shows the platform sheet, and its
     *  "others" row hands the link on to Android's share chooser. */
    @Test
    fun sharesTheReportLinkThroughThePlatformSheet() {
        val chooser = shareThrough(SharingPlatforms.OTHERS, openFooter())
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith(backend.server().baseUrl()) && text.contains("/shared/") &&
            text.endsWith("?utm_source=others&utm_medium=reportshare&utm_campaign=aireport"))
    }

    /** The sheet's "copy link" row puts the report's share link on the clipboard. */
    @Test
    fun copyLinkCopiesTheReportLink() {
        val footer = openFooter()
        tapRow(SharingPlatforms.COPY_LINK, footer)
        val clipboard = footer.requireContext().getSystemService(ClipboardManager::class.java)
        val link = idleUntil { clipboard.primaryClip?.getItemAt(0)?.text?.toString() }!!
        assertTrue(link, link.contains("/shared/") && link.endsWith("?utm_source=copylink&utm_medium=reportshare&utm_campaign=aireport"))
    }

    /** In Korean the sheet offers KakaoTalk; with KakaoTalk installed but its sharing unavailable (the SDK stand-in),
     *  the row sends the user to KakaoTalk's store page. */
    @Test
    fun kakaoTalkRowFallsBackToTheStore() {
        val footer = openFooter()
        ZenleVikApp.AppHelper.saveSettings(mapOf("current_language" to "ko"))
        shadowOf(footer.requireContext().packageManager).installPackage(PackageInfo().apply { packageName = "com.kakao.talk" })
        val store = shareThrough(SharingPlatforms.KAKAOTALK, footer)
        assertEquals("market://details?id=com.kakao.talk", store.dataString)
    }

    /** On a phone with no messaging app (a tablet), the sheet's messages row tells the user that the share failed,
     *  and the report stays open. */
    @Test
    fun messagesWithNoMessagingAppSaysTheShareFailed() {
        val footer = openFooter()
        // the phone resolves only the activities it has: none takes an SMS
        shadowOf(footer.requireActivity().application).checkActivities(true)
        tapRow(SharingPlatforms.MESSAGES, footer)
        assertEquals(footer.getString(R.string.dialog_sharing_failed_contact_message), shareFailedMessage(footer))
        assertFalse(footer.requireActivity().isFinishing)
    }

    /** With Instagram on the phone but the swing's video gone from it, the sheet's Instagram row tells the user that
     *  the share failed. */
    @Test
    fun instagramWithTheSwingsVideoGoneSaysTheShareFailed() {
        val footer = openFooter()
        shadowOf(footer.requireContext().packageManager).installPackage(PackageInfo().apply { packageName = "com.instagram.android" })
        assertTrue(File(footer.metadataViewModel.swingMetadata.videoFilePath).delete())
        tapRow(SharingPlatforms.INSTAGRAM, footer)
        assertEquals(footer.getString(R.string.dialog_sharing_failed_contact_message), shareFailedMessage(footer))
        assertFalse(footer.requireActivity().isFinishing)
    }

    /** The footer's retake button keeps its own listener (the share button's alias once took its view): it closes
     *  the report of a swing that is not the sample, after the interstitial. */
    @Test
    fun retakeClosesTheReport() {
        val footer = openFooter()
        tap(footer.binding.imageLeft)
        assertTrue(idleUntil(10) { footer.requireActivity().isFinishing } == true)
        assertNull(footer.childFragmentManager.findFragmentByTag("ReportCalnoRoBottomSheet"))
    }

    /** The sheet's Close reads its word over its icon, and a tap there closes the sheet and leaves the report open. */
    @Test
    fun theSheetsCloseWordClosesIt() {
        val footer = openFooter()
        val sheet = openSheet(footer)
        val close = idleUntil(20) { sheet.view?.findViewWithTag<View>("CLOSE")?.takeIf { it.width > 0 } }!!
        val word = (close.parent as ViewGroup).children.filterIsInstance<TextView>().singleOrNull {
            it.isShown && it.top <= close.top && it.bottom >= close.bottom && it.left >= close.left && it.right <= close.right
        }
        assertEquals("Close", word?.text?.toString())
        tap(close)
        assertNull(footer.childFragmentManager.findFragmentByTag("ReportCalnoRoBottomSheet"))
        assertFalse(footer.requireActivity().isFinishing)
    }

    private fun openFooter(): AiReportFooterFragment {
        val swingId = ReportFixtures.analysedSwing()
        val activity = ReportFixtures.openReport(swingId)
        return (idleUntil(30) {
            activity.supportFragmentManager.findFragmentByTag("AiReportFooterFragment")?.takeIf { it.view != null }
        } as AiReportFooterFragment).also { ReportFixtures.closeCoachMarks(activity) }
    }

    /** Taps the footer's share button, then [platform]'s row on the sheet that follows; returns what it starts. */
    private fun shareThrough(platform: SharingPlatforms, footer: AiReportFooterFragment): Intent {
        tapRow(platform, footer)
        return idleUntil { shadowOf(footer.requireActivity()).nextStartedActivity }!!
    }

    /** The message of the share-failed dialog once it shows, or null. */
    private fun shareFailedMessage(footer: AiReportFooterFragment): String? {
        val dialog = idleUntil(10) {
            (footer.childFragmentManager.findFragmentByTag("showCalnoRoFailed") as DialogFragment?)?.dialog?.takeIf { it.isShowing }
        } ?: return null
        val message = footer.getString(R.string.dialog_sharing_failed_contact_message)
        return dialog.window!!.decorView.allViews.filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == message }?.text?.toString()
    }

    /** Taps the footer's share button; returns the sheet that follows. */
    private fun openSheet(footer: AiReportFooterFragment): ReportCalnoRoBottomSheet {
        tap(footer.binding.aiReportFooterShareButton)
        val sheet = idleUntil(20) {
            footer.childFragmentManager.findFragmentByTag("ReportCalnoRoBottomSheet") as ReportCalnoRoBottomSheet?
        }
        assertNotNull("share sheet", sheet)
        return sheet!!
    }

    private fun tapRow(platform: SharingPlatforms, footer: AiReportFooterFragment) {
        val sheet = openSheet(footer)
        val rows = sheet.contentView.findViewById<RecyclerView>(R.id.recycler_view_open_calnoro)!!
        // the rows are listed and laid out after the sheet shows
        val row = idleUntil(20) {
            val position = (rows.adapter as CalnoRoAdapter).currentList.indexOfFirst { it.idx == platform.info.id }
            if (position < 0) null else rows.run { scrollToPosition(position); findViewHolderForAdapterPosition(position) }
        }
        assertNotNull("${platform.name} row", row)
        tap(row!!.itemView)
    }
}
