package app.sydetro

import common.CoroutineJobHandle

/**
 * The Unit parameter exists only because a data class needs at least one constructor property.
 */
data class SydeTroListLoadingItem(val unit: Unit = Unit) : CoroutineJobHandle()
