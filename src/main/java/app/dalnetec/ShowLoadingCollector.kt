/*
 * Turns the loading flag into dialog visibility. True shows a new LoadingDialogFragment and stores
 * it in activity.helper. False dismisses the stored dialog and clears the field, so the activity
 * keeps a handle to the open dialog between values.
 */
package app.dalnetec

import app.dialog3.LoadingDialogFragment
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.goodandbadstep.dalnetec.DalneTecActivity

class ShowLoadingCollector(  private val activity: DalneTecActivity
):FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val isLoading = value as Boolean


        if(isLoading){
            val loading = LoadingDialogFragment()
            loading.show(activity.supportFragmentManager,"CommonProgressLoading")
            activity.helper = loading
        }else{
            // With ?., a false that arrives while no dialog is stored does nothing.
            activity.helper?.dismiss()
            activity.helper = null
        }
    }
}
