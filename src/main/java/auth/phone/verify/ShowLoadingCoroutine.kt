/*
 * Collects the view model's navigationFlow into ShowLoadingCollector, so every emitted Boolean
 * reaches activity.showLoading.
 */
package auth.phone.verify

import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberActivity

suspend fun CheckPhoneNumberActivity.collectIsShowLoading() {
    viewModel.navigationFlow.flow.collect(
        ShowLoadingCollector(this@collectIsShowLoading)
    )
}
