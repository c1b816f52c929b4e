/*
 * Converts a daily-report card response into DailyReportCardData. The response's cardList names
 * the cards that are present, and each card field is filled only when its key is in that list and
 * cardData holds the matching entry; otherwise the field is null. Each card's status is checked
 * with isValidStatus first. An accepted status is parsed, and any other status gives a default
 * object. Parsing errors are caught separately for each card, so one malformed card does not lose
 * the others. The rhythm-tempo and tempo-chart cards go through their own helpers, and the
 * per-swing rhythm points go through toSwingTempo.
 */
package app.billing

import app.dailyreport.CardStatus
import app.dailyreport.CardType
import app.dailyreport.DailyReportCard
import app.dailyreport.DailyReportCardData
import app.dailyreport2.DailyReportAdCard
import app.model.DailyReportSwingTempo
import app.model.DailyReportSwingTempoData
import app.model.DailyReportSwingTempoGraphData
import app.report.swing.DailyReportSwingStep
import app.report.swing.DailyReportSwingStepData
import app.support2.CommonUtils.Companion.logMessage
import app.support2.parseStepId
import report.swingdata.SwingData
import report.analysis.DailyReportAnalysisDayAndCount
import dailyreport.posture.CurrentProblem
import dailyreport.posture.PostureProblemData
import dailyreport.posture.PrevProblem
import report.rhythmtempo.DailyReportRhythmTempoData
import report.rhythmtempo.RhythmTempoStat
import report.score.AnalysisScoreData
import report.score.ScoreDetail
import report.improvement.ImprovedProblemData
import report.improvement.ImprovedProblemItem
import com.google.firebase.messaging.ErrorLogHelper

import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.card.DailyReportCardDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.rhythm_tempo.DailyReportIxraToDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.rhythm_tempo.DailyReportIxraToSwingInfoDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.tempo_chart.DailyReportTempoChartDTO
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingTempo

/**
 * Only the three listed status strings return true; any other string, including the empty string
 * that callers pass for a null status, returns false. Every card builder uses this check to choose
 * between parsing the card and returning a default object.
 */
internal fun isValidStatus(status: String): Boolean {
    val dataNotEnough = "DATA_NOT_ENOUGH"
    if ((status == "OK") ||
        (status == "NEED_PURCHASE") ||
        (status == dataNotEnough)) {
        return true
    } else {
        return false
    }
}

/**
 * Each property below reads cardList and cardData independently, so when cardList is null every
 * card field ends up null, while date is still copied.
 */
