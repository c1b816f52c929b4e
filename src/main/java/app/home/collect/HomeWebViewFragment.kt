/*
 * Shows the home page in a WebView, with a two-minute timer that swaps in an error screen if the
 * page never gets far enough in loading. Loading state lives in an activity-scoped view model and
 * is toggled through SetHomeWebViewLoadingContinuation, while loadingJob holds the running timer.
 * The usual sequence is resetViews, showLoading, then loadHomeUrl. WebProgressClient ends the
 * loading phase by cancelling and nulling loadingJob and revealing the WebView, and showErrorState
 * ends it with the error screen. Lifecycle callbacks rerun that sequence when the fragment is
 * shown again or resumes while still loading.
 */
package app.home.collect

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.WebErrorBinding
import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import app.firebase.UserInfoState
import app.swing4.SwingOrientationTables
import app.time.DateFormatter
import app.view2.makeGone
import app.view2.makeVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.common.web_view.HomeWebViewJavaScriptBridge
import java.util.Date

@AndroidEntryPoint
class HomeWebViewFragment : Fragment() {

    /**
     * Assigned in onCreateView, and read by every method here and by WebProgressClient, so none of
     * them may run before the view exists.
     */
    lateinit var binding: WebErrorBinding
    /**
     * This is a lazy delegate rather than the view model itself, which is why callers read
     * viewModel.value; the instance is shared with the hosting activity.
     */
    val viewModel = activityViewModels<HomeWebViewEventViewModel>()
    /**
     * Non-null only while the timeout timer is pending; showErrorState and WebProgressClient both
     * cancel and null it, and the timer checks it before showing the error.
     */
    var loadingJob: Job? = null
    /**
     * Passed to the JavaScript bridge in onViewCreated, so it must be set before that call to
     * reach the bridge.
     */
    var bridgeListener: ReportClickListener? = null

    /**
     * Hides the image's parent container, the WebView and the error template, so nothing shows
     * until progress or an error picks one.
     */
    fun resetViews() {
        binding.apply {
            (imageView.parent as View).makeGone()
            webView.makeGone()
            errorTemplate.makeGone()
        }
    }

    /**
     * 어플리케이션에서 관리하는 URL을 반환합니다.
     */
    private fun getAppManagedUrl(): String {
        return getString(R.string.app_home_url)
    }

    /**
     * 웹뷰에 앱 관리 URL을 로드합니다.
     * 게스트가 아니라면 토큰 헤더와 닉네임, 손 방향, 타임존 정보를 포함해서 로드합니다.
     */
    fun loadHomeUrl() {
        // Guests and default users get the bare resource URL, with no header and no query
        // parameters.
        if (UserInfoState.isDefaultOrGuest()) {
            binding.webView.loadUrl(getAppManagedUrl())
        } else {
            // 토큰 검사를 그때 그때 해야함
            FirebaseAuthManager.currentUserToken?.let {
                // For a token abc, the request carries the header X-Access-Token: Bearer abc.
                val headerMap = mapOf("X-Access-Token" to "Bearer $it")
                val timeZone = DateFormatter.formatTimeZoneOffset(Date())
                val handType = SwingOrientationTables.getHandedName(UserInfoState.handedId.swigValue)
                val nickname = UserInfoState.nickName
                // Appends nickname, hand and timeZone in that order to the URL from resources, and
                // the builder encodes each value.
                val uri = getAppManagedUrl().toUri().buildUpon().appendQueryParameter("nickname", nickname).appendQueryParameter("hand", handType).appendQueryParameter("timeZone", timeZone).build()
                binding.webView.loadUrl(uri.toString(), headerMap)

            } ?: lifecycleScope.launch { RefreshTokenContinuation(this@HomeWebViewFragment) }
        }
    }

