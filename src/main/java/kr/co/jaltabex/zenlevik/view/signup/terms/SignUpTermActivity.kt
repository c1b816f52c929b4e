/*
 * Shows the sign-up terms screen. It has four checkboxes, an all-checkbox, links to the terms
 * pages, and a button whose background shows whether the required terms are checked. onCreate
 * reads the SignUpData extra and stores it on the view model, then wires the click listeners. If
 * the extra is missing, it shows an error dialog that closes the screen when dismissed. Each
 * checkbox handler updates the all-checkbox and then recolours the button. Status events go to
 * SignUpEventCollector and loading state to CollectShowLoadingCoroutine, both started at the end
 * of onCreate.
 */
package kr.co.jaltabex.zenlevik.view.signup.terms

import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.ui.base.BaseActivity
import app.action.ActionClickListener2
import app.callbacks3.CallbackDispatcher
import app.databinding.CheckboxListBinding
import app.dialog.DialogButton
import app.dialog.DialogFactory.showCancelableDialog
import kotlin.NoWhenBranchMatchedException
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import app.locale.LocaleHelper
import model.AuthProvider
import model.SignUpData
import terms.TermsCategory
import app.dialog3.LoadingDialog
import signup.terms.async.CollectShowLoadingCoroutine
import app.dispatch2.ActivityTransitionHelper
import app.dispatch2.ActivityTransitions
import app.text.repeatOnStarted
import app.text.toHtmlSpanned

