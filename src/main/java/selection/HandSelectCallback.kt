package selection

/** The hand step's right-hand tab (app.callbacks2.ActionInvoker) under the name the profile steps import. */
typealias HandSelectCallback = app.callbacks2.ActionInvoker
