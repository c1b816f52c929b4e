package kr.co.jaltabex.zenlevik.view.mypage.special_thanks

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import kr.co.jaltabex.zenlevik.view.mypage.terms.TermActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The acknowledgements: the terms menu's licence row opens the open-source licence list, and the special thanks page
// closes on back.
@RunWith(RobolectricTestRunner::class)
class SpecialThanksActivityTest {
    @Test
    fun theLicencesOpenAndTheThanksPageCloses() {
        val terms = Robolectric.buildActivity(TermActivity::class.java).setup().get()
        terms.binding.listFifth.performClick()
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(terms).nextStartedActivity.component?.className)
        val thanks = Robolectric.buildActivity(SpecialThanksActivity::class.java).setup().get()
        thanks.onBackPressedDispatcher.onBackPressed()
        assertTrue(thanks.isFinishing)
    }
}
