package app.webview

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.action.MultiActionRunnable
import app.bottomsheet.BottomSheetShowListener
import app.databinding.WebViewBinding2
import app.listeners.MultiActionClickListener
import valritix.ValriTixLoginAction
import app.view2.makeVisible
import app.view2.setBottomShadow
import androidx.core.os.BundleCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 인자로 받은 url 을 WebView 로 보여주는 Bottom sheet. 멤버 변수 [binding]
 *
 * url 이 없으면 로드 실패 레이아웃을 표시하고, 있으면 WebView 설정 후 로드한다.
 *
 * @property binding Bottom sheet 레이아웃 바인딩
 * @property onDismissCallback Bottom sheet 다이얼로그 종료 시 호출되는 객체
 *
 * @constructor IxraToBottomSheet
 */
class IxraToBottomSheet : BottomSheetDialogFragment() {

    /**
     * This is set in onCreateView; accessing it before then throws.
     */
    lateinit var binding: WebViewBinding2

    var onDismissCallback: ValriTixLoginAction? = null

    /**
     * [BottomSheetDialog]를 만들고 표시될 때의 리스너를 등록
     *
     * @param savedInstanceState 이전 argument data
     * @return [BottomSheetDialog] 적용된 Bottom sheet dialog 객체
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(this.requireContext(), this.theme).apply {
            // The show listener is passed this fragment and mode 1.
            this.setOnShowListener(BottomSheetShowListener(this@IxraToBottomSheet, 1))
        }
    }

    /**
     * 레이아웃 바인딩을 생성
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to.  The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     *
     * @return 생성된 [WebViewBinding2]의 루트 뷰
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding =
            WebViewBinding2.inflate(LayoutInflater.from(this.context), container, false)
        return this.binding.getRoot()
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        // The callback runs on every dismissal, after the superclass handling.
        if (this.onDismissCallback != null) {
            this.onDismissCallback?.invoke()
        }
    }

    /**
     * 초기화 모듈 및 결과 적재 :
     *  1. 상단 및 제목 UI 아이템 이벤트 핸들러 초기화
     *  2. arguments 에서 "ARGUMENT_WEB_VIEW_URL" key 의 String 값 조회
     *  3. 값이 null 이거나 "" 인 경우 로드 실패 레이아웃 표시
     *  4. 정상 url 조회되는 경우 userAgentString, viewport, [BottomSheetWebViewClient]와
     *    JavaScript 를 설정하고 url 로드
     *
     * @param outInstanceState 이전 상태 Bundle
     */
    override fun onViewCreated(view: View, outInstanceState: Bundle?) {
        super.onViewCreated(view, outInstanceState)

        // 나가기 버튼 종료 핸들러
        binding.navigationTop.apply {
            setBottomShadow()
            setCloseTextButtonClick {
                MultiActionRunnable(this@IxraToBottomSheet, 22)()
            }
        }

        binding.textTitle.setOnClickListener(MultiActionClickListener(this@IxraToBottomSheet, 20))

        // The URL is stored as a Serializable; from API 33 the type-safe lookup is used, and below
        // that a cast returns null for a non-String value.
        val getTargetUrl: String? = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleCompat.getSerializable(
                    bundle,
                    "ARGUMENT_WEB_VIEW_URL",
                    String::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("ARGUMENT_WEB_VIEW_URL")?.let { it as? String }
            }
        }

        // A missing or empty URL shows the failure layout and skips WebView setup entirely.
        if ( getTargetUrl.isNullOrEmpty() ) {
            this.binding.ixraToBottomSheetLoadFailBackgroundLayout.makeVisible()
            return
        }

        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            // The user agent is replaced entirely with a fixed app tag and the OS release, and
            // does not append to the default.
            settings.userAgentString = "Zenlevik/2.80.1 " + "(Android ${Build.VERSION.RELEASE})" + " inapp"

            // The client is assigned after loadUrl is called; since loading is asynchronous, it is
            // expected to be in place for the load's callbacks.
            loadUrl(getTargetUrl)
            webViewClient = BottomSheetWebViewClient(owner = this@IxraToBottomSheet)
        }

    }

    /**
     * 드래그 상태가 되면 Bottom sheet 를 펼친 상태로 바꾸는 콜백 [BottomSheetBehavior.BottomSheetCallback]
     *
     * @property behavior `BottomSheet` 객체의 `BottomSheetBehavior<View>`
     */
    class ExpandOnDragCallback(private val behavior: BottomSheetBehavior<View>) : BottomSheetBehavior.BottomSheetCallback() {

        /**
         * 아무 동작도 하지 않음
         *
         * @param bottomSheetView Bottom sheet View
         */
        override fun onSlide(bottomSheetView: View, slideOffset: Float) {
        }

        /**
         * `newState` 값이 1 인 경우 펼친 상태로 변경
         *
         * @param bottomSheetView Bottom sheet View
         * @param newState 변경된 상태값
         */
        override fun onStateChanged(bottomSheetView: View, newState: Int) {
            // Value 1 is treated as the dragging state; the sheet is forced to expanded, so
            // dragging does not collapse it through this path.
            if (newState == 1) { // newState 값이 dragged 된 상태를 의미할 때,
                this.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

}
