/*
 * Fragment that runs a four-step onboarding built from DrasaZaOnBoardingStep entries. showStep
 * fills the footer, image and title from the chosen entry and rebuilds an underlined, colored
 * inquiry link that opens a web page through WebLinkSpan. By step position it also sets whether
 * the previous button shows, and the main button's text, background and click listener.
 * onViewCreated renders the current step and wires the close icon and previous button.
 * closeOnboarding pops the back stack and then runs onCloseCallback.
 */
package app.onboarding

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import app.action.ActionClickListener2
import app.action.MultiActionRunnable
import app.ui.base.BaseFragment
import app.databinding.TextHeaderBinding
import app.listener.ClickRouter
import app.listeners.MultiActionClickListener
import app.ui.clicks.ClickDispatcher
import app.view.util.ViewUtils
import app.ui.helpers.safeImageLoad
import app.view2.makeGone
import app.view2.makeVisible

class DrasaZaOnBoardingFragment : BaseFragment<TextHeaderBinding>() {

    /**
     * Read once in onViewCreated, so it must be set before the view is created to start on a later
     * step.
     */
    var step: Int = 0

    val layoutResId = 2131558602

    /**
     * A no-op by default; it is called only from closeOnboarding, after the pop is requested.
     */
    var onCloseCallback: () -> Unit = {}

    override val layoutId: Int get() {
        return this.layoutResId
    }

    public fun closeOnboarding() {
        val supportFragmentManager = requireActivity().supportFragmentManager
        // popBackStack only enqueues the pop, so the fragment may still be attached when the
        // callback below runs.
        supportFragmentManager.popBackStack()
        onCloseCallback.invoke()
    }

    public fun showStep(stepIndex: Int) {
        // The index is clamped so the array lookup stays in range. For example, 5 becomes 3 and -1
        // becomes 0.
        val coerceIn = stepIndex.coerceIn(0, 3)
        val values = DrasaZaOnBoardingStep.values()
        val onboardingStep = values[coerceIn]
        val headerBinding = binding
        headerBinding.footerView.setText(onboardingStep.footerTextRes)
        headerBinding.drasaZaOnBoardingImage.safeImageLoad(onboardingStep.imageResId)
        headerBinding.titleView.setText(onboardingStep.titleText)
        val inquiryText = getString(2132017713)
        val spannableString = SpannableString(inquiryText)
        // Underline, color and click spans each cover the whole inquiry text.
        spannableString.setSpan(
            UnderlineSpan(),
            0,
            inquiryText.length,
            0,
        )
        spannableString.setSpan(
            ForegroundColorSpan(requireActivity().getColor(2131100519)),
            0,
            inquiryText.length,
            0
        )
        spannableString.setSpan(
            WebLinkSpan(this),
            0,
            inquiryText.length,
            0
        )
        val inquiryTextView = headerBinding.subtitleView
        inquiryTextView.setLinksClickable(true)
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
        inquiryTextView.setMovementMethod(LinkMovementMethod())
        inquiryTextView.setText(spannableString, TextView.BufferType.SPANNABLE)
        val binding2 = this.binding
        val headerBinding2 = binding2
        val button = headerBinding2.drasaZaOnBoardingPrev
        val button2 = headerBinding2.labelView
        // These branches use the raw stepIndex. Step 0 hides the previous button, step 3 changes
        // the main button's text, background and listener, and every other value gets the
        // middle-step setup.
        if (stepIndex == 0) {
            button.makeGone()
            button2.setText(2132018352)
            button2.setOnClickListener(ActionClickListener2(this, 14))
            button2.setBackgroundResource(2131232254)
        } else if (stepIndex != 3) {
            button.makeVisible()
            button2.setText(2132018352)
            button2.setOnClickListener(ClickDispatcher(this, 19))
            button2.setBackgroundResource(2131232254)
        } else {
            button.makeVisible()
            button2.setText(2132019621)
            button2.setOnClickListener(MultiActionClickListener(this, 14))
            button2.setBackgroundResource(2131232252)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.binding as TextHeaderBinding).navigation.setXMarkBlackIconClick { MultiActionRunnable(this, 12)() }
        // Runs after super.onViewCreated, so the binding is ready for showStep.
        showStep(this.step)
        (this.binding as TextHeaderBinding).drasaZaOnBoardingPrev.setOnClickListener(ClickRouter(this, 15))
    }
}
