package kr.co.jaltabex.zenlevik.view.mypage.special_thanks

import android.widget.TextView
import backend.BackendRule
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import kr.co.jaltabex.zenlevik.view.mypage.terms.TermActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The acknowledgements, from my page: the special thanks page shows its text and closes on back; the terms menu's
// licence row opens the open-source licence list (the libraries the app ships) under its title.
@RunWith(RobolectricTestRunner::class)
class SpecialThanksActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theThanksAndTheLicencesShow() {
        val myPage = MyPageFixtures.myPage()
        val thanks = MyPageFixtures.fromMenu<SpecialThanksActivity>(myPage) { it.viewEight }
        assertEquals(thanks.getString(R.string.special_thanks_text), thanks.findViewById<TextView>(R.id.report_scroll_view_3).text.toString())
        MyPageFixtures.leave(thanks)

        val terms = MyPageFixtures.fromMenu<TermActivity>(myPage) { it.viewTen }
        val licences = MyPageFixtures.open<OssLicensesMenuActivity>(terms, terms.binding.listFifth)
        assertEquals(terms.getString(R.string.title), licences.title.toString())
        val list = licences.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.widget.ScrollView
        assertTrue((list.getChildAt(0) as TextView).text.contains("androidx.appcompat:appcompat"))
    }
}
