/*
 * Fetches the payment product list through the PaymentApi held by the DelegateHolder and returns
 * it mapped to ProductIdInfo entries. Any non-success outcome is thrown rather than returned, so
 * callers receive either a list or an exception.
 */
package app.billing3

import app.delegate.DelegateHolder
import app.domain.repo.DtoMapper
import app.product.ProductIdInfo as PaymentProduct
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.data.remote.api.PaymentApi
import kr.co.jaltabex.zenlevik.data.remote.dto.payment.PaymentProductDTO

class GetBillingProductInfoListUseCase(private val api: DelegateHolder) {

    suspend operator fun invoke() : List<PaymentProduct> {

        return when (val dataResult =
            handleApi(
                // The body of BillingProductIdInfoContinuation: the holder wraps the PaymentApi.
                { (api.wrapped as PaymentApi).getPaymentProducts() },
                { dto: PaymentProductDTO -> @Suppress("UNCHECKED_CAST") (DtoMapper.paymentProductMapper(dto) as List<PaymentProduct>) },
            )
        ) {
            is DataResult.Success -> {
                dataResult.data
            }

            is DataResult.Fail -> {
                // A Fail carries a server status code and message, and both go into the exception
                // text so the caller can see why the list was refused.
                throw IllegalArgumentException(
                    "Failed to get product info. code: ${dataResult.statusCode} message: ${dataResult.message}"
                )
            }

            is DataResult.Error -> throw dataResult.exception
        }
    }
}
