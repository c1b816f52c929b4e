/*
 * Carries click events from the problem list: the fragment emits into eventChannel, and observers
 * read them through eventFlow, which wraps that same channel.
 */
package problemlist

import androidx.lifecycle.ViewModel
import app.di.FlowHolder
import app.di.MutableEventFlow
import app.practice.problem.PracticeTheme
import app.support2.StateFlowFactory

class PracticePostureProblemListViewModel : ViewModel() {

    val eventChannel: MutableEventFlow<ViewEvent> = StateFlowFactory.create()
    val eventFlow = FlowHolder(eventChannel)

    sealed class ViewEvent {
        data class ClickProblemContent(val problemContent: PracticeTheme) : ViewEvent()
    }
}
