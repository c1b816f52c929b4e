package kr.co.jaltabex.zenlevik.view.common.web_view

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.webview.CloseActivityAction
import app.webview.DefaultWebChromeClient
import app.webview.DefaultWebViewClient
import app.webview.RefreshTokenReloadCoroutine
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager

/**
 * Generic in-app web page: loads the URL it is started with (with the user's token header when signed in),
 * shows load progress, back/forward buttons, file choosers, and hands app links and other schemes on through
 * [DefaultWebViewClient].
 */
class DefaultWebViewActivity : AppCompatActivity() {

    class ActivityDefaultWebViewBinding(val root: View) {
        val defaultWebView: WebView = root.findViewById(R.id.web_view_2)
        val defaultWebViewProgressBar: ProgressBar = root.findViewById(R.id.progress_bar)
        val imageBottomLeft: ImageView = root.findViewById(R.id.image_bottom_left)
        val imageBottomRight: ImageView = root.findViewById(R.id.image_bottom_right)
    }

    lateinit var binding: ActivityDefaultWebViewBinding
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
            filePathCallback = null
        }

    val currentUrl: String get() = binding.defaultWebView.url ?: getUrl()

    fun getUrl(): String = intent.getStringExtra(EXTRA_URL) ?: ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultWebViewBinding(LayoutInflater.from(this).inflate(R.layout.activity_default_web_view, null))
        setContentView(binding.root)
        binding.defaultWebView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = DefaultWebViewClient(this@DefaultWebViewActivity, this)
            webChromeClient = DefaultWebChromeClient(this@DefaultWebViewActivity)
        }
        // The right-hand button goes back and the left-hand one forward, as DefaultWebViewClient tints them.
        binding.imageBottomRight.setOnClickListener { if (binding.defaultWebView.canGoBack()) binding.defaultWebView.goBack() }
        binding.imageBottomLeft.setOnClickListener { if (binding.defaultWebView.canGoForward()) binding.defaultWebView.goForward() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.defaultWebView.canGoBack()) binding.defaultWebView.goBack() else CloseActivityAction(this@DefaultWebViewActivity, 0).invoke()
            }
        })
        lifecycleScope.launch { RefreshTokenReloadCoroutine(this@DefaultWebViewActivity).run() }
    }

    /** Loads the page, with the signed-in user's token in the header the app's web pages read. */
    fun loadUrlWithAuth() {
        val token = FirebaseAuthManager.currentUserToken
        if (token.isNullOrEmpty()) binding.defaultWebView.loadUrl(getUrl())
        else binding.defaultWebView.loadUrl(getUrl(), mapOf("X-Access-Token" to "Bearer $token"))
    }

    fun showLoading(show: Boolean) {
        binding.defaultWebViewProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showError() {
        showLoading(false)
        Toast.makeText(this, R.string.common_default_error, Toast.LENGTH_SHORT).show()
    }

    fun openInExternalBrowser(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            showError()
        }
    }

    companion object IntentFactory {
        private const val EXTRA_URL = "web_view_url"
        private const val EXTRA_TYPE = "web_view_type"

        /** [type] is the caller's page kind (12 for a plain page); it travels with the intent. */
        fun createIntent(context: Context, type: Int, url: String): Intent =
            Intent(context, DefaultWebViewActivity::class.java).putExtra(EXTRA_TYPE, type).putExtra(EXTRA_URL, url)

        fun newIntent(context: Context, type: Int, url: String): Intent = createIntent(context, type, url)
    }
}
