package selection

/** The guide line options' checked flags (app.delegate.DelegateHolder over a Boolean array) under the name the option box imports. */
typealias SelectionState = app.delegate.DelegateHolder