fun DailyReportCardDTO.toDailyReportData(): DailyReportCardData = DailyReportCardData(
    cardList = run {
        // If a card name cannot be converted, the whole cardList becomes null, not just that
        // entry.
        try {
            // mapIndexed gives each card its position in cardList, so the index follows the order
            // the response lists the cards.
            cardList?.mapIndexed { index, string ->
                DailyReportCard(
                    index = index,
                    listComponent = CardType.getCardType(string)
                )
            }
        } catch (e: Exception) {
            // The error is logged and null is used, so the screen gets no card list while the
            // other fields are still built.
            ErrorLogHelper.logError(e, "List<String>.toDailyReportCardList() : ", "TAG_DEBUG")
            null
        }
    },
    date = date,
    dailyCountList = cardList?.let {
        // The key must be present in cardList and cardData.count must be non-null; either one
        // missing gives null rather than an empty list.
        val countCardType = cardList?.contains("AICOACH_DAILY_COUNT")
        val cardCount = cardData?.count
        if (countCardType == true && cardCount != null) {
            // An unaccepted status gives an empty list, which is distinct from the null used when
            // the card is absent.
            if (isValidStatus(cardCount.status)) {
                try {
                    cardCount.chartData.map { dayAndCount ->
                        // the last String entry is the day, the last Double entry the count
                        var day: Any = ""
                        // A point with no Double entry keeps count at -1, and one with no String
                        // entry keeps day as the empty string. The Double is truncated by toInt,
                        // so ["Mon", 3.9] gives day "Mon" and count 3.
                        var count = -1
                        dayAndCount.map {
                            if (it is String) day = it
                            if (it is Double) count = it.toInt()
                        }
                        DailyReportAnalysisDayAndCount(
                            dateString = day as String,
                            count = count
                        )
                    }
                } catch (e: Exception) {
                    // Any failure while reading the points discards the whole list and falls back
                    // to an empty list.
                    ErrorLogHelper.logError(e, "DailyReportCountDTO.toDailyReportAnalysisDayAndCountList() : ", "TAG_DEBUG")
                    emptyList()
                }
            } else {
                emptyList()
            }
        } else null
    },
    score = cardList?.let {
        val analysisScoreCard = cardList?.contains("AICOACH_DAILY_SCORE")
        val cardScore = cardData?.score
        if (analysisScoreCard == true && cardScore != null) {
            // Every missing value in the score card falls back to -1f for numbers and "" for text,
            // so a partly filled card still builds.
            if (isValidStatus(cardScore.status)) {
                try {
                    AnalysisScoreData(
                        current = ScoreDetail(
                            date = cardScore.current?.date ?: "",
                            avgScore = cardScore.current?.stat?.avgScore?.toFloat() ?: -1f
                        ),
                        before = ScoreDetail(
                            date = cardScore.before?.date ?: "",
                            avgScore = cardScore.before?.stat?.avgScore?.toFloat() ?: -1f
                        ),
                        chartData = cardScore.current?.chartData?.map { it.toFloat() } ?: emptyList(),
                        minSwingScore = SwingData(
                            swingId = cardScore.current?.extra?.minScoreSwingInfo?.swingId ?: "",
                            time = cardScore.current?.extra?.minScoreSwingInfo?.time ?: "",
                            score = cardScore.current?.extra?.minScoreSwingInfo?.score?.toFloat() ?: -1f
                        ),
                        maxSwingScore = SwingData(
                            swingId = cardScore.current?.extra?.maxScoreSwingInfo?.swingId ?: "",
                            time = cardScore.current?.extra?.maxScoreSwingInfo?.time ?: "",
                            score = cardScore.current?.extra?.maxScoreSwingInfo?.score?.toFloat() ?: -1f
                        )
                    )
                } catch (e: Exception) {
                    logMessage("TAG_DEBUG", "DailyReportScoreDTO.toDailyReportAnalysisScoreData() : $e")
                    // A parse failure or an unaccepted status both give the default
                    // AnalysisScoreData, so the two cases look the same to the caller.
                    AnalysisScoreData()
                }
            } else {
                AnalysisScoreData()
            }
        } else null
    },
    problem = cardList?.let {
        val postureProblemCard = cardList?.contains("AICOACH_DAILY_PROBLEM")
        val cardProblem = cardData?.problem
        if (postureProblemCard == true && cardProblem != null) {
            if (isValidStatus(cardProblem.status)) {
                try {
                    val date = date
                    // The before side reads only the first problem of the previous period.
                    PostureProblemData(
                        date = date,
                        status = CardStatus.fromValue(cardProblem.status),
                        before = PrevProblem(
                            percentage = ((cardProblem.before?.problems?.firstOrNull()?.rate?.notBad
                                ?: -1.0) + (cardProblem.before?.problems?.firstOrNull()?.rate?.wrong ?: -1.0)).toFloat(),
                            problemId = cardProblem.before?.problems?.firstOrNull()?.problemId ?: -1,
                            date = cardProblem.before?.date ?: ""
                        ),
                        current = cardProblem.current?.problems?.map {
                            // Each current problem keeps both parts of its rate as well as their
                            // sum. For example, notBad 0.1 and wrong 0.4 give severityGood 0.1,
                            // severityBad 0.4 and severity 0.5.
                            CurrentProblem(
                                severity = ((it.rate?.notBad ?: -1.0) + (it.rate?.wrong ?: -1.0)).toFloat(),
                                severityGood = (it.rate?.notBad ?: -1.0).toFloat(),
                                severityBad = (it.rate?.wrong ?: -1.0).toFloat(),
                                problemId = it.problemId
                            )
                        } ?: emptyList()
                    )
                } catch (e: java.lang.Exception) {
                    logMessage("TAG_DEBUG", "DailyReportPostureProblemDTO.toDailyReportPostureProblemData() : $e")
                    // The failure default carries no date, unlike the unaccepted-status branch
                    // below, which keeps the report date.
                    PostureProblemData()
                }
            } else {
                PostureProblemData(date)
            }
        } else null
    },
    improvedProblem = cardList?.let {
        // This card is absent unless cardList holds the key and cardData.improvedProblem is
        // non-null.
        val improvedCard = cardList?.contains("AICOACH_DAILY_IMPROVEMENT")
        val cardImprove = cardData?.improvedProblem
        if (improvedCard == true && cardImprove != null) {
            val date = date
            if (isValidStatus(cardImprove.status)) {
                try {
                    // The id comes from the first current problem and is left null when there is
                    // none.
                    ImprovedProblemData(
                        date = date,
                        status = CardStatus.fromValue(cardImprove.status),
                        id = cardImprove.current?.problems?.firstOrNull()?.id,
                        before = ImprovedProblemItem(
                            severityGood = (cardImprove.before?.problems?.firstOrNull()?.rate?.notBad)?.toFloat() ?: -1f,
                            severityBad = (cardImprove.before?.problems?.firstOrNull()?.rate?.wrong)?.toFloat() ?: -1f,
                            severityThreshold = ((cardImprove.before?.problems?.firstOrNull()?.rate?.notBad)?.toFloat() ?: -1f) + ((cardImprove.before?.problems?.firstOrNull()?.rate?.wrong)?.toFloat() ?: -1f),
                            date = cardImprove.before?.date ?: "",
                            swingData = SwingData(
                                swingId = cardImprove.before?.problems?.firstOrNull()?.swing?.id ?: "",
                                time = cardImprove.before?.problems?.firstOrNull()?.swing?.time ?: "",
                            )
                        ),
                        current = ImprovedProblemItem(
                            severityGood = (cardImprove.current?.problems?.firstOrNull()?.rate?.notBad)?.toFloat() ?: -1f,
                            severityBad = (cardImprove.current?.problems?.firstOrNull()?.rate?.wrong)?.toFloat() ?: -1f,
                            severityThreshold = ((cardImprove.current?.problems?.firstOrNull()?.rate?.notBad)?.toFloat() ?: -1f) + ((cardImprove.current?.problems?.firstOrNull()?.rate?.wrong)?.toFloat() ?: -1f),
                            date = cardImprove.current?.date ?: "",
                            swingData = SwingData(
                                swingId = cardImprove.current?.problems?.firstOrNull()?.swing?.id ?: "",
                                time = cardImprove.current?.problems?.firstOrNull()?.swing?.time ?: "",
                            )
                        ),
                    )
                } catch (e: Exception) {
                    ErrorLogHelper.logError(e, "DailyReportImprovedProblemDTO.toDailyReportImprovedProblemData() : ", "TAG_DEBUG")
                    // Unlike most other cards, a parse failure here makes the field null, while an
                    // unaccepted status below still returns an object that keeps the date.
                    null
                }
            } else {
                ImprovedProblemData(date = date)
            }
        } else null
    },
    ixraTo = cardList?.let {
        val ixraToCard = cardList?.contains("AICOACH_DAILY_IXRATO")
        val cardRhythm = cardData?.ixraTo
        if (ixraToCard == true && cardRhythm != null) {
            // Status checking and fallbacks happen inside toIxraToData, so this branch only gates
            // on the key and the entry being present.
            cardRhythm.toIxraToData()
        } else null
    },
    swingStep = cardList?.let {
        val swingStepCard = cardList?.contains("AICOACH_DAILY_SWINGSTEP")
        val stepAdvancedAdInfo = cardData?.step
        if (swingStepCard == true && stepAdvancedAdInfo != null) {
            // Steps are parsed only for an accepted status; otherwise the default step data is
            // used.
            if (isValidStatus(stepAdvancedAdInfo.status)) {
                try {
                    DailyReportSwingStepData(
                        bestStepId = (stepAdvancedAdInfo.sortedSteps?.firstOrNull() ?: "").parseStepId(),
                        goodStepList = stepAdvancedAdInfo.bestSteps?.map {
                            DailyReportSwingStep(
                                swingId = it.swingId,
                                step = it.step.parseStepId()
                            )
                        } ?: emptyList(),
                        badStepList = stepAdvancedAdInfo.worstSteps?.map {
                            DailyReportSwingStep(
                                swingId = it.swingId,
                                step = it.step.parseStepId()
                            )
                        } ?: emptyList()
                    )
                } catch (e: Exception) {
                    logMessage("TAG_DEBUG", "DailyReportSwingStepDTO.toDailyReportSwingStepData() : $e")
                    DailyReportSwingStepData()
                }
            } else {
                DailyReportSwingStepData()
            }
        } else null
    },
    tempo = cardList?.let {
        val swingTempoCard = cardList?.contains("AICOACH_DAILY_TEMPOCHART")
        val tempoChartDTO = cardData?.tempoChart
        if (swingTempoCard == true && tempoChartDTO != null) {
            val date = date
            // The report date is passed down so the chart result carries it even when its own
            // status is not accepted.
            tempoChartDTO.toTempoChartData(date ?: "")
        } else null
    },
    advancedAdCard =
        cardList?.let {
            val adCard = cardList?.contains("AICOACH_DAILY_SUBSCRIPTION")
            val cardAd = cardData?.subscription
            // This card skips isValidStatus, so any status string, or "" when it is null, is
            // handed straight to CardStatus.fromValue.
            if (adCard == true && cardAd != null) {
                DailyReportAdCard(
                    status = CardStatus.fromValue(cardAd.status ?: "")
                )
            } else null
        }
)

