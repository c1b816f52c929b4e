/*
 * Click action for the video analysis activity that launches the customer service web screen,
 * implemented as () -> Unit so it can be passed wherever a plain callback is expected.
 */
package app.jalvira.video

import app.customerservice.InquiryType
import kr.co.jaltabex.zenlevik.view.customer_service_center.CustomerServiceCenterWebOpenActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class OpenCustomerServiceAction(private val activity: JalviRaVideoAnalysisActivity) : () -> Unit {
    override fun invoke() {
        // Opens the customer service screen with a purchase inquiry preselected.
        CustomerServiceCenterWebOpenActivity.start(activity, InquiryType.Purchase)
    }

}
