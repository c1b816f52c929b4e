/*
 * Shows the activity's group view on true and hides it on false. A null value leaves its
 * visibility as it was.
 */
package renlelix

import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.UserSubscribeSettingActivity

internal class SubscribeUserCollector<T>(private val activity: UserSubscribeSettingActivity) : FlowCollector<T> {

    /**
     * Casting to Boolean? throws for a value that is not a Boolean, and the safe call skips null.
     */
    override suspend fun emit(value: T) {

        (value as Boolean?)?.let {
            when(it) {
                true -> {
                    activity.binding.group.makeVisible()
                }
                false -> {
                    activity.binding.group.makeGone()
                }
            }
        }
    }
}
