/*
 * Checks the status that getUpdateStatus works out from the system document. statusFor writes the
 * given map to the document, or deletes the document when given null, and then asks a view model
 * built with a lambda that returns that same document.
 */
package kr.co.jaltabex.zenlevik.view.splash.app_update

import appupdate.model.UpdateStatus
import kotlinx.coroutines.tasks.await
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.view.splash.app_update.AppUpdateViewModel.Companion.getUpdateStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The splash's update check against the system document the app's graph hands it (ZenleVikComponent case 40);
// the app runs as version 2.80.1.
@RunWith(RobolectricTestRunner::class)
class AppUpdateViewModelTest {
    private val document = FirebaseFirestore.getInstance().document("system/androidServiceInfo")

    private fun statusFor(info: Map<String, Any>?): UpdateStatus? = runBlocking {
        if (info == null) document.delete().await() else document.set(info).await()
        AppUpdateViewModel { document }.getUpdateStatus()
    }

    @Test
    fun asksForTheUpdateTheSystemDocumentDemands() {
        // Worked cases: immedMinVer 2.81.0 is above the app, so IMMEDIATE wins even though
        // flexMinVer is also above it; a version above only flexMinVer gives FLEXIBLE; when both
        // minimums are at or below the app's version, the status is NONE, so being equal to a
        // minimum counts as up to date.
        assertEquals(UpdateStatus.IMMEDIATE, statusFor(mapOf("flexMinVer" to "2.90.0", "immedMinVer" to "2.81.0")))
        assertEquals(UpdateStatus.FLEXIBLE, statusFor(mapOf("flexMinVer" to "2.80.2", "immedMinVer" to "2.0.0")))
        assertEquals(UpdateStatus.NONE, statusFor(mapOf("flexMinVer" to "2.80.1", "immedMinVer" to "2.80.0")))
    }

    @Test
    fun aListedVersionIsForcedToUpdateEvenAboveTheMinimums() {
        // Both minimums are far below the app's version, yet immedSpecificVer lists the app's own
        // version, and that alone must force IMMEDIATE.
        assertEquals(UpdateStatus.IMMEDIATE,
            statusFor(mapOf("flexMinVer" to "1.0.0", "immedMinVer" to "1.0.0", "immedSpecificVer" to listOf("2.80.1"))))
    }

    @Test
    fun noDocumentAsksForNoUpdate() {
        assertEquals(UpdateStatus.NONE, statusFor(null))
    }
}
