/*
 * Top-level helpers that each build one dialog from string resources and DialogButton pairs of
 * label and handler. Each one either configures an AlertDialogFragment directly or goes through
 * DialogFactory, then shows the dialog under a fixed tag. Defaults and unused buttons take the
 * shared no-op callbacks from the NoopLambda classes, so callers pass only the handlers they need.
 */
package app.dialog

import androidx.fragment.app.FragmentManager

import app.text.TextFormats
import app.text.formatLocalizedNumber

import kr.co.jaltabex.zenlevik.util.ZenleVikApp

fun showWrongPoseDirectionDialog(
    stringResId: Int,
    fragmentManager: FragmentManager,
    posePositiveActionButton: DialogButton,
    poseNegativeActionButton: DialogButton
) {
    val context = ZenleVikApp.context

    // The template's token is replaced by the localized pose name. The filled sentence becomes the
    // title, and the second string becomes the message.
    val messageTemplateStr = ZenleVikApp.AppHelper.getLocalizedString(2132017276, null)
    val pose = ZenleVikApp.AppHelper.getLocalizedString(stringResId, null)

    val formattedMessage = TextFormats.replaceTokens(messageTemplateStr, pose)

    val confirmStr = ZenleVikApp.AppHelper.getLocalizedString(2132017279, null)

    val dialog = AlertDialogFragment()
    dialog.setConfirmButton(posePositiveActionButton)
    dialog.setCancelButton(poseNegativeActionButton)
    dialog.title = formattedMessage
    dialog.message = confirmStr

    dialog.show(fragmentManager, "showAnalysisLoadVideoWrongPoseDirectionDialog")
}

/**
 * Returns the shown dialog; with the default arguments, cancel and dismiss both do nothing.
 */
fun showLoginRequireDialog(
    fragmentManager: FragmentManager,
    onLoginClick: () -> Unit,
    cancelClick: () -> Unit = NoopLambdaH.loginCancelClick,
    onDismissListener: () -> Unit = NoopLambdaI.loginDismiss
): AlertDialogFragment {
    // DelegatingAction(0, ...) just calls onLoginClick, so the login button acts as if the handler
    // were passed directly.
    val loginButton = DialogButton(2132018007, DelegatingAction(0, onLoginClick))
    // The login handler is wrapped in DelegatingAction; the cancel handler is passed as it is.
    val cancelButton = DialogButton(2132017387, cancelClick)
    val dialog = AlertDialogFragment()
    dialog.setConfirmButton(loginButton)
    dialog.setCancelButton(cancelButton)
    dialog.setTitleRes(2132018168)
    dialog.setMessageRes(2132018157)
    dialog.onDismissCallback = onDismissListener
    dialog.show(fragmentManager, "showLoginRequireDialog")
    return dialog
}

/** The same dialog, called on the fragment manager that shows it; onClose runs on cancel. */
fun FragmentManager.showLoginRequireDialog(
    onLogin: () -> Unit,
    onClose: () -> Unit = NoopLambdaH.loginCancelClick
): AlertDialogFragment = showLoginRequireDialog(this, onLogin, onClose)

/** The same dialog, called on the fragment manager that shows it. */
fun FragmentManager.showNetworkErrorDialog(): AlertDialogFragment = showNetworkErrorDialog(this)

fun showNetworkErrorDialog(
    fragmentManager: FragmentManager,
    listener: () -> Unit = NoopLambdaH.networkErrorListener,
    onDismissListener: () -> Unit = NoopLambdaI.networkErrorDismiss
): AlertDialogFragment {
    // The dismiss callback is set on the dialog that DialogFactory returns, after that call,
    // rather than passed as an argument.
    val dialog = DialogFactory.showCancelableDialog(
        titleRes = 2132018427,
        messageRes = 2132018436,
        confirmComponent = DialogButton(2132017508, listener),
        fragmentManager = fragmentManager,
        tag = "NetworkError"
    )
    dialog.onDismissCallback = onDismissListener
    return dialog
}

