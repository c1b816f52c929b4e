/*
 * Excludes a swing through the view model's repository, then reports the analytics event. Every
 * path, success or failure, ends by emitting SwingExcludeResult, which closes the screen.
 */
package kr.co.jaltabex.zenlevik.view.goodandbadstep

import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor

suspend fun excludeSwingAnalyzeCoroutine(swingId: String?, model: GoodAndBadStepViewModel){
    //제외하기
    try {
        // A null or empty id goes straight to the catch below, which skips both the exclusion and
        // the analytics report.
        if (swingId.isNullOrEmpty()) throw NullPointerException("swing Id is null")
        model.swingRepository.excludeSwingItem(swingId)
    } catch (e: Exception) {
        model.eventSink.emit(GoodAndBadStepViewModel.UiEvent.SwingExcludeResult(Unit))
        return
    }

    try {
        FirebaseAnalyticsAccessor.reportEventHomeExcept()
        model.eventSink.emit(GoodAndBadStepViewModel.UiEvent.SwingExcludeResult(Unit))

    }
    catch (e: Exception){
        model.eventSink.emit(GoodAndBadStepViewModel.UiEvent.SwingExcludeResult(Unit))
    }
}
