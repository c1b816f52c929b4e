/*
 * Provides one shared zero-argument action that does nothing when it is invoked.
 */
package findpassword.internal

import kotlin.jvm.internal.Lambda

class NoOpAction(arity: Int) : Lambda<Unit>(arity), () -> Unit {

  override fun invoke() = Unit

  companion object {

    @JvmField
    val NO_OP = NoOpAction(0)
  }
}
