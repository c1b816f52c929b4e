package kr.co.jaltabex.zenlevik.view.common

import app.di.FlowHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.delegate.DelegateHolder
import kotlinx.coroutines.launch
import app.support2.createStateFlow

class SystemFeatureInfoViewModel constructor(
    internal val featureRepository: DelegateHolder,
) : ViewModel() {

    /**
     * Private mutable flows are exposed only through FlowHolder wrappers.
     */
    internal val _featureInfoFlow = createStateFlow<Boolean?>()
    val featureInfo = FlowHolder(_featureInfoFlow)

    internal val _progress = createStateFlow<Boolean?>()
    val progress = FlowHolder(_progress)

    fun loadFeatureInfo() {
        viewModelScope.launch {
        }
    }
}
