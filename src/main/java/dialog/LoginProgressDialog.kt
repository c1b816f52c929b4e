package dialog

import app.dialog3.LoadingDialogFragment

/** The loading dialog the login screen shows while a sign-in runs (collectLoginProgress). */
typealias LoginProgressDialog = LoadingDialogFragment
