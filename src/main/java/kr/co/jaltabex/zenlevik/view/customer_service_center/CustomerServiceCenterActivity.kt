/*
 * Shows the customer service centre screen: a toolbar titled from a string resource with a back
 * arrow, and tappable layouts that each get an inquiry click listener. onCreate plays the opening
 * transition, registers the back handler and hides the side and bottom layouts outside the Korean
 * locale. It then sets the title and attaches two sets of listeners, and the second set also lands
 * on the layouts that may have been hidden.
 */
package kr.co.jaltabex.zenlevik.view.customer_service_center

import android.os.Build
import android.os.Bundle
import app.ui.base.BaseActivity
import app.databinding.ToolbarLayoutBinding
import app.dispatch2.ActivityTransitionHelper
import app.locale.LocaleHelper
import app.usersetting.BackPressHandler
import app.view2.makeGone
import app.coach.ClickDispatcher
import app.customerservice.PurchaseGeneralInquiryListener
import app.customerservice.BugSignUpInquiryListener
import app.customerservice.SuggestionPasswordInquiryListener

class CustomerServiceCenterActivity : BaseActivity<ToolbarLayoutBinding>() {

    override val layoutId: Int get() {
        return 2131558440
    }

    /**
     * Covers the deprecated overridePendingTransition call used below API 34.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 34 and up goes through the helper; older devices fall back to
        // overridePendingTransition with an enter and an exit animation resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            ActivityTransitionHelper.applyOpenTransition(this)
        else
            overridePendingTransition(2130772047, 2130772048)

        // Passing the activity as LifecycleOwner ties the callback to this activity's lifecycle,
        // so it is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this, BackPressHandler(this, 9)
        )

        // Runs before the listeners are set; the second listener set below still attaches to these
        // layouts.
        if (!LocaleHelper.isKorean())
            hideContentLayouts()

        val titleLabel = getString(2132019962)
        initializeNavigationUI(titleLabel)
        initializeContentUI()
        initializeContentUIForKR()

    }

    private fun hideContentLayouts() {
        with(binding) {
            sideLayout.makeGone()
            bottomLayout.makeGone()
        }
    }

    private fun initializeNavigationUI(titleLabel: String) {
        with(binding.navigation) {
            setStartText(titleLabel)
            // The arrow goes through the dispatcher rather than calling finish, so the registered
            // BackPressHandler handles it the same way as the system back.
            setArrowIconClick { this@CustomerServiceCenterActivity.onBackPressedDispatcher.onBackPressed() }
        }
    }

    /**
     * Each inquiry listener gets the activity and 0; initializeContentUIForKR attaches the same
     * three classes with 1, while the footer uses ClickDispatcher with 20.
     */
    private fun initializeContentUI() {
        with(binding) {
            bodyLayout.setOnClickListener(
                PurchaseGeneralInquiryListener(
                    this@CustomerServiceCenterActivity, 0
                )
            )

            contentLayout.setOnClickListener(
                BugSignUpInquiryListener(
                    this@CustomerServiceCenterActivity, 0
                )
            )

            extraLayout.setOnClickListener(
                SuggestionPasswordInquiryListener(
                    this@CustomerServiceCenterActivity, 0
                )
            )

            footerLayout.setOnClickListener(
                ClickDispatcher(this@CustomerServiceCenterActivity, 20)
            )
        }
    }

    /**
     * Called for every locale, not only when isKorean is true.
     */
    private fun initializeContentUIForKR() {
        with(binding) {
            headerLayout.setOnClickListener(
                PurchaseGeneralInquiryListener(
                    this@CustomerServiceCenterActivity, 1
                )
            )

            sideLayout.setOnClickListener(
                BugSignUpInquiryListener(
                    this@CustomerServiceCenterActivity, 1
                )
            )

            bottomLayout.setOnClickListener(
                SuggestionPasswordInquiryListener(
                    this@CustomerServiceCenterActivity, 1
                )
            )
        }
    }
}
