/*
 * Holds an integer state that starts at 0 and is exposed read-only through stateFlow, while
 * mutableState stays writable.
 */
package app.club.sheet

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ClubTypeSheetViewModel : ViewModel()
{
    val mutableState = MutableStateFlow(0)

    val stateFlow = mutableState.asStateFlow()
}
