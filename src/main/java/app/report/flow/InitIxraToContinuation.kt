package app.report.flow

import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportMetadataViewModel

/**
 * ViewModel의 initIxraToMetadataByEngineVersion을 호출한다.
 */
internal class InitIxraToContinuation(
    private val model: ReportMetadataViewModel
) {
    /**
     * 두 인자를 모두 null로 하여 initIxraToMetadataByEngineVersion을 실행한다.
     */
    suspend operator fun invoke() {
        // Both arguments are passed as null explicitly; the callee decides what null means for url
        // and serverPath.
        model.initIxraToMetadataByEngineVersion(
            url = null,
            serverPath = null
        )
    }
}
