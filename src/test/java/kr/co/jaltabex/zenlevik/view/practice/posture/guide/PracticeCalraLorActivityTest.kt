/*
 * Opens the posture drill guide for IMPACT_SCOOPING filmed from the front, with is_subscribe
 * false. It checks that the title offers to start practice, yet a tap on it starts the billing
 * screen. startGuide grants the camera permission first and idles the main looper after setup, so
 * the guide is settled before any assertion.
 */
package kr.co.jaltabex.zenlevik.view.practice.posture.guide

import android.Manifest
import android.content.Intent
import android.os.Looper.getMainLooper
import androidx.test.core.app.ApplicationProvider
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import problem.ProblemType

@RunWith(RobolectricTestRunner::class)
class PracticeCalraLorActivityTest {

    /** The intent the posture list builds for a drill (PracticePostureListActivity.openPracticeGuide). */
    private fun startGuide(problem: ProblemType, direction: GFEPoseDirection): PracticeCalraLorActivity {
        // Granting CAMERA before launch keeps the guide from stopping at a permission request.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(ApplicationProvider.getApplicationContext(), PracticeCalraLorActivity::class.java)
            .putExtra("practiceProblemName", problem.value)
            .putExtra("practicePoseDirection", direction.swigValue)
            .putExtra("is_subscribe", false)
        val activity = Robolectric.buildActivity(PracticeCalraLorActivity::class.java, intent).setup().get()
        shadowOf(getMainLooper()).idle()
        return activity
    }

    /** A premium drill opened for a user the caller did not find subscribed (an AI report or coach link) offers billing. */
    @Test
    fun premiumDrill_withoutSubscription_opensBilling() {
        val activity = startGuide(ProblemType.IMPACT_SCOOPING, GFEPoseDirection.FRONT)
        // The title is checked to read as the start-practice label first, so the billing launch is
        // shown to come from that same button.
        assertEquals(activity.getString(kr.co.jaltabex.zenlevik.R.string.golfing_fix_start_practice), activity.binding.titleView.text.toString())
        tap(activity.binding.titleView)

        // nextStartedActivity returns the intent the tap started, and only its component class is
        // compared.
        assertEquals(BillingClientActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
