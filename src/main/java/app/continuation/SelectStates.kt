/*
 * Three distinct marker objects for the select state machine, plus a three-argument handler that
 * returns null.
 */
package app.continuation

import X4.g_2

@JvmField
val STATE_REG = g_2("STATE_REG", 1)

@JvmField
val STATE_COMPLETED = g_2("STATE_COMPLETED", 1)

@JvmField
val STATE_CANCELLED = g_2("STATE_CANCELLED", 1)

@JvmField
val noopHandler: (Any?, Any?, Any?) -> Any? = { _, _, _ -> null }
