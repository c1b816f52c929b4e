package kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import kr.co.jaltabex.zenlevik.data.firebase.AuthProvider
import kr.co.jaltabex.zenlevik.data.firebase.SignUpData
import kr.co.jaltabex.zenlevik.view.login.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// SMS verification as the phone password step opens it. The auth stand-in sends no SMS: the first request fails.
@RunWith(RobolectricTestRunner::class)
class CheckPhoneNumberActivityTest {
    private fun open(): CheckPhoneNumberActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CheckPhoneNumberActivity::class.java)
            .putExtra("userSignUpData", SignUpData(number = "01012345678", provider = AuthProvider.UPDATE_FIRE_STORE_PHONE))
        return Robolectric.buildActivity(CheckPhoneNumberActivity::class.java, intent).setup().get()
    }

    @Test
    fun theCodeRequestThatFailsShowsTheErrorDialog() {
        val activity = open()
        awaitMain { activity.supportFragmentManager.findFragmentByTag("showEtcErrorDialog") != null }
        assertEquals("010-1234-5678", activity.viewModel.phoneNumber)
    }
}
