/*
 * Runs one payment-products request as a suspend lambda that takes only its continuation. invoke
 * builds a fresh copy through create and starts it. invokeSuspend then calls getPaymentProducts on
 * the API held by the delegate and returns the result, either directly or once the call resumes
 * this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.domain.repo

import app.delegate.DelegateHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kr.co.jaltabex.zenlevik.data.remote.api.PaymentApi

@DebugMetadata(
    f = "BillingClientRepository.kt",
    i = [],
    l = [16],
    m = "invokeSuspend",
    c = "kr.co.jaltabex.zenlevik.domain.repo.BillingClientRepository\$getBillingProductIdInfo\$2",
    s = []
)
internal class BillingProductIdInfoContinuation(
    val `$delegate`: DelegateHolder,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * 0 before the call starts and 1 while waiting for its result; any other value throws.
     */
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return BillingProductIdInfoContinuation(`$delegate`, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<Any?>) as BillingProductIdInfoContinuation).invokeSuspend(
            Result.success(Unit)
        )
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (label) {
            0 -> {
                `$result`.getOrThrow()
                label = 1
                // The request resumes this lambda when it completes
                return suspend { (`$delegate`.wrapped as PaymentApi).getPaymentProducts() }
                    .startCoroutineUninterceptedOrReturn(this)
            }
            // On resume, a failed call is rethrown here and a successful one returns its value.
            1 -> return `$result`.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
