package kr.co.jaltabex.zenlevik.view.customer_service_center

import android.net.Uri
import app.customerservice.InquiryType
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The customer service centre, from my page: the purchase inquiry row opens the purchase inquiry page (the backend
// stand-in's inquiry form) in the web view, with the device, app version and the signed-in user filled in, and the
// trampoline leaves no screen behind; the bug report row opens the bug report's own page.
@RunWith(RobolectricTestRunner::class)
class CustomerServiceCenterActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun thePurchaseInquiryOpensTheFilledInPage() {
        val center = MyPageFixtures.fromMenu<CustomerServiceCenterActivity>(MyPageFixtures.myPage()) { it.viewThree }
        val url = inquiryPage(center, center.binding.bodyLayout, InquiryType.Purchase)
        assertEquals(app.firebase.UserInfoState.uid, url.getQueryParameter("customfield_10135"))
        assertEquals(android.os.Build.MODEL, url.getQueryParameter("customfield_10136"))
        assertTrue(java.net.URL(url.toString()).readText().contains(android.os.Build.MODEL))
    }

    @Test
    fun bugReportAndPurchaseOpenTheirOwnInquiryPages() {
        val center = MyPageFixtures.fromMenu<CustomerServiceCenterActivity>(MyPageFixtures.myPage()) { it.viewThree }
        for ((row, type) in listOf(center.binding.contentLayout to InquiryType.Bug, center.binding.bodyLayout to InquiryType.Purchase))
            assertTrue(java.net.URL(inquiryPage(center, row, type).toString()).readText().contains("<h1>Inquiry: $type</h1>"))
    }

    /** The address that a tap on the centre's [row] opens in the web view: [type]'s inquiry page, through the trampoline, which leaves no screen behind. */
    private fun inquiryPage(center: CustomerServiceCenterActivity, row: android.view.View, type: InquiryType): Uri {
        tap(row)
        val open = shadowOf(center).nextStartedActivity
        assertEquals(type, open.getSerializableExtra(CustomerServiceCenterWebOpenActivity.INTENT_INQUIRY_TYPE))
        val trampoline = Robolectric.buildActivity(CustomerServiceCenterWebOpenActivity::class.java, open).setup().get()
        val page = shadowOf(trampoline).nextStartedActivity
        assertEquals(DefaultWebViewActivity::class.java.name, page.component?.className)
        assertTrue(trampoline.isFinishing)
        val url = Uri.parse(page.getStringExtra("web_view_url"))
        assertEquals(trampoline.getString(R.string.baseLiveUrl) + "inquiry/$type", url.buildUpon().clearQuery().build().toString())
        return url
    }
}
