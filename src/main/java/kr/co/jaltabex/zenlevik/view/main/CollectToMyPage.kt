/*
 * Suspends while it collects my page events, until its coroutine is cancelled.
 */
package kr.co.jaltabex.zenlevik.view.main

suspend fun MainActivity.collectToMyPageEvent() {
    mainViewModel.toMyPageEvents.collect(ToMyPageCollector(this))
}
