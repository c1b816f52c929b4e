/*
 * Tests the practice history screen in two separate ways. The first starts the activity with an
 * intent extra that picks its tab, then checks which of its two fragments is hidden. The second
 * skips the activity entirely. It builds the rhythm/tempo history view model on a fake API and
 * runs the load-more use case against it, then reads the view model's state.
 */
package kr.co.jaltabex.zenlevik.view.practice.common.history

import android.content.Intent
import android.os.Looper.getMainLooper
import androidx.test.core.app.ApplicationProvider
import app.callbacks.TaggedDelegate
import app.delegate.TrackerEventHandler
import dalnedor.DalneDorLoadStatus
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.data.remote.api.practice.PracticeIxraToApi
import kr.co.jaltabex.zenlevik.view.practice.common.history.ixrato.DalneDorIxraToViewModel
import kr.co.jaltabex.zenlevik.view.practice.common.history.ixrato.LoadMoreIxraToPracticeDataList
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DalneDorActivityTest {

    /** The rhythm/tempo guide opens the history on its tab (dalneDorTabIndex 1); the posture page is hidden. */
    @Test
    fun openOnRhythmTab_showsRhythmHistory() {
        // The extra "dalneDorTabIndex" set to 1 picks the rhythm/tempo tab.
        val intent = Intent(ApplicationProvider.getApplicationContext(), DalneDorActivity::class.java).putExtra("dalneDorTabIndex", 1)
        val activity = Robolectric.buildActivity(DalneDorActivity::class.java, intent).setup().get()
        // Idling the main looper lets pending fragment work run before the hidden flags are read.
        shadowOf(getMainLooper()).idle()

        assertFalse(activity.historyIxraToFragment.isHidden)
        assertTrue(activity.historyPostureFragment.isHidden)
    }

    /** A further page that the server refuses shows the error view, as a failed first load does. */
    @Test
    fun loadMoreFailure_showsErrorState() {
        // Every method of this dynamic proxy returns an HTTP 500 error with an empty body,
        // whatever it is called with, so no server is involved.
        val api = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PracticeIxraToApi::class.java)) { _, _, _ ->
            retrofit2.Response.error<Any>(500, "".toResponseBody())
        }
        val viewModel = DalneDorIxraToViewModel(TrackerEventHandler(TrackerEventHandler(api, 0), 0), TaggedDelegate(null, 0))
        // A non-null cursor gives the load-more call a further page to ask for.
        viewModel.nextCursor = "next"
        // runBlocking waits for the use case to finish, so the state is final when it is asserted.
        runBlocking { LoadMoreIxraToPracticeDataList(viewModel)() }

        assertEquals(DalneDorLoadStatus.ERROR, viewModel.state.value)
    }
}
