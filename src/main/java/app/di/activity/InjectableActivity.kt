package app.di.activity

import app.di.support.InjectableActivitySupport

/** The injected base activity (InjectableActivitySupport) under the name the login screen extends. */
typealias InjectableActivity<B> = InjectableActivitySupport<B>
