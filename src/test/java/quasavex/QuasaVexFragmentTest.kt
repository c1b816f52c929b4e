package quasavex

import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.firebase.UserInfoState
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Swing list tab: a new user's list holds the sample swing the splash stored; tapping it opens its report.
@RunWith(RobolectricTestRunner::class)
class QuasaVexFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theSampleSwingIsListedAndOpensItsReport() {
        val main = StartFixtures.startMain()
        main.binding.bottomNavigation.findViewById<View>(R.id.tab_swing_list).performClick()
        val list = main.quasaVexFragment.binding.quasaVex
        val row = StartFixtures.idleUntil { list.findViewHolderForAdapterPosition(0) as QuasaVexAdapter.RowHolder? }!!
        val sampleId = "sample_swing_id_${UserInfoState.uid}"
        assertEquals(listOf(sampleId), main.quasaVexFragment.adapter.currentList.map { it.id })
        assertTrue(row.thumbnail.drawable is BitmapDrawable) // the sample's panorama thumbnail, copied from the assets

        row.row.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, started.component?.className)
        assertEquals(sampleId, started.getStringExtra("swingId"))
    }
}
