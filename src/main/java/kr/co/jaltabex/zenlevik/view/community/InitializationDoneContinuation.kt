package kr.co.jaltabex.zenlevik.view.community

/**
 * Safe to call repeatedly; later calls return without emitting.
 */
internal suspend inline fun Unit.initializationDone(eventViewModel: CommunityEventViewModel) {
    // The done event is sent only once
    if (eventViewModel.initialized) {
        return
    }
    // The flag is set before emit, so a second call during a suspended emit already returns early.
    eventViewModel.initialized = true
    eventViewModel.popularNotesFlow.emit(CommunityEventViewModel.Event.InitializationDoneEvent(Unit))
}
