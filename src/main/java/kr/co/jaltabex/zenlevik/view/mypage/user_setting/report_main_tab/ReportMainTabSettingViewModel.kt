package kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_main_tab

import app.ui.base.BaseViewModel
import app.usecase.setting.UserSettingUseCases
import app.usersetting2.ReportMainTab
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import result.SaveResult
import zenlevik.usecase.setting.UpdateUserSettingInRemoteUseCase
import usersetting.UserSettingUseCases as UserSettingsUseCases

/**
 * Which report tab opens first. The choice is kept in [reportTypeState] and saved when the screen
 * is left ([app.settings.reportmain.updateReportMainTabInRemote]).
 */
class ReportMainTabSettingViewModel(
    val fetchUseCase: UserSettingUseCases,
    val settingsRepository: UserSettingsUseCases,
    val syncUseCase: UpdateUserSettingInRemoteUseCase
) : BaseViewModel() {

    val reportTypeState = MutableStateFlow<ReportMainTab?>(null)
    val reportTypeFlow: StateFlow<ReportMainTab?> = reportTypeState

    /** The tab as loaded (or last saved), compared against when saving. */
    var currentReportType: ReportMainTab? = null

    val eventChannel = MutableSharedFlow<SaveResult>()
    val subscribedFlow: SharedFlow<SaveResult> = eventChannel
}
