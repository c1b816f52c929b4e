/*
 * Forwards each Boolean from the collected flow straight to activity.showLoading, with no
 * filtering or deduplication.
 */
package auth.phone.verify

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberActivity

/**
 * 로딩 표시 여부 수집
 */
class ShowLoadingCollector(
    private val activity: CheckPhoneNumberActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.showLoading(value)
    }

}
