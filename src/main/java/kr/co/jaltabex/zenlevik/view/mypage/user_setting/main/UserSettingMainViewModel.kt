/*
 * Holds the settings screen's state in StateFlows and its one-time events in SharedFlows. A change
 * to the recording options is saved locally first, then pushed to the remote store through a 300
 * ms debounce. lastDevice is the last setting confirmed by the remote store, and it is the value
 * restored when a save fails. deleteEnabled carries the outcome of each save for the activity's
 * failure message. Storage counting brackets the size lookup with start and done events.
 */
package kr.co.jaltabex.zenlevik.view.mypage.user_setting.main

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import coroutine.debounce
import dagger.hilt.android.lifecycle.HiltViewModel
import event.SettingEventDispatcher
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import app.usersettings.UserSettingLocalUseCases
import common.DrmRequestFactory
import app.recording.UserRecordingOptionSetting
import zenlevik.usecase.setting.UpdateUserSettingInRemoteUseCase
import app.usersetting2.ReportMainTab
import app.firebase.UserInfoState
import usersetting.UserSettingUseCases

@HiltViewModel
class UserSettingMainViewModel @Inject constructor(
    val userRepository: UserSettingUseCases,
    val mediaRepository: UserSettingLocalUseCases,
    private val fileRepository: UserSettingLocalUseCases,
    private val bluetoothManager: UpdateUserSettingInRemoteUseCase,
    val dispatcher: SettingEventDispatcher,
    val preferences: DrmRequestFactory,
) : BaseViewModel() {

    /**
     * Stays 0 until checkDeletableFiles finishes its lookup.
     */
    var mediaStorageSize = 0f

    /** The subscription screen's answer: true subscribed, false not, null unknown. */
    val subscriptionResult = MutableStateFlow<Boolean?>(null)

    /** The unused media size under the name the storage row and its coroutine use. */
    var progressRatio: Float
        get() = mediaStorageSize
        set(value) { mediaStorageSize = value }

    val selectedDeviceState = MutableStateFlow<UserRecordingOptionSetting?>(null)
    val selectedDevice = selectedDeviceState.asStateFlow()

    val analysisTypeState = MutableStateFlow(ReportMainTab.POSTURE_ANALYSIS)
    val analysisType = analysisTypeState.asStateFlow()

    private val deleteEnabledState = MutableStateFlow<Boolean?>(null)
    val deleteEnabled = deleteEnabledState.asStateFlow()

    /**
     * These flows have no replay, so an event emitted while nothing is collecting is lost, and
     * emit waits until every active collector has received it.
     */
    val resultChannel = MutableSharedFlow<UserSettingMainViewModelEvent.DeleteMediaFileResult>()
    val resultFlow = resultChannel.asSharedFlow()

    val progressChannel = MutableSharedFlow<UserSettingMainViewModelEvent.DeleteMediaFileProgress>()
    val progressFlow = progressChannel.asSharedFlow()

    val eventChannel = MutableSharedFlow<UserSettingMainViewModelEvent.StorageCalculationEvent>()
    val eventFlow = eventChannel.asSharedFlow()

    /**
     * Null at construction, because selectedDevice starts null. initSetting sets the first real
     * value.
     */
    var lastDevice = selectedDevice.value

    // Remote updates are throttled so that rapid changes only send the latest setting
    private val debouncer: (UserRecordingOptionSetting) -> Unit = debounce(300L, viewModelScope) {
        // The debounced callback is not a suspend function, so it launches a coroutine to run the
        // suspend save.
        viewModelScope.launch {
            saveSelectedDevice(it)
        }
    }

    /**
     * Trace: a failed local save restores lastDevice and reports false. A successful save while
     * offline reports true and skips the remote call, leaving lastDevice unchanged. A successful
     * save while online waits for the debounced remote save.
     */
    suspend fun updateSelectedDevice(settings: UserRecordingOptionSetting) {
        val isSaved = fileRepository.updateUserOptionSetting(UserInfoState.uid, settings)
        if (!isSaved) {
            selectedDeviceState.value = lastDevice
            deleteEnabledState.value = false
        } else {
            selectedDeviceState.value = settings
            if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                deleteEnabledState.value = true
            } else {
                debouncer(settings)
            }
        }
    }

    /**
     * Default and guest users return before any remote call, so deleteEnabled and lastDevice keep
     * their values. The remote call gets only the uid, and settings becomes lastDevice only when
     * that call succeeds.
     */
    suspend fun saveSelectedDevice(settings: UserRecordingOptionSetting) {
        if (UserInfoState.isDefaultOrGuest()) {
            return
        }
        val result = bluetoothManager.invoke(UserInfoState.uid)
        deleteEnabledState.value = result
        if (result) {
            lastDevice = settings
        } else {
            selectedDeviceState.value = lastDevice
        }
    }

    /**
     * Seeds both the visible state and lastDevice with the stored setting, so the first rollback
     * returns to it.
     */
    fun initSetting() {
        viewModelScope.launch {
            val setting = mediaRepository.getUserOptionSetting(UserInfoState.uid)
            selectedDeviceState.value = setting
            lastDevice = setting
            app.usersetting.initUserReportMainTab(this@UserSettingMainViewModel, true)
        }
    }

    /**
     * The size is stored before the done event is emitted, so a collector that reads progressRatio
     * on done gets the new value.
     */
    fun checkDeletableFiles() {
        viewModelScope.launch {
            eventChannel.emit(UserSettingMainViewModelEvent.StorageCalculationEvent(isDone = false))
            mediaStorageSize = dispatcher.getUnusedMediaStorageSize()
            eventChannel.emit(UserSettingMainViewModelEvent.StorageCalculationEvent(isDone = true))
        }
    }

    /**
     * Reads the stored setting again and writes a copy with only recordingAudioEnabled changed.
     * selectedDeviceState is not touched here.
     */
    fun saveAudioRecordState(recordAudio: Boolean) {
        viewModelScope.launch {
            val uid = UserInfoState.uid
            fileRepository.updateUserOptionSetting(uid, fileRepository.getUserOptionSetting(uid).copy(recordingAudioEnabled = recordAudio))
        }
    }

    sealed class UserSettingMainViewModelEvent {
        data class DeleteMediaFileProgress(val progress: Int) : UserSettingMainViewModelEvent()

        data class DeleteMediaFileResult(val isSuccess: Boolean) : UserSettingMainViewModelEvent()

        data class StorageCalculationEvent(val isDone: Boolean) : UserSettingMainViewModelEvent()
    }
}
