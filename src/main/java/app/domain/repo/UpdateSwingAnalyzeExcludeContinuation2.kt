/*
 * Holds the resume state for QuasaVexRepository.updateSwingAnalyzeExclude across suspension. When
 * resumed, it hands control straight back to that method with itself as the continuation, so the
 * method can read label, result and L0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.domain.repo

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    f = "QuasaVexRepository.kt",
    l = [137, 139],
    m = "updateSwingAnalyzeExclude",
    c = "kr.co.jaltabex.zenlevik.domain.repo.QuasaVexRepository"
)
class UpdateSwingAnalyzeExcludeContinuation2(
    val `this$0`: QuasaVexRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var L0: String? = null
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Sets the sign bit of label and keeps its lower bits, so the resume point stays readable
        // next to the flag.
        label = label or Integer.MIN_VALUE
        return `this$0`.updateSwingAnalyzeExclude(null, false, this)
    }
}
