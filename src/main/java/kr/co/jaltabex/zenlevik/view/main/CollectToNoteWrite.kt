/*
 * Suspends while it collects note write events, until its coroutine is cancelled.
 */
package kr.co.jaltabex.zenlevik.view.main

suspend fun MainActivity.collectToNoteWriteEvent() {
    mainViewModel.toNoteWriteEvents.collect(ToNoteWriteCollector(this))
}
