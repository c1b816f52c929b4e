package app.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.support2.CommonUtils
import app.view2.makeVisible

/**
 * [IxraToBottomSheet]의 WebView 클라이언트
 *
 * 메인 프레임 로드 오류 시 로그를 남기고 로드 실패 레이아웃을 표시하며,
 * 리소스 요청마다 요청 헤더를 로그로 남긴다.
 *
 * @param owner 로드 실패 레이아웃을 가진 [IxraToBottomSheet]
 */
class BottomSheetWebViewClient(private val owner : IxraToBottomSheet) : WebViewClient() {

    /**
     * `isForMainFrame` 인 요청의 오류만 로그 출력 후
     * [IxraToBottomSheet.binding]의 로드 실패 레이아웃을 표시
     *
     * @param view 웹 페이지 파라미터. View that wants to perform a reload.
     * @param request 웹 브라우저 파라미터. Information about the request.
     * @param error 에러 전송을 위한 객체. Details about the error.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)

        // Subresource failures such as images or scripts are ignored; only a failed main document
        // shows the failure layout.
        if (request != null) {
            if (request.isForMainFrame) {
                CommonUtils.logMessage("TAG_DEBUG", "Rhythm Tempo Bottom Sheet onReceivedError() error\nerrorCode ${error?.errorCode}\n,description : ${error?.description}")
                this.owner.binding.ixraToBottomSheetLoadFailBackgroundLayout.makeVisible()
            }
        }
    }

    /**
     * 요청 헤더를 로그로 남기고 기본 처리를 따른다.
     *
     * @param view 웹 페이지 파라미터. The [android.webkit.WebView] requesting the resource.
     * @param request 웹 브라우저 파라미터
     * @return The response to use for the request,<br>
     * Otherwise null. In this case WebView will use the default method with loadUrl(String)
     */
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // This is called on a WebView background thread for every resource request, and the
        // headers are only logged.
        CommonUtils.logMessage("TAG_NW", "Rhythm Tempo Bottom Sheet shouldInterceptRequest() requestHeader : ${request?.requestHeaders}")
        return super.shouldInterceptRequest(view, request)
    }
}
