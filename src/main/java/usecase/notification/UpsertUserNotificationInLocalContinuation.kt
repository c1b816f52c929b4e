/*
 * Keeps state for a suspended local notification upsert: invokeSuspend stores the resumed result,
 * sets label's top bit, then re-enters upsertUserNotification with two null arguments and itself
 * as continuation, returning that call's value.
 */
package usecase.notification

import app.usecase.setting.ReportVideoSpeedSettingUseCase
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspend state of UpsertUserNotificationInLocalUseCase.invoke
class UpsertUserNotificationInLocalContinuation(private val useCase: ReportVideoSpeedSettingUseCase, continuation: ContinuationImpl?) :
    ContinuationImpl(continuation) {
    var result: Result<Any?>? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return useCase.upsertUserNotification(null, null, this)
    }
}
