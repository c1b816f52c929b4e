package kr.co.jaltabex.zenlevik.view.goodandbadstep

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.swing.GoodAndBadStepMetadata
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import swing.GoodAndBadType

@RunWith(RobolectricTestRunner::class)
class GoodAndBadStepActivityTest {

    @Test
    fun showsTheStepAndExcludesTheSwingFromAnalysis() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val metadata = GoodAndBadStepMetadata(GoodAndBadType.BAD, GFEStepId.TOP, "swing-1", "", GFEHandedId.RIGHT_HANDED)
        val intent = Intent(context, GoodAndBadStepActivity::class.java).putExtra("GoodAndBadStepMetadata", metadata)
        val activity = Robolectric.buildActivity(GoodAndBadStepActivity::class.java, intent).setup().get()
        idleUntil<Unit>(1) { null }
        assertEquals(context.getString(R.string.step_bad_title), activity.binding.navigationTop.centerText)

        activity.binding.actionChip.performClick()
        val dialog = idleUntil { activity.supportFragmentManager.findFragmentByTag("showAnalysisExcludeDialog") as DialogFragment? }!!
        dialog.dialog!!.findViewById<View>(R.id.tv_item_second).performClick()
        assertTrue(idleUntil { activity.isFinishing.takeIf { it } } == true)
    }
}
