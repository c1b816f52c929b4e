/*
 * Groups the per-card payloads of a daily report, each under its own uppercase key, so one object
 * can carry count, score, posture problem, improvement, ixraTo, tempo chart, swing step and
 * subscription data together. Every property is nullable and has no default, so any card may be
 * null, yet building the class directly still needs all eight arguments.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.card

import json.JsonFieldName
import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.advanced_ad.DailyReportSubscriptionDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.count.DailyReportCountDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.improved_problem.DailyReportImprovedProblemDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.posture_problem.DailyReportPostureProblemDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.rhythm_tempo.DailyReportIxraToDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.score.DailyReportScoreDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.swing_step.DailyReportSwingStepDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.tempo_chart.DailyReportTempoChartDTO

/**
 * Kotlin names differ from the JSON keys, for example AICOACH_DAILY_IMPROVEMENT maps to
 * improvedProblem and AICOACH_DAILY_SWINGSTEP to step.
 */
data class DailyReportCardDataDTO(
    @JsonFieldName("AICOACH_DAILY_COUNT") val count: DailyReportCountDTO?,
    @JsonFieldName("AICOACH_DAILY_SCORE") val score: DailyReportScoreDTO?,
    @JsonFieldName("AICOACH_DAILY_PROBLEM") val problem: DailyReportPostureProblemDTO?,
    @JsonFieldName("AICOACH_DAILY_IMPROVEMENT") val improvedProblem: DailyReportImprovedProblemDTO?,
    @JsonFieldName("AICOACH_DAILY_IXRATO") val ixraTo: DailyReportIxraToDTO?,
    @JsonFieldName("AICOACH_DAILY_TEMPOCHART") val tempoChart: DailyReportTempoChartDTO?,
    @JsonFieldName("AICOACH_DAILY_SWINGSTEP") val step: DailyReportSwingStepDTO?,
    @JsonFieldName("AICOACH_DAILY_SUBSCRIPTION") val subscription: DailyReportSubscriptionDTO?
)
