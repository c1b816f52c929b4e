package usecase

/**
 * The swing list's reads as the view-model graph hands them in (ViewModelComponent): TaggedDelegate use cases, kind 9
 * the user's swings whose video is on this device, kind 13 whether the swing-compare tooltip was seen.
 */
typealias ReadSwingListDispatchUseCase = app.callbacks.TaggedDelegate
