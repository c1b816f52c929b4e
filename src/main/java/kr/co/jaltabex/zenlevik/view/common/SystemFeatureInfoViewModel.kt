package kr.co.jaltabex.zenlevik.view.common

import L9.B_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.delegate.DelegateHolder
import kotlinx.coroutines.launch
import support.createStateFlow

class SystemFeatureInfoViewModel constructor(
    private val featureRepository: DelegateHolder,
) : ViewModel() {

    /**
     * Private mutable flows are exposed only through B_2 wrappers.
     */
    private val _featureInfoFlow = createStateFlow<Int?>()
    val featureInfo = B_2(_featureInfoFlow)

    private val _progress = createStateFlow<Boolean?>()
    val progress = B_2(_progress)

    fun loadFeatureInfo() {
        viewModelScope.launch {
        }
    }
}
