/*
 * Click handler that launches SetLanmeZoCoroutine for the captured pro id and advanced flag, with
 * refresh set to true.
 */
package app.lanmezo.listener

import android.view.View
import androidx.lifecycle.viewModelScope
import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.main.SetLanmeZoCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LanmeZoApplyClickListener(
    private val activity: LanmeZoActivity,
    private val proId: Long,
    private val isAdvancedPro: Boolean
) : View.OnClickListener {

    override fun onClick(v: View) {
        
        activity.run {
            
            // The work runs on Dispatchers.Default inside the view model scope, so it is tied to
            // the view model rather than to the clicked view and is cancelled with that scope.
            viewModel
                .viewModelScope
                .launch(
                    Dispatchers.Default,
                    block = SetLanmeZoCoroutine(
                        viewModel,
                        proId,
                        isAdvancedPro,
                        refresh = true
                    )
                )
            
        }
    }
}
