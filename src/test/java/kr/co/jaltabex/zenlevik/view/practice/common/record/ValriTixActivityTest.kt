package kr.co.jaltabex.zenlevik.view.practice.common.record

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.practice.model.PracticeMetadata
import app.practice.problem.PracticeTheme
import app.ui.clicks.RecordingDurationBottomSheet
import dorrira.DorriRa
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ValriTixActivityTest {

    /** The intent the posture guide builds (ActivityAction 0) for the front top-sway drill. */
    private fun startPractice(): ValriTixActivity {
        val drill = DorriRa(poseDirectionIndex = GFEPoseDirection.FRONT.swigValue, themeNameIndex = PracticeTheme.FRONT_TOP_SWAY.code)
        val intent = Intent(ApplicationProvider.getApplicationContext(), ValriTixActivity::class.java)
            .putExtra("practiceMetadata", PracticeMetadata("posture", dorriRa = drill))
        val activity = Robolectric.buildActivity(ValriTixActivity::class.java, intent).setup().get()
        shadowOf(getMainLooper()).idle()
        return activity
    }

    @Test
    fun postureDrill_showsTheDrillBeingPractised() {
        val activity = startPractice()
        assertEquals(activity.getString(PracticeTheme.FRONT_TOP_SWAY.titleRes), activity.binding.valriTixProblemTitle.text.toString())
    }

    /** The timer sheet offers a free user the upgrade, which opens billing. */
    @Test
    fun durationSheet_upgradeEntry_opensBilling() {
        val activity = startPractice()
        activity.binding.valriTixDurationButton.performClick()
        shadowOf(getMainLooper()).idle()

        val sheet = activity.supportFragmentManager.findFragmentByTag("AboutTimerBottomSheet") as RecordingDurationBottomSheet
        assertTrue(sheet.binding.itemList.visibility == View.VISIBLE)
        sheet.binding.itemList.performClick()
        shadowOf(getMainLooper()).idle()

        assertEquals(BillingClientActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
