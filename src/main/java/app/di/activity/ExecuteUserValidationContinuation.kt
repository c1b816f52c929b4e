@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.di.activity

import app.auth.AuthProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kr.co.jaltabex.zenlevik.view.login.LoginViewModel

/**
 * Continuation of [LoginViewModel.executeUserValidation] that keeps its state across suspension.
 */
class ExecuteUserValidationContinuation(
    val model: LoginViewModel,
    completion: Continuation<Any?>?
    ,
) : ContinuationImpl(completion) {

    var cachedModel: LoginViewModel? = null
    var credentialType: AuthProvider? = null

    // Value this continuation was resumed with
    var result: Any? = null
    /**
     * The sign bit marks this continuation as already resumed when it re-enters the suspend
     * function.
     */
    var labelBits: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(p0: Any?): Any? {
        result = p0
        // The high bit is set on every resume; the lower bits carry the label.
        labelBits = labelBits or Int.MIN_VALUE
        // Re-enters the suspend function, passing this object as its continuation
        return (LoginViewModel::executeUserValidation as (LoginViewModel, AuthProvider?, Continuation<Any?>) -> Any?)(
            model, null, this,
        )
    }

}
