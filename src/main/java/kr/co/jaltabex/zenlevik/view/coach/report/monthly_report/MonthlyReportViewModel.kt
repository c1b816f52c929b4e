package kr.co.jaltabex.zenlevik.view.coach.report.monthly_report

import app.swing.sample.CheckSampleSwingExistUseCase
import app.ui.base.BaseViewModel

/** The monthly report screen's view model, as the dependency graph builds it (branch 45). */
class MonthlyReportViewModel(
    val checkSampleSwingExistUseCase: CheckSampleSwingExistUseCase,
) : BaseViewModel()
