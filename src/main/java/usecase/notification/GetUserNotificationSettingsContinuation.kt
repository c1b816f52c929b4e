/*
 * Keeps state for a suspended settings read: invokeSuspend stores the resumed result, sets label's
 * top bit, then re-enters getUserNotificationSetting with itself as continuation and returns that
 * call's value.
 */
package usecase.notification

import app.usecase.setting.UserSettingUseCases
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspend state of GetUserNotificationSettingsUseCase.invoke
class GetUserNotificationSettingsContinuation(private val useCase: UserSettingUseCases, continuation: ContinuationImpl?) :
    ContinuationImpl(continuation) {
    var result: Result<Any?>? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return useCase.getUserNotificationSetting(null, this)
    }
}
