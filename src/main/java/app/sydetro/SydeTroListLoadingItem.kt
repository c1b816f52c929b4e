package app.sydetro

import common.CoroutineJobHandle

/**
 * The loading row at the end of a note list page; the lists create it with the row id 0.
 */
data class SydeTroListLoadingItem(val id: Int = 0) : CoroutineJobHandle()
