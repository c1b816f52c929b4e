/*
 * Collects the activity view model's file-saved events, handing each one to a
 * FileSavedEventCollector bound to the same activity.
 */
package app.dalnetec

import kr.co.jaltabex.zenlevik.view.goodandbadstep.dalnetec.DalneTecActivity

public class CollectFileSavedEventAction(  private val activity: DalneTecActivity){

    suspend fun invoke(){
        val viewModel = activity.viewModel

        viewModel.fileSavedFlow.collect(FileSavedEventCollector(activity))
    }



}
