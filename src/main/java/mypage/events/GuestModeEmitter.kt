/*
 * Switches the activity's content frame between the guest fragment and the logged-in user fragment
 * as guest-mode events arrive. The two nullable fragment fields on the activity are the state
 * shared across events. Each branch first hides the other fragment, then adds or shows its own,
 * with each step in a separate transaction.
 */
package mypage.events

import androidx.fragment.app.commit
import app.fragment.shared.ActivityViewModelFragment
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity
import mypage.loginuser.MyPageLoginUserFragment

internal class GuestModeEmitter<T>(private val activity : MyPageActivity) : FlowCollector<T>{
    override suspend fun emit(value: T) {
        value as MyPageViewModel.MyPageEvent.IsGuestMode
        // Each mode's fragment is created and added once, then only shown again on later events;
        // the other mode's fragment, if added, is hidden.
        if(value.isGuest) {
            // Every commit here allows state loss, so it does not throw when it runs after the
            // activity has saved its state; such a change may not be restored later.
            activity.myPageLoginUserFragment?.let { activity.supportFragmentManager.commit(allowStateLoss = true) { hide(it) } }
            if(activity.myPageMainGuestFragment == null) {
                activity.myPageMainGuestFragment = ActivityViewModelFragment()
                activity.supportFragmentManager.commit(allowStateLoss = true) {
                    // The fragment is added with no tag. Later events decide between add and show
                    // by checking the activity field, not by querying the fragment manager.
                    add(activity.binding.contentFrame.id,activity.myPageMainGuestFragment!!, null)
                }
            }else {
                activity.supportFragmentManager.commit(allowStateLoss = true) {
                    show(activity.myPageMainGuestFragment!!)
                }
            }
        }else {
            // This branch mirrors the guest branch: any existing guest fragment is hidden before
            // the logged-in fragment is added or shown.
            activity.myPageMainGuestFragment?.let { activity.supportFragmentManager.commit(allowStateLoss = true) { hide(it) } }
            if(activity.myPageLoginUserFragment == null) {
                activity.myPageLoginUserFragment = MyPageLoginUserFragment()
                activity.supportFragmentManager.commit(allowStateLoss = true) {
                    add(activity.binding.contentFrame.id,activity.myPageLoginUserFragment!!, null)
                }
            }else {
                activity.supportFragmentManager.commit(allowStateLoss = true) {
                    show(activity.myPageLoginUserFragment!!)
                }
            }
        }
    }

}
