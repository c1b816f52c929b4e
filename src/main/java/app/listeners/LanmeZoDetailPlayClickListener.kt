package app.listeners

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.main.SetLanmeZoCoroutine

/**
 * Starts an IO-dispatched coroutine that applies the pro setting with trackVisible and false as
 * the fourth argument, unlike LanmeZoClickListener mode 0, which passes true.
 */
class LanmeZoDetailPlayClickListener(
    private val activity: LanmeZoDetailActivity,
    private val trackVisible: Boolean
) : View.OnClickListener {
    override fun onClick(v: View) {
        val model = activity.lanmeZoViewModel
        // A missing "proId" extra yields -1, and that value is still passed on.
        val proId = activity.intent.getLongExtra("proId", -1L)
        model.viewModelScope.launch(Dispatchers.IO, block = SetLanmeZoCoroutine(model, proId, trackVisible, false))
    }
}
