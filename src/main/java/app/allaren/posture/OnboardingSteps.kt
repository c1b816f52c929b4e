package app.allaren.posture

// The onboarding tooltips' step callbacks under the names the compare screen gives them.

/** 0 the step tooltip, 1 the end of the onboarding, else the sync tooltip. */
typealias OnboardingCallback = PostureCompareActionTask

/** 0 the drawer tooltip, 1 the timeline tooltip, else the view-change tooltip. */
typealias OnboardingStepCallback = PostureCompareCallbackTask

/** 1 the step tooltip, else the drawer tooltip. */
internal typealias OnboardingTransition = PostureIndexAction

/** 0 the view-change tooltip, else the drawer tooltip. */
internal typealias OnboardingHandler = PostureStepAction
