package app.jalvira.video

import app.customerservice.InquiryType
import kr.co.jaltabex.zenlevik.view.customer_service_center.CustomerServiceCenterWebOpenActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class OpenCustomerServiceAction(private val activity: JalviRaVideoAnalysisActivity) : () -> Unit {
    override fun invoke() {
        // Opens the customer service screen on the purchases tab with a purchase inquiry
        // preselected.
        CustomerServiceCenterWebOpenActivity.Launcher.start(
            activity = activity,
            initialIndex = CustomerServiceCenterWebOpenActivity.PurchasesIndexTab,
            initialInquiryType = InquiryType.Purchase
        )
    }

}
