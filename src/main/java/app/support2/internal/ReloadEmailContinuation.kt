package app.support2.internal

// A kotlin coroutine continuation (ContinuationImpl) for the repository's email reload, left by
// the decompiler; nothing in the app creates it, so it stays out of the build.

import app.support2.UserFirestoreRepository

import continuation.ContinuationImpl

class ReloadEmailContinuation(
    @JvmField val repository: UserFirestoreRepository,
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
