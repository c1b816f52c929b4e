/*
 * Tracks one select's lifecycle in a single atomically updated state field. The field starts at
 * STATE_REG, grows into a list of registered waiters, and ends as STATE_CANCELLED or
 * STATE_COMPLETED. registerWaiter appends with a compare-and-set retry loop, and trySelect reports
 * whether that append succeeded. f and invoke move any state that is not completed to cancelled.
 */
package app.continuation

import p7.L0_2
import p7.W_2
import p7.i_2
import p7.j
import util.heap.t_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SelectBuilderImpl<R>(): i_2(), SelectInstance<R>, L0_2 {

  companion object {
    /**
     * The name string must match the field state$volatile exactly, because newUpdater throws when
     * it finds no such volatile field.
     */
    @JvmField
    val stateUpdater: AtomicReferenceFieldUpdater<SelectBuilderImpl<*>, Any> = AtomicReferenceFieldUpdater.newUpdater(
      SelectBuilderImpl::class.java, Any::class.java, "state\$volatile"
    )
  }

  /**
   * The shown code reads and writes this field only through stateUpdater, so every change of state
   * is a compare-and-set.
   */
  @Volatile
    private var `state$volatile`: Any? = STATE_REG

  @JvmField
  var result : Any? = null

  @JvmField
  var handle : W_2? = null

  override fun a(segment : t_2<*>, index : Int) {

  }

  override fun setDisposableHandle(disposableHandle: W_2) {
      handle = disposableHandle
  }

  /**
   * Returns true only when the clause was appended to the waiter list; a cancelled or completed
   * state gives false.
   */
  override fun trySelect(clause: Any?, idempotent: Any?): Boolean {
      return registerWaiter(clause) == 1
  }

  override fun setResult(result: Any?) {
      this.result = result
  }

  inner class Waiter

  override fun f(t: Throwable?) {
      // Retries until the compare-and-set lands or the state is completed; any other state,
      // including a filled waiter list, is replaced by STATE_CANCELLED.
      while (true) {
          val curState = stateUpdater.get(this)
          // Is selected already?
          if (curState === STATE_COMPLETED) return // yes, too late to cancel
          // Mark as cancelled
          if (stateUpdater.compareAndSet(this, curState, STATE_CANCELLED)) {
              return
          }
      }
  }

  // Returns 1 when added, 2 when cancelled, 3 when already completed
  fun registerWaiter(waiter: Any?): Int {
      // For example, from STATE_REG waiter A gives listOf(A) and returns 1, and a later call with
      // B builds [A, B]. A failed compare-and-set rereads the state and tries again.
      while (true) {
          val curState = stateUpdater.get(this)
          when {
              // A j state is spun on until it changes.
              curState is j -> continue
              curState == STATE_COMPLETED || curState is SelectBuilderImpl<*>.Waiter -> {
                  return 3
              }
              curState == STATE_CANCELLED -> {
                  return 2
              }
              curState == STATE_REG -> {
                  if (stateUpdater.compareAndSet(this, curState, listOf(waiter)))
                      return 1
              }
              curState is List<*> -> {
                  // List plus builds a new list, so the compare-and-set checks against the exact
                  // list read above.
                  val update = curState + waiter
                  if (stateUpdater.compareAndSet(this, curState, update))
                      return 1
              }
              else -> error("Unexpected state: $curState")
          }
      }
  }

  override fun invoke(p1: Throwable?) {
      f(p1)
  }
}