    fun showErrorState() {
        // Clears the shared loading flag first, so a later showLoading call is not stopped by its
        // early return.
        if (viewModel.value.isLoading) {
            val vm = viewModel.value
            vm.viewModelScope.launch {
                app.home.collect.SetHomeWebViewLoadingContinuation(vm, false)
            }
        }

        // Cancelling and nulling the timer here stops a pending timeout from calling this method a
        // second time.
        loadingJob?.cancel()
        loadingJob = null

        // WebView 로딩 중단
        binding.webView.stopLoading()

        // Picks the network text when no connection is reported, and the generic web error text
        // otherwise.
        val isNetwork = ZenleVikApp.AppHelper.isNetworkAvailable()
        val title: String
        val description: String

        if (isNetwork.not()) {
            title = getString(R.string.network_error_title)
            description = getString(R.string.network_error_description)
        } else {
            title = getString(R.string.web_error_title)
            description = getString(R.string.error_description)
        }

        binding.errorTemplate.apply {
            setErrorTitle(title)
            setErrorDescription(description)
            // The reload button repeats the same reset, loading and load sequence that
            // onHiddenChanged uses.
            setErrorButton(
                ErrorTemplateButton(
                text = getString(R.string.reload),
                // 뷰 초기화 후 다시 로드
                onClick = {
                    resetViews()
                    showLoading()
                    loadHomeUrl()
                },
                isDialog = true
            ))
        }

        // UI 상태 변경 (에러 화면 표시)
        (binding.imageView.parent as View).makeGone()
        binding.webView.makeGone()
        binding.errorTemplate.makeVisible()
    }

    /**
     * Marks the page as loading and starts a 120-second timer that shows the error screen unless
     * something cancels it first. If the view model already reports loading, the method returns at
     * once and no new timer starts.
     */
    fun showLoading() {
        // 이미 로딩중이라면 중복 실행 방지
        if (viewModel.value.isLoading) return

        val vm = viewModel.value
        vm.viewModelScope.launch {
            app.home.collect.SetHomeWebViewLoadingContinuation(vm, true)
        }

        // lifecycleScope를 사용하여 Fragment 생명주기에 안전하게 타이머 관리
        loadingJob?.cancel()
        // The timer runs in the view lifecycle owner's scope, so it ends with the view; if no
        // lifecycle owner is set, loadingJob becomes null and no timeout runs.
        loadingJob = binding.lifecycleOwner?.lifecycleScope?.launch {
            // 로딩 시작 전 에러 화면 등 초기화
            resetViews()

            // 120초(2분) 대기
            kotlinx.coroutines.delay(120_000L)

            // 타이머가 해제되지 않았다면 에러 화면 표시
            if (loadingJob != null) showErrorState()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_web_view, container, false)
        // Setting the view lifecycle owner here is what gives showLoading a lifecycle scope for
        // its timer.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding clears the loading flag and hides every view, while showing again repeats the
        // full reset, loading and load sequence.
        if (hidden) {
            // 화면이 가려질 때: 로딩 중이었다면 상태 원복
            if (viewModel.value.isLoading) {
                val vm = viewModel.value
                vm.viewModelScope.launch {
                    app.home.collect.SetHomeWebViewLoadingContinuation(vm, false)
                }
            }
            resetViews()
        } else {
            // 화면이 다시 나타날 때: 뷰 리셋 후 로딩 재시작
            resetViews()

            // 로딩 재시작
            showLoading()

            // 페이지 재로드
            loadHomeUrl()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a fragment still marked as loading restarts on resume, and a page that has finished
        // loading is left as it is.
        if (viewModel.value.isLoading) {
            // 뷰 초기화 후 로딩 재시작
            resetViews()
            showLoading()

            loadHomeUrl()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts before the WebView is set up, so the timer covers the whole first load.
        showLoading()

        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                val androidVersion = "(Android ${Build.VERSION.RELEASE})"
                // The user agent includes the Android release, for example (Android 14), followed
                // by an inapp marker.
                userAgentString = "Zenlevik/2.80.1 $androidVersion inapp"
                textZoom = 100
                // Caching is off, so each load fetches the page again.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            // 롱클릭 동작 차단
            setOnLongClickListener { true }
            isLongClickable = false
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false

            // Kind 0 picks the fragment branch in the progress client, which casts its owner back
            // to this fragment.
            webViewClient = WebViewErrorClient(this@HomeWebViewFragment, 0)
            webChromeClient = WebProgressClient(this@HomeWebViewFragment, 0)
            // Page scripts reach the bridge under the name gfWebViewInterface.
            addJavascriptInterface(HomeWebViewJavaScriptBridge(requireActivity(), bridgeListener), "gfWebViewInterface")
        }

        loadHomeUrl()

        binding.imageView.setOnClickListener {
            // 웹뷰 최상단으로 스크롤
            binding.webView.scrollTo(0, 0)
        }
    }

}
