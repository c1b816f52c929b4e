package callbacks

/** The profile sliders' touch and progress callbacks (app.callbacks.DispatchLambda) under the name the profile steps import. */
typealias FragmentLambda = app.callbacks.DispatchLambda
