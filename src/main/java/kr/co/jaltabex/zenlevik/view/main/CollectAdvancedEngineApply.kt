/*
 * Suspends while it collects advanced engine apply events, until its coroutine is cancelled.
 */
package kr.co.jaltabex.zenlevik.view.main

suspend fun MainActivity.collectShowAdvancedEngineApplyView() {
    mainViewModel.showAdvancedEngineEvents.collect(AdvancedEngineApplyCollector(this))
}
