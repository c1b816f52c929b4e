/*
 * The contract for giving a select its disposable handle, selection attempts and result.
 */
package app.continuation

import p7.W_2

public interface SelectInstance<in R> {
    public fun setDisposableHandle(disposableHandle: W_2)

    public fun trySelect(clause: Any?, idempotent: Any?): Boolean

    public fun setResult(result: Any?)
}
