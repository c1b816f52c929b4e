/*
 * Suspends while it collects login events, until its coroutine is cancelled.
 */
package kr.co.jaltabex.zenlevik.view.main

suspend fun MainActivity.collectToLoginEvent() {
    mainViewModel.toLoginEvents.collect(ToLoginCollector(this))
}
