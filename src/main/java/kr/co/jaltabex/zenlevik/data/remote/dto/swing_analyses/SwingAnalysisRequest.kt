package kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses

import k5.b_2
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses.analysis.SwingAnalysisRequestAnalysisDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses.swing.SwingAnalysisRequestSwingDTO

/**
 * No field is nullable or defaulted. analyticsStatus is a plain String and is not checked against
 * any set of values here.
 */
data class SwingAnalysisRequest(
    @b_2("analysis") val analysis: SwingAnalysisRequestAnalysisDTO,
    @b_2("analyticsStatus") val analyticsStatus: String,
    @b_2("swing") val swing: SwingAnalysisRequestSwingDTO,
)
