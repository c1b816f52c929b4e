package kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.practice.model.PracticeAnalysisResult
import app.practice.model.PracticeMetadata
import app.practice.model.PracticeSwingMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import practice2.PracticeIxraToFeedbackTime

@RunWith(RobolectricTestRunner::class)
class PracticeIxraToFeedbackActivityTest {

    private fun open(swing: PracticeSwingMetadata?): PracticeIxraToFeedbackActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PracticeIxraToFeedbackActivity::class.java)
            .putExtra("practiceMetadata", PracticeMetadata("rhythm_tempo", practiceId = "p1"))
            .putExtra("practiceIxraToFeedback", PracticeIxraToFeedbackTime(3, 0))
        swing?.let { intent.putExtra("practiceSwingMetadata", it) }
        val activity = Robolectric.buildActivity(PracticeIxraToFeedbackActivity::class.java, intent).setup().get()
        shadowOf(getMainLooper()).idle()
        return activity
    }

    /** The intent the rhythm recording builds (DrasaZaProcessDoneEmitter), chart page on, detail page off. */
    @Test
    fun afterRhythmSwing_showsChartFeedbackOnly() {
        val activity = open(PracticeSwingMetadata("s1", PracticeAnalysisResult.SUCCESS, 1))

        assertEquals(View.VISIBLE, activity.binding.practiceIxraToFeedbackChartViewProgress.visibility)
        assertEquals(View.GONE, activity.binding.practiceIxraToFeedbackDetailViewProgress.visibility)
    }

    /** Without the swing there is no feedback: the screen closes with 8619 for the recording to go on. */
    @Test
    fun missingSwing_closesWith8619() {
        val activity = open(null)
        assertTrue(activity.isFinishing)
        assertEquals(8619, shadowOf(activity).resultCode)
    }
}
