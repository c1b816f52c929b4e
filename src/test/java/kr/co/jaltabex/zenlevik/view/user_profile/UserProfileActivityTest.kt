package kr.co.jaltabex.zenlevik.view.user_profile

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.login.awaitMain
import kr.co.jaltabex.zenlevik.view.user_profile.avg_stroke.UserProfileAvgStrokeFragment
import kr.co.jaltabex.zenlevik.view.user_profile.exp_years.UserProfileExpYearsFragment
import kr.co.jaltabex.zenlevik.view.user_profile.hand.UserProfileHandFragment
import kr.co.jaltabex.zenlevik.view.user_profile.home.UserProfileHomeFragment
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Profile setup as splash opens it for a signed-up user: home, experience, average stroke, hand; the last step
// saves the picks to the user's document.
@RunWith(RobolectricTestRunner::class)
class UserProfileActivityTest {
    @Test
    fun theStepsSaveTheProfile() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("profile@example.com", "secret1")
        auth.signInWithEmailAndPassword("profile@example.com", "secret1")
        val doc = FirebaseFirestore.getInstance().collection("users").document(auth.currentUser!!.uid)
        runBlocking { doc.set(mapOf("nickname" to "Profile", "hand" to "right")).await() }
        val intent = Intent(ApplicationProvider.getApplicationContext(), UserProfileActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val activity = Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get()
        fun <T : Fragment> step(type: Class<T>): T {
            lateinit var found: Fragment
            awaitMain {
                val host = activity.supportFragmentManager.findFragmentById(R.id.fcvUserProfile) as NavHostFragment
                host.childFragmentManager.primaryNavigationFragment?.takeIf { type.isInstance(it) && it.view != null }
                    ?.also { found = it } != null
            }
            return type.cast(found)
        }
        val home = step(UserProfileHomeFragment::class.java)
        awaitMain { home.binding.userProfileHomeNext.visibility == View.VISIBLE && home.viewModel.isVisibleDialog.value }
        home.binding.userProfileHomeNext.performClick()
        step(UserProfileExpYearsFragment::class.java).binding.valueText.performClick()
        step(UserProfileAvgStrokeFragment::class.java).binding.valueText.performClick()
        step(UserProfileHandFragment::class.java).binding.label.performClick()
        awaitMain { activity.isFinishing }
        awaitMain { runBlocking { doc.get().await().get("golfInfos") } != null }
        assertNotNull(runBlocking { doc.get().await().getString("hand") })
    }
}
