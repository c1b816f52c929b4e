/*
 * Collects the activity view model's loading flag, handing each value to a ShowLoadingCollector
 * bound to the same activity.
 */
package app.dalnetec

import kr.co.jaltabex.zenlevik.view.goodandbadstep.dalnetec.DalneTecActivity

class CollectShowLoadingAction ( private val activity: DalneTecActivity){

    suspend fun invoke(){
        val viewModel = activity.viewModel
        viewModel.showLoadingFlow.collect(ShowLoadingCollector(activity))
    }

}
