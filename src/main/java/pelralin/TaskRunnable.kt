/*
 * Runs one of several deferred actions chosen by type, casting target to the class that action
 * needs, so a target of another class throws ClassCastException. Type 0 ends the tracking session
 * named after an activity. Types 3 and 13 hand off to the target's own deferred work. Type 8, type
 * 19 and every unlisted type adjust views.
 */
package pelralin

import app.databinding.FormBinding
import app.databinding.RadioGroupBinding
import app.databinding.SearchBinding2
import app.dispatch2.DeferredTask
import android.app.Activity
import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput
import kr.co.jaltabex.zenlevik.view.mypage.account_management.PasswordEditText
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity

class TaskRunnable(val target:kotlin.Any?, val type:kotlin.Int):java.lang.Runnable {
    override fun run() { when(type) {
        0-> { val activity=target as Activity
        PelraLin.stopSession(activity.javaClass.simpleName) }
        3-> (target as DeferredTask).run()
        8-> { val input=target as GFInput
        // text input with password variation
        (input.getBinding() as SearchBinding2).inputField.setInputType(0x81) }
        13-> PasswordEditText.runDeferred(target as PasswordEditText)
        19-> { val binding=target as RadioGroupBinding
        // Example: heights of 40 and 56 set both views to 56, so the two texts line up.
        val first=binding.textView1; val second=binding.textView2; val height=Math.max(first.height, second.height)
        first.layoutParams.height=height; first.requestLayout()
        second.layoutParams.height=height; second.requestLayout() }
        else-> { val activity=target as UserInfoSettingActivity
        // 130 is View.FOCUS_DOWN
        (activity.binding as FormBinding).scrollView.fullScroll(130) }
    } }
}