/**
 * Builds rhythm-tempo data from the current and previous periods. An unaccepted status returns the
 * default object without reading any values, and a parse failure also returns the default after
 * logging.
 */
internal fun DailyReportIxraToDTO.toIxraToData(): DailyReportRhythmTempoData {
    val status = this.status ?: ""
    if (isValidStatus(status)) {
        // Substituting an empty DTO lets the SwingData fields below fall back to "" and -1f
        // without null checks on the whole info object.
        val minRhythmInfo = this.current?.extra?.minSwingRhythmInfo ?: DailyReportIxraToSwingInfoDTO()
        val maxRhythmInfo = this.current?.extra?.maxSwingRhythmInfo ?: DailyReportIxraToSwingInfoDTO()
        return try {
            DailyReportRhythmTempoData(
                status = CardStatus.fromValue(status),
                current = RhythmTempoStat(
                    avgRhythm = this.current?.stat?.avgSwingRhythm?.toFloat() ?: -1f,
                    avgTempo = this.current?.stat?.avgSwingTempo?.toFloat() ?: -1f,
                    date = this.current?.date ?: ""
                ),
                before = RhythmTempoStat(
                    avgRhythm = this.before?.stat?.avgSwingRhythm?.toFloat() ?: -1f,
                    avgTempo = this.before?.stat?.avgSwingTempo?.toFloat() ?: -1f,
                    date = this.before?.date ?: ""
                ),
                chartData = this.current?.chartData?.map {
                    // Each chart point is converted separately, so a malformed point becomes a
                    // default GFESwingTempo and does not drop the rest of the chart.
                    it.toSwingTempo()
                } ?: emptyList(),
                minSwingRhythm = SwingData(
                    swingId = minRhythmInfo.swingId ?: "",
                    time = minRhythmInfo.time ?: "",
                    swingTempo = minRhythmInfo.swingRhythm?.toFloat() ?: -1f,
                ),
                maxSwingRhythm = SwingData(
                    swingId = maxRhythmInfo.swingId ?: "",
                    time = maxRhythmInfo.time ?: "",
                    swingTempo = maxRhythmInfo.swingRhythm?.toFloat() ?: -1f,
                ),
            )
        } catch (e: Exception) {
            logMessage("TAG_DEBUG", "DailyReportIxraToDTO.toDailyReportIxraToData() : $e")
            DailyReportRhythmTempoData()
        }
    } else {
        return DailyReportRhythmTempoData()
    }
}

