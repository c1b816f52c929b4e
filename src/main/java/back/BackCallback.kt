package back

/** The hand step's back arrow (app.ui.callbacks2.ActionLambda) under the name the profile steps import. */
typealias BackCallback = app.ui.callbacks2.ActionLambda