fun showSwingDeleteDialog(
    fragmentManager: FragmentManager,
    strResId: Int
): AlertDialogFragment {
    // The message is a template whose token is filled with formatLocalizedNumber(strResId), the
    // same way as in showSwingDeleteConfirmDialog.
    val message = TextFormats.getStringWithToken(2132017230, formatLocalizedNumber(strResId))
    // Both buttons here run no-op handlers and a check box is shown; this dialog shares its tag
    // with showSwingDeleteConfirmDialog.
    val dialogButton = DialogButton(2132017696, NoopLambdaG.swingDeleteConfirm)
    val dialogButton2 = DialogButton(2132017353, NoopLambdaF.swingDeleteCancel)
    val dialog = AlertDialogFragment()
    dialog.setConfirmButton(dialogButton)
    dialog.setCancelButton(dialogButton2)
    dialog.setTitleRes(2132017228)
    dialog.message = message
    dialog.checkTextRes = 2132017841
    dialog.confirmBackgroundRes = 2131232251
    // applyDestructiveStyle only sets the text colour; the background comes from the line above.
    dialog.applyDestructiveStyle()
    dialog.show(fragmentManager, "showSwingAnalysisDeleteDialog")
    return dialog
}

fun showSwingDeleteConfirmDialog(
    fragmentManager: FragmentManager,
    strResId: Int,
    deleteSwingCallback: () -> Unit,
) {
    val message = TextFormats.getStringWithToken(2132017229, formatLocalizedNumber(strResId))
    // Only the confirm button does work here, by running deleteSwingCallback; nothing is returned
    // to the caller.
    val dialogButton = DialogButton(2132017696, deleteSwingCallback)
    val dialogButton2 = DialogButton(2132017353, NoopLambdaG.swingDeleteConfirmCancel)
    val onDismiss = NoopLambdaH.swingDeleteDismiss
    val dialog = AlertDialogFragment()
    dialog.setConfirmButton(dialogButton)
    dialog.setCancelButton(dialogButton2)
    dialog.setTitleRes(2132017228)
    dialog.message = message
    dialog.confirmBackgroundRes = 2131232251
    dialog.applyDestructiveStyle()
    // The dismiss callback is a no-op, so dismissing does nothing further.
    dialog.onDismissCallback = onDismiss
    dialog.show(fragmentManager, "showSwingAnalysisDeleteDialog")
}

fun showCannotEstimateShortVideoDialog(
    manager: FragmentManager,
    onDismissCallback: () -> Unit,
) {
    // One confirm button with a no-op handler; the caller's callback is passed to DialogFactory
    // and runs on dismissal.
    DialogFactory.showCancelableDialog(
        titleRes = 2132019660,
        messageRes = 2132017278,
        confirmComponent = DialogButton(2132017508, NoopLambdaH.shortVideoClick),
        fragmentManager = manager,
        tag = "showCannotEstimateShortVideoDialog",
        onDismissListener = onDismissCallback
    )
}

fun showAppUpdateDialog(
    fragmentManager: FragmentManager,
    isFlexible: Boolean,
    onUpdateCallback: () -> Unit,
    onCancelCallback: () -> Unit,
): AlertDialogFragment {
    // isFlexible picks the title, message, cancel label and tag, while the confirm label is the
    // same in both cases; for example, isFlexible = false gives the tag "ImmediateUpdate".
    return DialogFactory.showTwoButtonDialog(
        titleRes = if (isFlexible) 2132020078 else 2132020079,
        messageRes = if (isFlexible) 2132020076 else 2132020077,
        confirmComponent = DialogButton(2132020074, { onUpdateCallback() }),
        cancelComponent = DialogButton(
            if (isFlexible) 2132017766 else 2132017353,
            { onCancelCallback() }
        ),
        fragmentManager = fragmentManager,
        tag = if (isFlexible) "FlexibleUpdate" else "ImmediateUpdate"
    )
}
