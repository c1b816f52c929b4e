package kr.co.jaltabex.zenlevik.view.signup.terms

import app.dialog.DialogButton
import app.dialog.DialogFactory.showTwoButtonDialog
import kr.co.jaltabex.zenlevik.R

/** Back on the terms screen: confirming leaves sign-up, cancelling stays on the screen. */
fun openLeaveSignUpDialog(activity: SignUpTermActivity) {
    showTwoButtonDialog(
        titleRes = R.string.sign_up_leave_title,
        messageRes = R.string.sign_up_leave_message,
        confirmComponent = DialogButton(R.string.confirm) { activity.finish() },
        fragmentManager = activity.supportFragmentManager,
        tag = "showLeaveSignUpDialog",
    )
}
