/*
 * Keeps a perfect-posture score in a state flow that starts at -1.0 and is filled when
 * initPerfectIncidence fetches the incidence rate through the data source's target and maps it
 * with CoachMapper.incidenceRate.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.posture_problem.perfect

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.support2.StateFlowFactory
import app.callbacks.TaggedDelegate as AiReportInfoDataSource
import app.delegate2.AnalyticsConfig
import app.domain.repo.CoachMapper
import app.domain.repo.getPerfectIncidence
import app.stat.StatApiProvider
import app.support2.DebugConfig
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

class AiReportPosturePerfectViewModel(
    private val dataSource: AiReportInfoDataSource
) : BaseViewModel() {
    private val mCenterScore = StateFlowFactory.createMutableStateFlow(-1.0)
    val mScore = DebugConfig.asReadOnly(mCenterScore)

    /** Loads this month's perfect-posture incidence rate from the stat API; a failed load keeps -1.0. */
    fun initPerfectIncidence() {
        viewModelScope.launch {
            // Wraps the AnalyticsConfig target so getPerfectIncidence can reach the stat API
            // through the StatApiProvider interface.
            val provider = object : StatApiProvider {
                override val statApi: Any? = (dataSource.target as AnalyticsConfig).target
            }
            val result = handleApi({ getPerfectIncidence(provider) }, CoachMapper.incidenceRate)
            // Only a Success result writes the value, so a later failed call keeps the last
            // successful rate.
            if (result is DataResult.Success) mCenterScore.value = result.data
        }
    }
}
