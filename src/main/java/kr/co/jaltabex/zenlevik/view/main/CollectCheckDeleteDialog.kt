/*
 * Suspends while it collects delete dialog events, until its coroutine is cancelled.
 */
package kr.co.jaltabex.zenlevik.view.main

suspend fun MainActivity.collectCheckNeedToShowDeleteDialog() {
     mainViewModel.showDeleteDialogEvents.collect(CheckDeleteDialogCollector(this))
}
