/*
 * Runs one payment-restore request as a suspend lambda that takes only its continuation, with the
 * product ids and the delegate captured as fields. invoke builds a fresh copy through create and
 * starts it. invokeSuspend then wraps the ids in a PaymentRestoreRequest, calls restorePayment on
 * the API held by the delegate, and returns the result directly or once the call resumes this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.domain.repo

import app.delegate.DelegateHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kr.co.jaltabex.zenlevik.data.remote.api.PaymentApi
import kr.co.jaltabex.zenlevik.data.remote.dto.payment.PaymentRestoreRequest

@DebugMetadata(
    f = "BillingClientRepository.kt",
    i = [],
    l = [28],
    m = "invokeSuspend",
    c = "kr.co.jaltabex.zenlevik.domain.repo.BillingClientRepository\$restorePaymentAndGetResult\$2",
    s = []
)
internal class RestorePaymentContinuation(
    val `$productIds`: List<String>,
    val `$delegate`: DelegateHolder,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * 0 before the request is sent and 1 while waiting; any other value throws.
     */
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Each run gets its own copy so its label starts at 0, with both captured values carried
        // over.
        return RestorePaymentContinuation(`$productIds`, `$delegate`, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<Any?>) as RestorePaymentContinuation).invokeSuspend(
            Result.success(Unit)
        )
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (label) {
            0 -> {
                `$result`.getOrThrow()
                val request = PaymentRestoreRequest(transactionIds = `$productIds`)
                label = 1
                // The request resumes this lambda when it completes
                return suspend { (`$delegate`.wrapped as PaymentApi).restorePayment(request) }
                    .startCoroutineUninterceptedOrReturn(this)
            }
            1 -> return `$result`.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
