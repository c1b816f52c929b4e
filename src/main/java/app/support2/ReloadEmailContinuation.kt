package app.support2

import continuation.ContinuationImpl

class ReloadEmailContinuation(
    @JvmField val repository: UserRemoteRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks this continuation as resumed so the called suspend function
        // continues from its saved label instead of starting over.
        this.label = this.label or Int.MIN_VALUE
        return repository.reloadIfUserEmailNotVerified(this)
    }
}
