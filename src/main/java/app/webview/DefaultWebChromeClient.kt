package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.view2.makeGone
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity

/**
 * Web URL 로드 진행 상태 [WebChromeClient.onProgressChanged] 와
 * [WebChromeClient.onShowFileChooser] 처리 클래스.
 *
 * 멤버변수 : [DefaultWebViewActivity] 의 Instance 화된 객체 [activity]
 * 멤버함수 : [onProgressChanged], [onShowFileChooser] override.
 *
 * @constructor DefaultWebChromeClient(activity)
 * @param activity [DefaultWebViewActivity] 객체
 */
class DefaultWebChromeClient(private val activity: DefaultWebViewActivity)
    : WebChromeClient() {

    /** 웹뷰 로드 상태에 따른 ProgressBar `visibility` 처리를 위한 [WebChromeClient.onProgressChanged]
     *  Load 상태(프로그레스)가 100 일 때 [makeGone], 그렇지 않을 때 [makeVisible]
     *
     * @param view [WebView] instance 객체
     * @param newProgress `newProgress` [Int] 객체
     */
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // The bar is shown for every value below 100 and hidden only at exactly 100.
        super.onProgressChanged(view, newProgress)

        val progressBar = activity.binding.progressBar
        progressBar.progress = newProgress

        if (newProgress == 100) {
            progressBar.makeGone()
        } else {
            progressBar.makeVisible()
        }
    }

    /** [android.webkit.WebChromeClient.FileChooserParams] Override 로 WebView 에서 파일 첨부 시,
     *  기본 파일 선택 화면을 띄우고 사용자가 선택한 파일의 결과를 콜백값으로 반환
     *
     * 기존에 남아있는 콜백은 null 로 완료시킨 뒤 새 콜백으로 교체한다.
     * `isCaptureEnabled` 여부와 mimeTypes 는 다루지 않음.
     *
     * @param webView Web 컨텐츠를 로드할 WebView 클래스.
     * @param filePathCallback 파일 선택 결과를 반환할 callback 객체.
     * @param fileChooserParams 파일 선택 매개변수를 포함하는 객체.
     * @return 파일 선택 작업을 수락되면 true, 그렇지 않으면 false.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Returning false without a callback or params tells the WebView that no chooser was
        // started.
        if (filePathCallback == null || fileChooserParams == null) { return false }
        return try {
            // Any earlier pending callback is completed with null first, so the page that was
            // waiting on it is not left hanging.
            activity.filePathCallback?.onReceiveValue(null)
            activity.filePathCallback = filePathCallback
            // The callback is stored before launching, so the launcher result can deliver to it;
            // if launch throws, the stored callback is cleared while false is returned.
            activity.resultLauncher.launch(fileChooserParams.createIntent())

            true
        } catch (e: Exception) {
            android.util.Log.d("TAG_DEBUG", "onShowFileChooser error: $e")
            activity.filePathCallback = null
            false
        }
    }
}
