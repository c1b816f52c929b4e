/*
 * Builds, configures and shows preset AlertDialogFragment and ConfirmDialogFragment dialogs in a
 * single call. Every preset returns the shown fragment except showInfoDialog and
 * showPageNotFoundDialog. Presets built through createDialog share one top icon and one confirm
 * text colour; the others set their buttons directly. Parameter defaults supply button texts and
 * actions from the NoopLambda objects. The later functions only forward to earlier ones under
 * other names and parameter names.
 */
package app.dialog

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager

object DialogFactory {

/**
 * Takes its confirm button from the caller, adds a fixed cancel button and a message, and sets no
 * title.
 */
fun showSimpleDialog(
    messageRes: Int,
    confirmComponent: DialogButton,
    fragmentManager: FragmentManager,
    tag: String,
): AlertDialogFragment {
    return AlertDialogFragment().apply {
        setConfirmButton(confirmComponent)
        setCancelButton(
            DialogButton(
                2132017353,
                NoopLambdaI.fifth,
            ),
        )
        setMessageRes(messageRes)
        onDismissCallback = NoopLambdaF.third
        // In every preset, show comes after all setters, so the fragment is fully configured by
        // the time it is added.
        show(fragmentManager, tag)
    }
}

/**
 * cancelComponent has a default but comes before required parameters, so a caller who omits it
 * must pass fragmentManager and tag by name.
 */
fun showTwoButtonDialog(
    titleRes: Int,
    messageRes: Int,
    confirmComponent: DialogButton,
    cancelComponent: DialogButton = DialogButton(2132017353, NoopLambdaH.sixth),
    fragmentManager: FragmentManager,
    tag: String,
): AlertDialogFragment {
    return AlertDialogFragment().apply {
        setConfirmButton(confirmComponent)
        setCancelButton(cancelComponent)
        setTitleRes(titleRes)
        setMessageRes(messageRes)
        onDismissCallback = NoopLambdaI.seventh
        show(fragmentManager, tag)
    }
}

/**
 * This variant takes a plain string message, uses a fixed confirm button and always sets
 * touchOutsideDisabled.
 */
fun showConfirmDialog(
    message: String,
    fragmentManager: FragmentManager,
    tag: String,
    onDismissListener: () -> Unit = NoopLambdaH.fourth,
): AlertDialogFragment {
    return createDialog(DialogButton(2132018437, NoopLambdaG.third)).apply {
        this.message = message
        this.onDismissCallback = onDismissListener
        touchOutsideDisabled = true
        show(fragmentManager, tag)
    }
}

fun showConfirmDialog(
    @StringRes messageRes: Int,
    confirmComponent: DialogButton = DialogButton(2132018437, NoopLambdaI.fourth),
    fragmentManager: FragmentManager,
    tag: String,
    onDismissListener: () -> Unit = NoopLambdaF.second,
    cancelOnTouchOutside: Boolean = false,
): AlertDialogFragment {
    return createDialog(confirmComponent).apply {
        setMessageRes(messageRes)
        this.onDismissCallback = onDismissListener
        // The flag is inverted: the default false sets touchOutsideDisabled, and passing true
        // clears it.
        touchOutsideDisabled = !cancelOnTouchOutside
        show(fragmentManager, tag)
    }
}

fun showCancelableDialog(
    titleRes: Int,
    messageRes: Int,
    confirmComponent: DialogButton = DialogButton(2132017508, NoopLambdaI.sixth),
    fragmentManager: FragmentManager,
    tag: String,
    onDismissListener: () -> Unit = NoopLambdaF.fourth,
    cancelable: Boolean = true,
): AlertDialogFragment {
    return createDialog(confirmComponent).apply {
        setTitleRes(titleRes)
        setMessageRes(messageRes)
        this.onDismissCallback = onDismissListener
        // This is DialogFragment.isCancelable, so false blocks both back-press and outside-touch
        // cancellation.
        isCancelable = cancelable
        show(fragmentManager, tag)
    }
}

fun showInfoDialog(
    titleRes: Int,
    messageRes: Int = 2132017415,
    fragmentManager: FragmentManager,
    tag: String,
) {
    // Nothing is returned here. setSingleButton is applied on top of the confirm button that
    // createDialog already set.
    createDialog(DialogButton(2132018437, NoopLambdaF.fifth)).apply {
        setTitleRes(titleRes)
        setMessageRes(messageRes)
        setSingleButton()
        show(fragmentManager, tag)
    }
}

fun showIconDialog(
    @StringRes messageRes: Int,
    confirmComponent: DialogButton,
    onDismissListener: () -> Unit = NoopLambdaH.fifth,
    fragmentManager: FragmentManager,
    tag: String,
): AlertDialogFragment {
    return AlertDialogFragment().apply {
        // The confirm text and click are copied field by field instead of going through
        // setConfirmButton. This preset sets topImageRes, where the createDialog presets set
        // topIconRes.
        confirmTextRes = confirmComponent.text
        confirmClick = confirmComponent.onClick
        setCancelButton(
            DialogButton(
                2132017353,
                NoopLambdaG.fourth,
            ),
        )
        topImageRes = 2131231657
        setMessageRes(messageRes)
        this.onDismissCallback = onDismissListener
        show(fragmentManager, tag)
    }
}

fun showIconTwoButtonDialog(
    titleRes: Int,
    messageRes: Int,
    confirmComponent: DialogButton = DialogButton(2132017508, NoopLambdaG.sixth),
    cancelComponent: DialogButton = DialogButton(2132017353, NoopLambdaH.seventh),
    fragmentManager: FragmentManager,
    tag: String,
    onDismissListener: () -> Unit = NoopLambdaI.eighth,
): AlertDialogFragment {
    return AlertDialogFragment().apply {
        setConfirmButton(confirmComponent)
        setCancelButton(cancelComponent)
        setTitleRes(titleRes)
        setMessageRes(messageRes)
        // Because this preset does not use createDialog, its icon is the only one set, and the
        // confirm text colour stays unset.
        topIconRes = 2131232251
        setSingleButton()
        this.onDismissCallback = { onDismissListener() }
        show(fragmentManager, tag)
    }
}

fun showConfirmFragment(
    title: Int,
    message: Int,
    fragmentManager: FragmentManager,
    tag: String,
): ConfirmDialogFragment {
    // Only the cancel slot is filled, so confirmRes and onConfirm stay null. ConfirmDialogFragment
    // therefore hides its confirm button and shows a single button whose action also runs on back
    // press or outside touch.
    return ConfirmDialogFragment().apply {
        titleRes = title
        messageRes = message
        cancelRes = 2132017508
        onCancel = NoopLambdaG.eighth
        show(fragmentManager, tag)
    }
}

// The same dialogs under the names and parameter names the screens call them by.

/** showConfirmDialog with a message resource, as the posture compare screen calls it. */
fun showAlertDialog(
    messageResId: Int,
    fragmentManager: FragmentManager,
    tag: String,
    onDismiss: () -> Unit = NoopLambdaF.second,
): AlertDialogFragment = showConfirmDialog(
    messageRes = messageResId, fragmentManager = fragmentManager, tag = tag, onDismissListener = onDismiss,
)

/** showCancelableDialog with a title, a message and one button. */
fun showAlertDialog(
    title: Int,
    message: Int,
    leftButton: DialogButton,
    fragmentManager: FragmentManager,
    tag: String,
): AlertDialogFragment = showCancelableDialog(title, message, leftButton, fragmentManager, tag)

/** showConfirmDialog with a plain string message. */
fun showMessageDialog(
    message: String,
    fragmentManager: FragmentManager,
    tag: String,
    onDismiss: () -> Unit = NoopLambdaH.fourth,
): AlertDialogFragment = showConfirmDialog(message, fragmentManager, tag, onDismiss)

/** showInfoDialog: the title over the default message, with one confirm button. */
fun showPageNotFoundDialog(
    titleRes: Int,
    fragmentManager: FragmentManager,
    tag: String,
) = showInfoDialog(titleRes, fragmentManager = fragmentManager, tag = tag)

/** showCancelableDialog with a title, a message and its confirm button. */
fun showErrorDialog(
    titleRes: Int,
    messageRes: Int,
    confirmComponent: DialogButton,
    fragmentManager: FragmentManager,
    tag: String,
): AlertDialogFragment = showCancelableDialog(titleRes, messageRes, confirmComponent, fragmentManager, tag)

/**
 * Shared base for the confirm, cancelable and info presets. It sets the icon and the confirm text
 * colour before the confirm button, and leaves the title, the message and show to the caller.
 */
private fun createDialog(confirmComponent: DialogButton): AlertDialogFragment {
    return AlertDialogFragment().apply {
        topIconRes = 2131232256
        confirmTextColorRes = 2131099721
        setConfirmButton(confirmComponent)
    }
}
}
