/*
 * Wraps one CoroutineJobHandle, such as an info or loading row, as a list element.
 */
package app.sydetro

import common.CoroutineJobHandle

data class SydeTroListItem(val item: CoroutineJobHandle)
