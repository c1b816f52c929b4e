package kr.co.jaltabex.zenlevik.view.ai_report.main

import app.ui.base.BaseViewModel
import tooltip.SwingResultTooltipUseCase as SolleVelEngine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.model.swing.SolleVelScore
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelItem
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import logger.DebugLogger
import app.swing.sample.SolleVelScoreJsonParser
import app.swing.SwingMetadata
import app.rallerel.GetSolleVelScoreListUseCase
import app.firebase.UserInfoState
import app.swing.ProblemSeverityHolder
import java.math.BigDecimal
import java.math.RoundingMode

class ReportProblemViewModel(
    val solleVelEngine: SolleVelEngine,
    val contentProblemScoreParser: SolleVelScoreJsonParser,
    val getSolleVelScoreListUseCase: GetSolleVelScoreListUseCase
) : BaseViewModel() {
    var swingMetadata: SwingMetadata = SwingMetadata()

    var currSolleVel: GFESolleVelType = GFESolleVelType.INVALID
    var currSwingEnable: GFESolleVelSeverity = GFESolleVelSeverity.UNSET

    /**
     * -1 means no problem has been selected yet.
     */
    val _problemIndexFlow = MutableStateFlow(-1)
    val problemIndexFlow = _problemIndexFlow.asStateFlow()

    val _problemItemFlow = MutableStateFlow<GFESolleVelItem?>(null)
    val problemItemFlow = _problemItemFlow.asStateFlow()

    val _problemScoreFlow = MutableStateFlow(arrayListOf<Float>())
    val problemScoreFlow = _problemScoreFlow.asStateFlow()

    val _currScoreFlow = MutableStateFlow(0f)
    val currScoreFlow = _currScoreFlow.asStateFlow()

    val _problemScoreListFlow = MutableStateFlow(emptyList<Float>())
    val problemScoreListFlow = _problemScoreListFlow.asStateFlow()

    /** The titles of the swing's fixed problems, the full swing tab's solved-problem cards. */
    val scoreListState = MutableStateFlow(arrayListOf<String>())

    fun initFixedProblemCard() {
        viewModelScope.launch { app.report.flow.InitFixedProblemCardAction(this@ReportProblemViewModel).run() }
    }

    var problemList: List<Any?> = emptyList()
    var problemMap: Map<Any?, Any?> = emptyMap()

    /** The swing's problems, each with the severity the analysis gave it: the wrong ones, then the not-bad ones. */
    val problemResults: List<ProblemSeverityHolder>
        get() = swingMetadata.problemMetadata.run { getWrongItems() + getNotBadItems() }

    /** The swing's representative problem, the one the report leads with. */
    val mainProblemType: GFESolleVelType
        get() = swingMetadata.problemMetadata.solleVel.representativeProblem.type

    /** The analysed severity of the representative problem; UNSET when no problem item matches it. */
    val mainProblemSeverity: GFESolleVelSeverity
        get() = problemResults.find { it.problemType.value == mainProblemType.swigValue }?.initialSeverity ?: GFESolleVelSeverity.UNSET

    /** The shown problem's analysed severity (its swig value) on the swing step it belongs to; the description's step rows read it. */
    val initialStatus: Map<kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId, Int>
        get() = problemResults.filter { it.problemType.value == currSolleVel.swigValue }
            .associate { it.problemType.stepId to it.initialSeverity.swigValue }

    internal suspend fun setCurrProblemScoreList(sain: String?, problemIndex: Int, clubIndex: Int) {
        try {
            // At most two requests are made. Only Fail or Error results trigger the second
            // request; Success, or any other result, is used as it is.
            var retry = getSolleVelScoreListUseCase.invoke(problemIndex, clubIndex, UserInfoState.uid, sain.orEmpty())
            // 실패나 오류 결과일 때만 한 번 더 요청합니다.
            if(retry is DataResult.Fail || retry is DataResult.Error){
                retry = getSolleVelScoreListUseCase.invoke(problemIndex, clubIndex, UserInfoState.uid, sain.orEmpty())
            }
            when(retry){
                is DataResult.Success -> {
                    _problemScoreListFlow.value = getProblemScoreList(
                        _currScoreFlow.value,
                        sain,
                        retry.data as List<SolleVelScore>
                    )
                }
                is DataResult.Fail -> {
                    // Fail and Error results are rethrown so the catch block below reports them
                    // once to Crashlytics with the swing, problem and club ids.
                    throw IllegalArgumentException("code : ${retry.statusCode}, message : ${retry.message}")
                }
                is DataResult.Error -> {
                    throw retry.exception
                }
                else -> {

                }
            }
            // This is reached only when the result was not Fail, because the Fail branch above
            // already threw.
            if (retry is DataResult.Fail) {
                throw Exception("GetSolleVelScoreListUseCase onFail. resultCode : ${retry.statusCode}")
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("swingId" to sain, "problemIdx" to problemIndex, "clubIdx" to clubIndex)
            )
            // On any failure the list becomes [-1f], so observers get a sentinel value and never
            // an empty list.
            DebugLogger.logMessage("TAG_DEBUG", "setCurrProblemScoreList retry failed : $e")
            // 실패 시 -1f 하나만 담은 리스트로 설정
            _problemScoreListFlow.value = listOf(-1f)
        }
    }

    private fun getProblemScoreList(
        scoreFlow: Float,
        sain: String?,
        scoreList: List<SolleVelScore>
    ): ArrayList<Float> {
        // 현재 sain이 scoreList에 있는지 확인
        val isContained = scoreList.any { it.swingId == sain }
        // Each score is stored as 100 minus the normalized score, cut to 2 decimals. For example,
        // a normalized score of 12.345 gives 87.655, which becomes 87.65. Converting the float to
        // a double first can move the last digit.
        val filterId = scoreList.map {
            // 100에서 정규화 점수를 뺀 값을 소수점 둘째 자리까지 남기고 버림
            BigDecimal((100 - it.normalizedScore).toDouble())
                .setScale(2, RoundingMode.DOWN)
                .toFloat()
        }.run {
            // When the current swing is not in the server list, its own score is added at the end
            // so it still appears.
            if (!isContained) {
                this.toMutableList().apply {
                    add(scoreFlow)
                }
            } else {
                this
            }
        }

        return ArrayList(filterId)
    }

    fun getSolleVelScore(problemType: Int): Float {
        val problem = swingMetadata.problemMetadata.solleVel.item(GFESolleVelType.fromSwigValue(problemType))
        // The same 100-minus rule with 2-decimal truncation as getProblemScoreList, so the current
        // score and the list scores can be compared.
        return BigDecimal((100 - problem.normalizedScore).toDouble()).setScale(2, RoundingMode.DOWN).toFloat()
    }

    /**
     * 현재 선택된 엔진 문제 적용
     */
    fun setSolleVel(problemType: Int){
        // Without a swing result, nothing is published and the previous item stays in place.
        if(swingMetadata.ralleRel == null){
            return
        }

        // An INVALID request publishes an empty item and returns here. So the INVALID branch of
        // the when below, which picks the representative problem, is reached only through a value
        // that fromSwigValue maps to INVALID.
        if(problemType == GFESolleVelType.INVALID.swigValue){
            _problemItemFlow.value = GFESolleVelItem()
            return
        }

        // 현재 선택된 엔진 문제 적용
        val solleVel = when(GFESolleVelType.fromSwigValue(problemType)){
            GFESolleVelType.INVALID -> {
                // 대표 문제 선택
                swingMetadata.problemMetadata.solleVel.representativeProblem.type
            }
            else -> {
                GFESolleVelType.fromSwigValue(problemType)
            }
        }

        currSolleVel = solleVel

        // UNSET is used when no metadata item matches the chosen problem type.
        val severity = swingMetadata.problemMetadata.problemItems.find { it.problemType.value == solleVel.swigValue }?.initialSeverity ?: GFESolleVelSeverity.UNSET

        val score = this.getSolleVelScore(solleVel.swigValue)
        // The score is already truncated to two decimals, so it is published as it is.
        _currScoreFlow.value = score
        _problemItemFlow.value = GFESolleVelItem(solleVel, severity, 0f,  score)
    }

    /**
     * Loads the score list of a problem for the posture description's trend graph (into
     * [problemScoreListFlow]): the sample swing's from its asset, any other from the server.
     */
    fun setProblemTypeAndLoadList(isShowSwingLoading: Boolean, problemType: Int, swingId: String, clubType: Int) {
        viewModelScope.launch {
            app.report.flow.ProblemScoreListCollector(isShowSwingLoading, this@ReportProblemViewModel, problemType, swingId, clubType).collect()
        }
    }

    fun getSolleVel() : Int {
        // INVALID's swigValue is returned when no item has been published yet.
        return (_problemItemFlow.value?.type ?: GFESolleVelType.INVALID).swigValue
    }

}
