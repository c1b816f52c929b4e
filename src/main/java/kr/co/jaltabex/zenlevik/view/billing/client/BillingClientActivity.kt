/*
 * Shows the billing web page in a WebView for logged-in users and ties it to the billing client
 * owned by BillingClientViewModel. The page sends messages through BillingClientJavaScriptBridge
 * to BillingClientWebCallbacks. Flows collected in repeatOnStarted blocks launch the billing flow,
 * query product details and turn purchase results into loading, error and welcome UI. The billing
 * connection starts in onCreate and ends in onDestroy. A loading overlay with a five-second
 * timeout guards the page. The activity closes with result 8624 after a purchase and with 8625
 * when the user leaves.
 */
package kr.co.jaltabex.zenlevik.view.billing.client

import android.os.Build
import android.os.Bundle
import android.webkit.WebSettings
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsHolder
import app.ui.base.BaseActivity as BillingBaseActivity
import app.billing.coroutine.BillingChromeClient
import app.billing.coroutine.BillingClientWebCallbacks
import billing.BillingSubscriptionType
import app.billing.coroutine.BillingWebViewClient
import app.billing.coroutine.collectBillingProductDetails
import app.billing.coroutine.collectPurchaseUpdateResultState
import app.support2.CommonUtils
import app.text.repeatOnStarted
import app.databinding.WebViewBaseBinding
import app.deeplink.DeepLinkUtils
import app.dialog.ConfirmDialogFragment
import app.dialog3.LoadingDialogFragment
import app.dialog.DialogFactory
import dialog.InterstitialAdManager
import app.dialog.showLoginRequireDialog
import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.mypage.EngineVersionViewModel
import org.json.JSONObject
import tracking.AdPlacement
import app.firebase.UserInfoState
import app.dispatch2.ActivityTransitionHelper
import app.dispatch2.ActivityTransitions
import app.view2.makeGone
import app.view2.makeVisible

class BillingClientActivity : BillingBaseActivity<WebViewBaseBinding>() {

    val billingViewModel: BillingClientViewModel by viewModels()
    val engineVersionViewModel: EngineVersionViewModel by viewModels()
    /**
     * The five-second timeout started by showLoading. hideLoading cancels it and sets it to null,
     * and the timeout uses that null as its sign that loading already ended.
     */
    var loadingJob: Job? = null
    var backgroundLoadingJob: Job? = null
    var dialogHolder: ConfirmDialogFragment? = null
    var dialogController: LoadingDialogFragment? = null
    /**
     * The billing flow is launched inside this manager's startFlow block. If the field were null,
     * the safe call would skip the launch entirely.
     */
    private var interstitialAdManager: InterstitialAdManager? = InterstitialAdManager()
    /**
     * Uses the typed getSerializableExtra on API 33 and later and a cast on older versions. A
     * missing extra or one of another type falls back to NORMAL. Because the value is lazy, it is
     * read on first use, once the intent is available.
     */
    val purchaseType: BillingSubscriptionType by lazy {
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("billing_subscription_type", BillingSubscriptionType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("billing_subscription_type") as? BillingSubscriptionType
        }
        type ?: BillingSubscriptionType.NORMAL
    }

    companion object {
        const val NO_FLAGS = 0
    }

