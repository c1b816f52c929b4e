/*
 * Acts as a no-argument function for a dialog button, and the which value fixed at construction
 * picks what a click does. With 0, it launches confirmInAppReview on the in-app review view
 * model's scope and then asks CommonUtils to request the in-app review, passing analytics
 * callbacks. Any other value opens the system app-details settings page for this app's package.
 */
package app.zalvenex

import app.review.confirmInAppReview

import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.lifecycle.viewModelScope
import app.support2.CommonUtils
import app.swingimage.ReviewPopupAnalyticsCall
import app.swingimage.ReviewRefuseAnalyticsCall
import kotlinx.coroutines.launch

//dialog actions
class ReviewDialogActionFunction(private val fragment: ZalveNexFragment, private val which : Int ) : (() -> Unit) {
    override fun invoke() {

        when(which){

            0 -> {
                //인앱 리뷰 actions
                fragment.inAppReviewViewModelLazy.value.apply {
                    // launch returns at once, so the review request below starts without waiting
                    // for confirmInAppReview, and the coroutine is bound to the view model's
                    // scope.
                    viewModelScope.launch {
                        confirmInAppReview(this@apply)
                    }
                }

                val activity = fragment.requireActivity()
                // The last lambda turns its argument into a string and hands it to a
                // ReviewRefuseAnalyticsCall.
                CommonUtils.requestInAppReview(activity,
                    ReviewPopupAnalyticsCall(2),
                    { ReviewRefuseAnalyticsCall(1)(it.toString()) }
                )
            }

            else->{
                //앱 상세 설정 actions
                val uri2 = Uri.fromParts("package", fragment.requireActivity().packageName, null)
                // fromParts gives a package URI; for example, a package named a.b becomes
                // package:a.b.
                val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = uri2
                }
                //앱 상세 정보 설정 페이지로 이동.
                fragment.startActivity(intent)

            }

        }

    }

}
