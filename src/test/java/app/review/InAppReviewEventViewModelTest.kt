package app.review

import android.view.View
import app.zalvenex.ReviewDialogActionFunction
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InAppReviewEventViewModelTest {
    @get:Rule val backend = BackendRule()

    /** The review dialog's confirm on the swing tab sends the event through the main screen's view model to its snack bar. */
    @Test
    fun confirmingTheReviewShowsTheMainScreensNotice() {
        val main = StartFixtures.startMain()
        ReviewDialogActionFunction(main.zalveNexFragment, 0).invoke()
        val snack = main.binding.mainInAppReviewConfirmSnackBar
        StartFixtures.idleUntil { snack.isShowing().takeIf { it } }
        val shown = ArrayList<View>().also {
            snack.findViewsWithText(it, main.getString(R.string.in_app_review_toast), View.FIND_VIEWS_WITH_TEXT)
        }
        assertTrue(snack.isShowing() && shown.isNotEmpty())
    }
}