    override val layoutId: Int get() = R.layout.activity_billing_client

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 34 and later use the transition helper; older versions fall back to the deprecated
        // overridePendingTransition with the same slide-in animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitionHelper.applyOpenTransition(this@BillingClientActivity)
        } else {
            @Suppress("DEPRECATION")
            this@BillingClientActivity.overridePendingTransition(
                R.anim.slide_from_up_fast_300,
                R.anim.slide_to_down_fast_300
            )
        }
        // Default or guest sessions see only the login prompt and the activity finishes on either
        // choice; the return skips WebView and billing setup entirely. A session with no user loaded
        // yet (a link opened before any start) counts as the default one.
        if (!UserInfoState.isLoggedIn()) {
            supportFragmentManager.showLoginRequireDialog(
                {
                    finish()
                },
                {
                    finish()
                }
            )
            return
        }

        // The back callback is registered only after the login check, so the login dialog path
        // keeps the default back handling.
        this@BillingClientActivity
            .onBackPressedDispatcher
            .addCallback(this@BillingClientActivity, onBackPressedCallback)
        // CHANGE_PLAN shows a back arrow with the "my product" title. Every other type shows an X
        // mark. Both icons close through closeBillingPage.
        val isMyProduct = purchaseType == BillingSubscriptionType.CHANGE_PLAN
        binding.navigationTop.apply {
            if (isMyProduct.not()) {
                setXMarkBlackIconClick { closeBillingPage() }
            } else {
                setArrowIconClick { closeBillingPage() }
                setCenterText(getString(R.string.my_product))
            }
        }
        // JavaScript must be on for the bridge to work. LOAD_NO_CACHE makes each load fetch the
        // page again, and textZoom 100 keeps the layout fixed whatever the system font size. The
        // user agent gets an "inapp" suffix.
        binding.webView.also { webViewBase ->
            webViewBase.settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                val originalUserAgent = "Zenlevik/2.80.1 (Android ${Build.VERSION.RELEASE})"
                userAgentString = "$originalUserAgent inapp"
                textZoom = 100
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            // Returning true consumes every long press, so the page gets no text selection or
            // context menu.
            this@BillingClientActivity.binding.webView
                .setOnLongClickListener { true }
            this@BillingClientActivity.binding.webView.apply {
                isLongClickable = false
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
            }
            this@BillingClientActivity.binding.webView.webViewClient =
                            BillingWebViewClient(this@BillingClientActivity)
            this@BillingClientActivity.binding.webView.webChromeClient =
                            BillingChromeClient(this@BillingClientActivity)
            // Page JavaScript reaches the bridge under the name gfWebViewInterface, and its
            // messages go into BillingClientWebCallbacks.
            this@BillingClientActivity.binding.webView.addJavascriptInterface(
                BillingClientJavaScriptBridge(
                    BillingClientWebCallbacks(this@BillingClientActivity)
                ),
                BillingClientJavaScriptBridge.JAVASCRIPT_BRIDGE_NAME
            )
        }
        // Loading starts before the page loads. If nothing hides it within five seconds, the error
        // template replaces the WebView.
        this@BillingClientActivity.showLoading()
        with(this.billingViewModel) {
            // Connects only when isConnected reports false. onDestroy ends the connection, so a
            // recreated activity passes this check and connects again even though the view model
            // survives.
            if (!billingManager.isConnected()) {
                billingManager.billingClient.startConnection(billingManager)
            }
            updatePurchaseType(purchaseType)
        }
        // collectLatest cancels the previous block when new params arrive before it finishes.
        repeatOnStarted {
            billingViewModel.billingFlowParams.collectLatest {
                interstitialAdManager?.startFlow {
                    billingViewModel.billingManager.launchBillingFlow(it.activity, it.billingFlowParams)
                }
            }
        }
        repeatOnStarted {
            // Every result hides loading first. Canceled and PendingConfirmation leave the page
            // open. An error shows a dialog that finishes the activity when dismissed, and a
            // success shows the welcome dialog that ends with result 8624.
            billingViewModel.purchaseUpdateResult.collect {
                when(it) {
                    PurchasesResult.Canceled -> {
                        this@BillingClientActivity.hideLoading()
                    }
                    is PurchasesResult.Error -> {
                        this@BillingClientActivity.hideLoading()
                        this@BillingClientActivity.showPurchaseSelectionError()
                    }
                    PurchasesResult.PendingConfirmation -> {
                        this@BillingClientActivity.hideLoading()
                    }
                    is PurchasesResult.Success -> {
                        this@BillingClientActivity.hideLoading()
                        this@BillingClientActivity.showSubscribeWelcomeDialog()
                    }
                }
            }
        }
        repeatOnStarted { CollectBillingFlowParamsAction(this@BillingClientActivity).collectBillingFlowParams() }
        repeatOnStarted { collectPurchaseUpdateResultState() }
        repeatOnStarted { collectBillingProductDetails() }
        repeatOnStarted {
            // Each emitted product list starts a new asynchronous product-details query on the
            // billing manager.
            billingViewModel.localProductDetails.collect {
                billingViewModel.billingManager.queryProductDetailsAsync(it)
            }
        }
        // Sets the tracker source that loadUrlWithTokenHeader reads when no deep-link type is
        // pending.
        if (intent.getBooleanExtra("billing_purchase_source", false)) {
            AnalyticsHolder.trackerSettings = AdPlacement.MONTHLY_REPORT_BN
        }
    }

    override fun onDestroy() {
        // Ends the connection only if it is open, pairing with the conditional startConnection in
        // onCreate.
        if (billingViewModel.billingManager.isConnected()) {
            billingViewModel.billingManager.billingClient.endConnection()
        }
        super.onDestroy()
    }

    /**
     * Loads the page for purchaseType with the access token as a Bearer header and the purchase
     * details in their own header.
     */
    fun loadUrlWithTokenHeader(token: String, purchaseDetails: String) {
        binding.webView.also {activity ->
            val headerBuilder = mutableMapOf(
                Pair("X-Access-Token", "Bearer $token"),
                Pair("x-gf-purchase-details", purchaseDetails)
            )
            // A pending deep-link type is consumed here and takes precedence over the tracker
            // code. For a source of "abc", the tracking header becomes {"source":"abc"}; a null or
            // empty source gives an empty string.
            val source = DeepLinkUtils.consumeDeepLinkType() ?: AnalyticsHolder.trackerSettings?.code
            val trackingInfo = if (!source.isNullOrEmpty()) {
                JSONObject().also { it.put("source", source) }.toString()
            } else {
                ""
            }
            // Only NORMAL and CHANGE_PLAN send the tracking header; other purchase types omit it.
            if (purchaseType == BillingSubscriptionType.NORMAL
                || purchaseType == BillingSubscriptionType.CHANGE_PLAN) {
                headerBuilder["x-gf-tracking-params"] = trackingInfo
            }
            // Logs the URL currently shown, which is the one before this load.
            CommonUtils.logMessage("TAG_DEBUG", "loadUrlWithTokenHeader url : ${activity.url}")
            activity.loadUrl(
                getPageUrl(),
                headerBuilder
            )
        }
    }

    /** Closes the paywall with the result that tells the opener to refresh the subscription. */
    fun finishWithResult() {
        // 8624 marks a completed purchase. Closing without buying sets 8625 instead.
        setResult(8624)
        finish()
    }

    /**
     * Each purchase type names its own page through a string resource.
     */
    fun getPageUrl(): String = getString(purchaseType.pageUrlResId)
    @JvmName("billingViewModelOf")
    fun getBillingViewModel(): BillingClientViewModel = billingViewModel
    /**
     * When the overlay is already visible, only the view setup is skipped. The timeout job is
     * launched on every call and replaces the stored reference.
     */
    fun showLoading() {
        this@BillingClientActivity.binding.loadingView.apply {
            if (this@BillingClientActivity.binding.loadingView.isVisible) return@apply
            setMessageResId(R.string.loading_plz_wait)
            startAnimation()
            makeVisible()
        }
        // With no lifecycle owner on the binding, the safe calls yield null and no timeout runs.
        // Otherwise the job runs in that owner's lifecycleScope.
        loadingJob = this@BillingClientActivity
            .binding
            .lifecycleOwner
            ?.lifecycleScope
            ?.launch {
                delay(5_000L)
                // hideLoading both cancels this job and clears the field, so a null here means
                // loading already finished.
                if (loadingJob == null) return@launch
                this@BillingClientActivity.showErrorTemplate()
            }
    }

    fun hideLoading() {
        binding.also { binding ->
            with(binding.loadingView) {
                // Everything is gated on the overlay being visible, so a second call does nothing.
                // Hiding loading also hides contentView.
                if (isVisible) {
                    stopAnimation()
                    makeGone()
                    loadingJob?.cancel()
                    loadingJob = null

                    backgroundLoadingJob?.cancel()
                    backgroundLoadingJob = null
                    binding.contentView.makeGone()
                }
            }
        }
    }

    /**
     * Hides loading, sets 8625 and finishes, then applies the close transition. The back handler
     * repeats the same steps.
     */
    private fun closeBillingPage() {
        hideLoading()
        setResult(8625)
        finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitions.applyCloseTransition(this@BillingClientActivity)
        } else {
            @Suppress("DEPRECATION")
            this@BillingClientActivity.overridePendingTransition(
                R.anim.slide_from_down_fast_300,
                R.anim.slide_to_up_fast_300
            )
        }
    }

    /**
     * Dismissing this dialog finishes the activity.
     */
    fun showPurchaseSelectionError() {
        DialogFactory.showCancelableDialog(
            titleRes = R.string.error,
            messageRes = R.string.no_product_ids_to_buy,
            fragmentManager = supportFragmentManager,
            tag = "showPurchaseSelectionErrorDialog",
            onDismissListener = { finish() },
        )
    }

    fun showSubscribeWelcomeDialog() {
        DialogFactory.showConfirmFragment(
            title = R.string.subscribe_welcome_title,
            message = R.string.subscribe_welcome_message,
            fragmentManager = supportFragmentManager,
            tag = "showSubscribeWelcomeDialog",
        ).onDismissListener = {
            // The subscription is now held: the opener refreshes it on 8624.
            finishWithResult()
        }
    }

    /**
     * Hides loading and the WebView and shows the error template. Network availability is checked
     * separately for the title and for the description. The retry button finishes the activity; it
     * does not reload the page.
     */
    fun showErrorTemplate() {
        binding.also { binding ->
            hideLoading()
            binding.webView.makeGone()
            binding.errorTemplate.also {
                it.makeVisible()
                it.resetViews()
                it.setErrorTitle(
                    if (ZenleVikApp.AppHelper.isNetworkAvailable()) {
                        getString(R.string.unknown_error_occurred)
                    } else {
                        getString(R.string.please_check_the_network_status)
                    }
                )
                it.setErrorDescription(
                    if (ZenleVikApp.AppHelper.isNetworkAvailable()) {
                        getString(R.string.error_occured_plz_try_again)
                    } else {
                        getString(R.string.plz_try_again_when_network_status)
                    }
                )
                it.setErrorButton(
                    ErrorTemplateButton(
                        getString(R.string.retry),
                        {
                            finish()
                        },
                        true
                    )
                )
            }
        }
    }

    /**
     * Back first walks the WebView history. With no history left, a visible contentView makes back
     * do nothing, because this enabled callback still consumes the press. Otherwise it closes the
     * page with 8625, like closeBillingPage.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            with(this@BillingClientActivity) {
                with(binding.webView) {
                    if (canGoBack()) {
                        goBack()
                    } else {
                        if (binding.contentView.isVisible) return@with
                        if (binding.loadingView.isVisible) {
                            hideLoading()
                        }
                        setResult(8625)
                        finish()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            ActivityTransitions.applyCloseTransition(this@BillingClientActivity)
                        } else {
                            @Suppress("DEPRECATION")
                            this@BillingClientActivity.overridePendingTransition(
                                R.anim.slide_from_down_fast_300,
                                R.anim.slide_to_up_fast_300
                            )
                        }
                    }
                }
            }
        }
    }
}
