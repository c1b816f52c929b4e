@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package domain.usecase.dalnoto

import app.delegate.DelegateHolder
import app.swing.RoiMetadata
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that keeps the state of one suspended call into the owner's loadListAndWrap, so the
 * call can resume where it stopped.
 */
class DalnoToRenderItemContinuation(
    val owner: DelegateHolder,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var useCase: RoiMetadata? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the owner to resume with this continuation instead of creating a new one
        this.label = label or Int.MIN_VALUE
        // Passes itself as the last argument so the owner resumes this frame rather than starting
        // the call over.
        return owner.loadListAndWrap(null, null, false, this)
    }

}