/**
 * The result is null only when parsing throws. An unaccepted status returns an object holding just
 * the date, and an accepted one fills both periods.
 */
internal fun DailyReportTempoChartDTO.toTempoChartData(date: String): DailyReportSwingTempo? {
    val status = this.status ?: ""
    if (isValidStatus(status)) {
        return try {
            DailyReportSwingTempo(
                date = date,
                status = CardStatus.fromValue(status),
                currentData = DailyReportSwingTempoData(
                    consistencyTempoScore = this.current?.consistencyScore?.toFloat() ?: -1f,
                    dateString = this.current?.date ?: "",
                    graphData = this.current?.chartData?.map {
                        DailyReportSwingTempoGraphData(
                            backswingTime = (it.firstOrNull() as Double).toInt(),
                            downswingTime = (it.lastOrNull() as Double).toInt()
                        )
                    } ?: emptyList()
                ),
                prevData = DailyReportSwingTempoData(
                    consistencyTempoScore = this.before?.consistencyScore?.toFloat() ?: -1f,
                    dateString = this.before?.date ?: "",
                    graphData = this.before?.chartData?.map {
                        // The previous period is converted with the same first and last rule as
                        // the current one.
                        DailyReportSwingTempoGraphData(
                            backswingTime = (it.firstOrNull() as Double).toInt(),
                            downswingTime = (it.lastOrNull() as Double).toInt()
                        )
                    } ?: emptyList()
                )
            )
        } catch (e: Exception) {
            ErrorLogHelper.logError(e, "DailyReportTempoChartDTO.DailyReportSwingTempo() : ", "TAG_DEBUG")
            null
        }
    } else {
        return DailyReportSwingTempo(date = date)
    }
}

