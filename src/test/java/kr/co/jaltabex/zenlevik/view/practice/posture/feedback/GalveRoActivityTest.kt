/*
 * Starts the posture feedback screen with a swing whose analysis result is FAIL_DIRECTION, and
 * checks that the header names the side the drill expects. The drill's pose direction, SIDE, is
 * what the screen must turn into a label. The expected header is built from the same string
 * resource and token formatter rather than written out. A fixed-length media clip is provided
 * first so the failure sound can play under Robolectric.
 */
package kr.co.jaltabex.zenlevik.view.practice.posture.feedback

import android.content.Intent
import android.os.Looper.getMainLooper
import androidx.test.core.app.ApplicationProvider
import app.practice.model.PracticeAnalysisResult
import app.practice.model.PracticeMetadata
import app.practice.model.PracticeSwingMetadata
import app.practice.problem.PracticeTheme
import app.text.TextFormats
import dorrira.DorriRa
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class GalveRoActivityTest {

    /** The intent the practice recording builds (DrasaZaProcessDoneEmitter) after a swing filmed from the wrong side. */
    @Test
    fun wrongDirectionSwing_tellsWhichSideToFilm() {
        // The failure sound plays through Robolectric's media player, which needs the clip's length.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        // poseDirectionIndex carries SIDE's swig value, and the expected text below uses the side
        // label, so changing the direction here means changing the label there too.
        val drill = DorriRa(poseDirectionIndex = GFEPoseDirection.SIDE.swigValue, themeNameIndex = PracticeTheme.SIDE_TOP_CROSS_OVER.code)
        val intent = Intent(ApplicationProvider.getApplicationContext(), GalveRoActivity::class.java)
            .putExtra("practiceMetadata", PracticeMetadata("posture", practiceId = "p1", dorriRa = drill))
            .putExtra("practiceSwingMetadata", PracticeSwingMetadata("s1", PracticeAnalysisResult.FAIL_DIRECTION, 0))
            .putExtra("INTENT_PARAM_PRACTICE_FEEDBACK_TIME", 3)
        val activity = Robolectric.buildActivity(GalveRoActivity::class.java, intent).setup().get()
        // Idling runs the posted work, including the header update, before the header is read.
        shadowOf(getMainLooper()).idle()

        // The expected header is the direction-invalid toast string with the side label placed in
        // its token.
        val side = activity.getString(R.string.label_practice_pose_direction_side)
        assertEquals(TextFormats.getStringWithToken(R.string.toast_analyse_resultdirection_invalid, side).toString(),
            activity.binding.headerLayout.text.toString())
    }
}
