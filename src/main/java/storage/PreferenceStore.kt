package storage

import javax.inject.Inject

/** The app's preference store, injected into the login screen. */
class PreferenceStore @Inject constructor()
