/*
 * Watches agreementUpdateState and, for users who are neither guest nor default, shows a snack bar
 * about a profile or agreement change. It then resets the stored change flags and time and sets
 * the state back to NONE. NONE values and guest or default users are ignored without touching any
 * setting.
 */
package app.main.collect

import kotlinx.coroutines.flow.FlowCollector
import app.databinding.MainActivityBinding
import app.firebase.UserInfoState
import app.text.TextFormats
import app.time.DateFormatter
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import user.UserChangeType

internal class UserProfileChangeCollector(private val activity: MainActivity) {

    suspend fun collect() {
        activity.mainViewModel.agreementUpdateState.collect(ProfileChangeSnackBarEmitter(activity))
    }

    private class ProfileChangeSnackBarEmitter(private val activity: MainActivity) : FlowCollector<UserChangeType> {
        override suspend fun emit(value: UserChangeType) {
            when (UserInfoState.isDefaultOrGuest()) {
                true -> return
                false -> when (value == UserChangeType.NONE) {
                    true -> Unit
                    false -> {
                        // A missing or non-Long time reads as 0.
                        val updateTime = ZenleVikApp.AppHelper.getAllSettings()["user_marketing_changed_time"] as? Long ?: 0L
                        // CHANGE_PROFILE always passes; any other type needs a non-zero time. For
                        // example, CHANGE_AGREEMENT_ON with time 0 shows nothing and leaves the
                        // flags and state unchanged.
                        if (value == UserChangeType.CHANGE_PROFILE || updateTime != 0L) {
                            val message = when (value) {
                                UserChangeType.CHANGE_PROFILE -> activity.getString(R.string.changed_profile_data)
                                UserChangeType.CHANGE_AGREEMENT_ON -> {
                                    val message = activity.getString(R.string.agreement_changed_message)
                                    // The message's token is replaced by updateTime formatted as a
                                    // localized date.
                                    TextFormats.replaceTokens(
                                        text = message,
                                        replaceString1 = DateFormatter.instance.formatMillisLocalized(updateTime)
                                    )
                                }

                                else -> {
                                    // Types other than the two handled return here, even with a
                                    // non-zero time, skipping the snack bar and every reset below.
                                    return
                                }
                            }
                            val snackBar = (activity.binding as MainActivityBinding).snackBarSix
                            snackBar.setText(message)
                            snackBar.show()
                            // Each call saves one key. Together they clear both change flags and
                            // zero the time, so a later non-profile event passes the check only
                            // once a new time is stored.
                            ZenleVikApp.AppHelper.saveSettings(
                                items = mapOf("user_changed_marketing" to false)
                            )
                            ZenleVikApp.AppHelper.saveSettings(
                                items = mapOf("user_changed_user_profile" to false)
                            )
                            ZenleVikApp.AppHelper.saveSettings(
                                items = mapOf("user_marketing_changed_time" to 0L)
                            )
                            // Resets the state to NONE; if that value reaches this emitter, it is
                            // skipped.
                            activity.mainViewModel.mutableAgreementUpdateState.value = UserChangeType.NONE
                        }
                    }
                }
            }
        }
    }
}
