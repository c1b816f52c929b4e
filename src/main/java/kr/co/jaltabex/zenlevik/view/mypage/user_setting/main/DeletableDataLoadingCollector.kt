/*
 * Collects the ViewModel's eventFlow and switches the storage-calculation UI with each event.
 * While calculating, the loading animation is shown and played and the title shows the
 * checking-storage message. Once done, the animation is stopped and hidden, and the title shows
 * the loading text with the ViewModel's progressRatio filled in. One emitter instance handles
 * every event for the whole collection.
 */
package kr.co.jaltabex.zenlevik.view.mypage.user_setting.main

import app.text.TextFormats
import app.usersetting.ClickActionListener
import app.usersetting.SettingsActionClickListener
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R

class DeletableDataLoadingCollector(private val activity: UserSettingMainActivity) {

    /**
     * Suspends for as long as eventFlow keeps emitting, passing each event to the same
     * DeletableDataLoadingEmitter.
     */
    suspend fun collect() {
        activity.getMainViewModel().eventFlow.collect(DeletableDataLoadingEmitter(activity))
    }

    class DeletableDataLoadingEmitter(private val activity: UserSettingMainActivity) : FlowCollector<UserSettingMainViewModel.UserSettingMainViewModelEvent> {
        override suspend fun emit(value: UserSettingMainViewModel.UserSettingMainViewModelEvent) {
            // Every event on eventFlow must be a StorageCalculationEvent, or this cast throws
            // ClassCastException.
            val calculationEvent = value as UserSettingMainViewModel.UserSettingMainViewModelEvent.StorageCalculationEvent
            if (calculationEvent.isDone) {
                val binding = activity.binding
                // The delete row (the one holding this title and animation) only gets a working click
                // action once calculation is done; while it runs it gets ClickActionListener(0).
                binding.bottomLayout.setOnClickListener(SettingsActionClickListener(activity, 1))
                binding.userSettingDeleteDataLoading.apply {
                    makeGone()
                    cancelAnimation()
                }
                // progressRatio is read when the done event arrives and replaces the tokens in the
                // loading text string.
                val infoString = TextFormats.replaceTokens(activity.getString(R.string.delete_data_loading_text),
                    activity.getMainViewModel().progressRatio.toString())
                binding.titleText.text = infoString
            } else {
                val binding = activity.binding
                binding.bottomLayout.setOnClickListener(ClickActionListener(0))
                binding.userSettingDeleteDataLoading.apply {
                    makeVisible()
                    playAnimation()
                }
                binding.titleText.setText(R.string.checking_storage)
            }
        }
    }
}
