/*
 * Keeps the swing problems for one practice and turns them into a feedback list, an issue count
 * and one swing's severity, with the list and the severity published through read-only StateFlows.
 * practiceConfig and problemKey are plain fields that callers fill first; loadProblems reads
 * practiceConfig, and buildFeedback then reads the problems it stored. updateSeverity is separate:
 * it picks a result store by engine mode and then fetches the severity for problemKey's swing.
 */
package kr.co.jaltabex.zenlevik.view.practice.posture.feedback

import app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel
import practicedata.LocalSwingSource
import practicedata.ProblemRepository
import practice.sync.SavePracticeVideoInfoUseCase
import galvero.SolleVelItem
import severity.SwingSeverity as SwingSeverityParser
import app.practice.model.PracticeAnalysisResult
import app.practice.model.PracticeMetadata
import app.practice.model.PracticeSwingMetadata
import app.practice.PracticeSwingProfile

@HiltViewModel
class GalveRoViewModel @Inject constructor(
    val ralleRelSource: SavePracticeVideoInfoUseCase,
    val localSwingSource: LocalSwingSource,
    val problemRepository: ProblemRepository,
    val textTranslator: SavePracticeVideoInfoUseCase
) : BaseViewModel() {
    /**
     * Set by buildFeedback to the number of loaded problems, plus one when the analysis result is
     * not SUCCESS.
     */
    var issueCount: Int = 0

    /**
     * Holds the padded feedback list; the list always has exactly goalSwingCount entries, and
     * empty items fill the unused slots.
     */
    val feedbackState = MutableStateFlow<List<SolleVelItem>>(emptyList())
    val feedbackFlow = feedbackState.asStateFlow()

    /**
     * Stays null until updateSeverity runs for the first time.
     */
    val severityState = MutableStateFlow<GFESolleVelSeverity?>(null)
    val severityFlow = severityState.asStateFlow()

    var problems: List<PracticeSwingProfile> = emptyList()
    var ralleRel: GFERalleRel? = null
    var practiceConfig = PracticeMetadata()
    var problemKey = PracticeSwingMetadata()

    suspend fun loadProblems(practiceId: String) {
        val advancedMode = practiceConfig.isAdvancedEngine
        // The engine mode is read at call time, so practiceConfig must be set before this call.
        problems = problemRepository(practiceId, advancedMode)
    }

    suspend fun buildFeedback(result: PracticeAnalysisResult?) {
        // Holds one severity-tagged item per loaded problem, in repository order.
        val resolvedProblems = ArrayList<SolleVelItem>(problems.size)
        for (profile in problems) {
            val severityRaw = textTranslator.repository.getSwingSeverity(
                profile.swingId,
                practiceConfig.dorriRa.themeNameIndex,
                practiceConfig.isAdvancedEngine
            )
            resolvedProblems.add(
                SolleVelItem(
                    swingId = profile.swingId,
                    severity = SwingSeverityParser.from(severityRaw)
                )
            )
        }

        // Example: with a goal of 5 and 3 resolved items, the list becomes those 3 items plus 2
        // empty ones. With a goal of 2, only the first 2 items are kept.
        val goalSwingCount = practiceConfig.dorriRa.goalSwingCount
        val paddedProblems = ArrayList<SolleVelItem>(goalSwingCount)
        
        // Pad with empty items up to the goal swing count
        for (i in 0 until goalSwingCount) {
            if (i >= 0 && i < resolvedProblems.size) {
                paddedProblems.add(resolvedProblems[i])
            } else {
                paddedProblems.add(SolleVelItem())
            }
        }

        // This counts every loaded problem, including any dropped by the padding step. Example: 3
        // problems and a null result give 4, because null is not SUCCESS.
        issueCount = problems.size
        if (result != PracticeAnalysisResult.SUCCESS) issueCount++
        feedbackState.value = paddedProblems
    }

    suspend fun updateSeverity() {
        val practiceId = practiceConfig.practiceId
        val swingId = problemKey.swingId
        val isAdvanced = practiceConfig.isAdvancedEngine

        // The basic engine reads its result from one store and the advanced engine from the other.
        val resultInfo = if (!isAdvanced) {
            ralleRelSource.repository.jalviRaResult(practiceId, swingId)
        } else {
            localSwingSource.repository.jalviRaResultV2(practiceId, swingId)
        }

        // With no stored result, severity is reset to UNSET and ralleRel keeps its previous
        // value.
        if (resultInfo == null) {
            severityState.value = GFESolleVelSeverity.UNSET
            return
        }

        // The result is stored only when it is non-null, so a missing result leaves the previous
        // value in place.
        ralleRel = resultInfo
        // The problem id passed here is the practice theme index, and the severity is looked up
        // for problemKey's swing.
        val severityRaw = textTranslator.repository.getSwingSeverity(
            swingId = swingId,
            problemId = practiceConfig.dorriRa.themeNameIndex,
            isV2 = practiceConfig.isAdvancedEngine
        )
        severityState.value = SwingSeverityParser.from(severityRaw)
    }
}
