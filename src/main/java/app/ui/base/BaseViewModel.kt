package app.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.firebase.UserInformationManager
import kotlinx.coroutines.launch

/**
 * Every subclass starts loading the user from the database when it is constructed.
 */
open class BaseViewModel : ViewModel() {
    init {
        // The load is cancelled if the view model is cleared first.
        viewModelScope.launch {
            UserInformationManager.loadUserFromDatabase()
        }
    }
}
