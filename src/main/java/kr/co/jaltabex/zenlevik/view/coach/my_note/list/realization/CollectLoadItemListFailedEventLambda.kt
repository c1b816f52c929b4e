/*
 * Turns each load-failure event into the fragment's error template. It hides both the list and the
 * empty layout, picks its texts by whether the network is up, and adds a reload button. invoke
 * keeps collecting the view model's failure flow and does not return while that flow keeps
 * emitting.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization

import app.view2.makeGone
import app.view2.makeVisible
import app.callbacks2.ActionInvoker
import coach.realization.notelist.RealizationNoteListFragment
import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization.CoachRealizationNoteListViewModel.Event

class CollectLoadItemListFailedEventLambda(private val fragment: RealizationNoteListFragment) {
    internal class LoadItemListFailedEventCollector(private val fragment: RealizationNoteListFragment) : FlowCollector<Event.LoadItemListFailedEvent> {
        /**
         * The list and empty layout are hidden first, so the error template is the only content
         * left on screen.
         */
        override suspend fun emit(value: Event.LoadItemListFailedEvent) = with(fragment.binding) {
            coachRealizationNoteListRecyclerView.makeGone()
            coachRealizationNoteListEmptyLayout.makeGone()
            errorTemplate.makeVisible()
            errorTemplate.resetViews()

            // When the network is up, the title reads something_went_wrong and the description
            // please_reload. When it is down, they read network_status_unavailable and
            // check_internet.
            val errorTitle =
                if (ZenleVikApp.AppHelper.isNetworkAvailable()) fragment.getString(R.string.something_went_wrong) else fragment.getString(
                    R.string.network_status_unavailable
                )

            errorTemplate.setErrorTitle(errorTitle)

            val errorDescription =
                if (ZenleVikApp.AppHelper.isNetworkAvailable()) fragment.getString(R.string.please_reload) else fragment.getString(
                    R.string.check_internet
                )

            errorTemplate.setErrorDescription(errorDescription)

            // The button carries the reload text. Its action is an ActionInvoker built with the
            // template and the fragment.
            errorTemplate.setErrorButton(
                ErrorTemplateButton(
                    fragment.getString(R.string.reload),
                    ActionInvoker(6, errorTemplate, fragment),
                    true
                )
            )
        }
    }

    suspend operator fun invoke() {
        fragment.realizationViewModel.loadFailedState.flow.collect(LoadItemListFailedEventCollector(fragment))
    }
}