/**
 * Turns one raw chart point into a GFESwingTempo, returning the default object for short points
 * and for entries that are not Doubles.
 */
internal fun List<Any?>.toSwingTempo(): GFESwingTempo {
    return try {
        // Fewer than five entries give a default GFESwingTempo rather than a partial one. A point
        // is [backswing ms, rhythm, tempo ms, downswing ms, score]; the graphs read the times and
        // the rhythm, so [400.0, 3.0, 600.0, 130.0, 87.0] gives 400 ms, a 70 ms pause, 130 ms, rhythm 3.
        if (size < 5) {
            GFESwingTempo()
        } else {
            GFESwingTempo(
                backswingTime = (this[0] as Double).toInt(),
                downswingTime = (this[3] as Double).toInt(),
                pauseTime = ((this[2] as Double) - (this[0] as Double) - (this[3] as Double)).toInt(),
                rhythm = (this[1] as Double).toFloat(),
            )
        }
    } catch (e: Exception) {
        // A null or non-Double entry fails its cast here, and that point becomes the default
        // GFESwingTempo instead of aborting the caller.
        logMessage("TAG_DEBUG", "List<Any>.toGFESwingTempo() : $e")
        GFESwingTempo()
    }
}

/** The card conversion as the loading code calls it. */
object DailyReportMapper {
    /**
     * Delegates to the extension function, so both entry points give identical results for the
     * same DTO.
     */
    fun toDailyReportData(dto: DailyReportCardDTO): DailyReportCardData = dto.toDailyReportData()
}
