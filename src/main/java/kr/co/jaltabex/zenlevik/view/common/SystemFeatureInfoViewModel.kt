package kr.co.jaltabex.zenlevik.view.common

import app.di.FlowHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.delegate.DelegateHolder
import kotlinx.coroutines.launch
import app.support2.createStateFlow
import app.paint.checkCommunityEnable
import app.paint.checkSubscriptionChangeStatus

class SystemFeatureInfoViewModel constructor(
    internal val featureRepository: DelegateHolder,
) : ViewModel() {

    /**
     * Private mutable flows are exposed only through FlowHolder wrappers.
     */
    internal val _featureInfoFlow = createStateFlow<Boolean?>()
    val featureInfo = FlowHolder(_featureInfoFlow)

    /** The community switch as a state: a writing screen that starts collecting after the read still gets it. */
    internal val _progress = support.createStateFlow<Boolean?>()
    val progress = FlowHolder(_progress)

    /** Fetches the service's feature switches: the plan change ([featureInfo]) and the community ([progress]). */
    fun loadFeatureInfo() {
        viewModelScope.launch {
            checkSubscriptionChangeStatus(this@SystemFeatureInfoViewModel)
        }
        viewModelScope.launch {
            checkCommunityEnable(this@SystemFeatureInfoViewModel)
        }
    }
}
