/*
 * Asks the server to restore purchases for the given transaction ids and reports the outcome as a
 * DataResult instead of throwing.
 */
package app.billing3

import app.delegate.DelegateHolder
import app.domain.repo.CommunityMapper
import kotlinx.coroutines.withTimeout
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.data.remote.api.PaymentApi
import kr.co.jaltabex.zenlevik.data.remote.dto.payment.PaymentRestoreRequest

class RestoreBillingProductInfoAndGetResultUseCase(private val api: DelegateHolder) {

    suspend operator fun invoke(productIds: List<String>): DataResult<Unit> {

        return try {
            // The 5000 ms cap ends a slow restore with a timeout cancellation. The catch below
            // turns that, like any other exception, into DataResult.Error.
            withTimeout(5000L) {
                handleApi(
                    // The body of RestorePaymentContinuation: the holder wraps the PaymentApi.
                    { (api.wrapped as PaymentApi).restorePayment(PaymentRestoreRequest(transactionIds = productIds)) },
                    CommunityMapper.noopFirst
                )
            }
        } catch (e: Exception) {
            DataResult.Error(e)
        }
    }
}
