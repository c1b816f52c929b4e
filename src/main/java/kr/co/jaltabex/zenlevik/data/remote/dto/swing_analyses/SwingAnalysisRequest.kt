/*
 * Bundles an analysis part, a status string and a swing part into one request body. Gson writes
 * each under its SerializedName key, and none of the three is nullable.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses

import com.google.gson.annotations.SerializedName
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses.analysis.SwingAnalysisRequestAnalysisDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses.swing.SwingAnalysisRequestSwingDTO

data class SwingAnalysisRequest(
    @SerializedName("analysis") val analysis: SwingAnalysisRequestAnalysisDTO,
    @SerializedName("analyticsStatus") val analyticsStatus: String,
    @SerializedName("swing") val swing: SwingAnalysisRequestSwingDTO,
)
