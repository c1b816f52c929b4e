package actions

/** The average-stroke step's back arrow (app.listeners.ScreenActionRunner) under the name the profile steps import. */
typealias FragmentCallback = app.listeners.ScreenActionRunner