class SignUpTermActivity :
    BaseActivity<CheckboxListBinding>() {

    override val layoutId: Int get() = R.layout.checkbox_list

    val viewModel by viewModels<SignUpTermViewModel>()

    /** The loading dialog while a sign-up runs (CollectShowLoadingCoroutine). */
    var tracker: LoadingDialog? = null

    /**
     * The required terms are checkBox1, checkBox5 and checkBox4. checkBox3 is left out, so it
     * never blocks the button.
     */
    fun areRequiredTermsChecked(): Boolean =
        binding.checkBox1.isChecked && binding.checkBox5.isChecked && binding.checkBox4.isChecked

    /**
     * Registered at construction so it exists before the activity is started, as the result API
     * requires. The welcome step's end (8612) closes this screen and hands 8612 on to the nickname
     * step (CallbackDispatcher kind 7).
     */
    val signUpLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 7))

    /**
     * The all-checkbox is ticked only when all four boxes are checked, optional checkBox3
     * included. For example, with 1, 5 and 4 checked and 3 unchecked, the required check passes
     * but checkBox2 stays unticked.
     */
    fun syncAllCheckedState() {
        binding.checkBox2.isChecked = binding.run {
            checkBox1.isChecked && checkBox5.isChecked && checkBox4.isChecked && checkBox3.isChecked
        }
    }

    /**
     * Picks the coloured background when every required box is checked and the grey one otherwise.
     * The null theme loads the drawable without theme attributes.
     */
    fun updateAgreeButtonBackground() {
        val allRequiredChecked = areRequiredTermsChecked()
        binding.titleText.background =
            if (allRequiredChecked) resources.getDrawable(R.drawable.bg_cf3b5b_radius_12, null)
            else resources.getDrawable(R.drawable.bg_d9d9d9_radius_12, null)
    }

    /**
     * Ordinals 0, 1 and 2 select the terms of service, privacy and marketing pages. Each has a
     * Korean or English page chosen by LocaleHelper.isKorean. Any other ordinal throws before a
     * web view is opened.
     */
    fun openTermsWebView(item: TermsCategory) {
        // Categories are matched by their declaration order
        val url = when (item.ordinal) {
            0 -> if (LocaleHelper.isKorean()) {
                "https://www.service.example/terms-kr-tos"
            } else {
                "https://www.service.example/terms-en-tos"
            }

            1 -> if (LocaleHelper.isKorean()) {
                "https://www.service.example/terms-kr-privacyinfo"
            } else {
                "https://www.service.example/terms-en-privacyinfo"
            }

            2 -> if (LocaleHelper.isKorean()) {
                "https://www.service.example/terms-kr-marketing"
            } else {
                "https://www.service.example/terms-en-marketing"
            }

            else -> throw NoWhenBranchMatchedException()
        }
        val intent = DefaultWebViewActivity.IntentFactory.createIntent(
            this,
            12, url
        )

        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter transition is applied right after super.onCreate, before anything can finish
        // the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitionHelper.applyNoTransition(this)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.anim_activity_in_from_right, R.anim.anim_activity_out_to_left)
        }

        onBackPressedDispatcher.addCallback(
            this,
            object : androidx.activity.OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The callback turns itself off on the first press, and nothing here turns it
                    // back on. Later back presses therefore go to the dispatcher's other handlers
                    // instead of this one.
                    isEnabled = false
                    // Skips the leave dialog when the activity is already closing, so no dialog is
                    // shown on a dead fragment manager.
                    if (!isFinishing && !isDestroyed) {
                        openLeaveSignUpDialog(this@SignUpTermActivity)
                    }
                }
            }
        )

        // On API 33 and later, the typed overload is used. On older versions, the safe cast turns
        // an extra of another type into null, just like a missing one.
        val signUpData: SignUpData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "userSignUpData",
                SignUpData::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("userSignUpData") as? SignUpData
        }

        // Without sign-up data, the screen shows the error dialog and returns early. In that case
        // signUpForm stays unset, the listeners are not wired, and the collectors are never
        // started. Dismissing the dialog finishes the activity.
        if (signUpData == null) {
            val dialogsTitle = R.string.err_google_or_apple_sign_up
            val dialogsDescription = R.string.err_retry
            val dialogsRightButton = DialogButton(
                R.string.cancel,
                onClick = {}
            )
            showCancelableDialog(
                titleRes = dialogsTitle,
                messageRes = dialogsDescription,
                confirmComponent = dialogsRightButton,
                fragmentManager = supportFragmentManager,
                tag = "showSignUpTemporaryError"
            ).onDismiss = { finish() }
            return
        }

        // This must be stored before the collectors start, because the welcome-step branch in
        // SignUpEventCollector reads signUpForm.provider.
        viewModel.signUpForm = signUpData

        // Only GOOGLE and APPLE report a page-enter event. Other providers report nothing.
        when (signUpData.provider) {
            AuthProvider.GOOGLE -> FirebaseAnalyticsAccessor.reportEventGoogleSignUpTermsPageEnter()
            AuthProvider.APPLE -> FirebaseAnalyticsAccessor.reportEventAppleSignUpTermsPageEnter()
            else -> {}
        }

        binding.navigation.setArrowIconClick { onBackPressedDispatcher.onBackPressed() }
        // Providers are matched by their declaration order
        binding.navigation.setCenterText(
            getString(
                when (signUpData.provider?.ordinal) {
                    2 -> R.string.sign_up_with_google
                    3 -> R.string.sign_up_with_apple
                    5, 6 -> R.string.sign_up_with_zenlevik
                    else -> R.string.sign_in_with_zenlevik
                }
            )
        )

        // The layout text is re-read as HTML, so markup in the string resource shows as styled
        // text.
        binding.actionText.text = binding.actionText.text.toString().toHtmlSpanned()

        // All-checkbox 동작
        binding.divider2.setOnClickListener {
            // Every box is set to the opposite of the all-checkbox's current state. For example,
            // with everything checked except checkBox3, checkBox2 is unticked, so a tap checks all
            // five.
            val checked = !binding.checkBox2.isChecked
            binding.checkBox2.isChecked = checked
            binding.checkBox1.isChecked = checked
            binding.checkBox5.isChecked = checked
            binding.checkBox4.isChecked = checked
            binding.checkBox3.isChecked = checked
            updateAgreeButtonBackground()
        }
        binding.divider1.setOnClickListener {
            // The row dividers toggle their boxes. Syncing the all-checkbox comes before the
            // button update, though the update reads only the three required boxes.
            binding.checkBox1.isChecked = !binding.checkBox1.isChecked
            syncAllCheckedState()
            updateAgreeButtonBackground()
        }
        binding.divider4.setOnClickListener {
            binding.checkBox5.isChecked = !binding.checkBox5.isChecked
            syncAllCheckedState()
            updateAgreeButtonBackground()
        }
        binding.divider5.setOnClickListener {
            binding.checkBox4.isChecked = !binding.checkBox4.isChecked
            syncAllCheckedState()
            updateAgreeButtonBackground()
        }
        binding.divider7.setOnClickListener {
            binding.checkBox3.isChecked = !binding.checkBox3.isChecked
            syncAllCheckedState()
            updateAgreeButtonBackground()
        }

        // The three text links open the terms pages through openTermsWebView's ordinal mapping.
        binding.footerText.setOnClickListener { openTermsWebView(TermsCategory.TERMS_OF_SERVICE) }
        binding.messageText.setOnClickListener { openTermsWebView(TermsCategory.PRIVACY_INFO_USAGE) }
        binding.labelText.setOnClickListener { openTermsWebView(TermsCategory.MARKETING) }

        // The required check is repeated here because the button stays clickable whatever its
        // background shows; without the required terms the snack bar asks for them.
        binding.titleText.setOnClickListener(ActionClickListener2(this, 4))

        repeatOnStarted {
            // A new collector is created on each restart of the block, and each one wraps this
            // activity.
            viewModel.notiStatus.collect(SignUpEventCollector(this@SignUpTermActivity))
        }

        // The loading collector runs in its own block, so its updates are not held up by the
        // status collector.
        repeatOnStarted { CollectShowLoadingCoroutine(this@SignUpTermActivity).run() }
    }

    }
