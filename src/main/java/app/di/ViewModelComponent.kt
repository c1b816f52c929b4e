/*
 * Registers one Provider per view-model class, 93 in all with indices 0 through 92, and builds
 * each view model's object graph only when that provider is asked for it. Every provider field has
 * the same ViewModelProvider type and differs only in its integer index. ViewModelProvider.get
 * switches on that index and constructs the matching view model from appComponent's providers,
 * this class's create* methods and the companion helpers. Those factory methods build new
 * repositories and data sources on every call, so one view model usually holds several separate
 * repository objects. For each view model, the map key, the provider field and the branch chosen
 * by the field's index must stay in step, and viewModelProviders builds a fresh ImmutableMap on
 * each call that Guava's builder refuses to build if two entries share a key.
 */
package app.di

import app.pro.sync.DownloadProResourceDataAndInsertUseCase
import app.pro.sync.GetProResourceDataStatusAndResultUseCase
import account.AuthRepository
import app.support2.CommonUtils
import app.support2.CredentialHelper
import app.view.util.ViewUtils
import auth.ExecuteSignOutUseCase
import auth.LoginProviderResolver
import app.user.MarketingPageTracker
import auth.PhoneLogin
import auth.SyncUserInfoUseCase
import auth.MarkEngineAdvancedChangedViewSeenUseCase
import app.usersettings.UserSettingLocalUseCases
import app.user.subscribe.SessionStore
import common.DrmRequestFactory
import app.pro.CheckDefaultProSwingDataExistUseCase
import auth.UpdateUserCommunityNotificationInRemoteUseCase
import app.billing3.GetBillingProductInfoListUseCase
import app.callbacks.UserInfoRepository
import app.billing3.RestoreBillingProductInfoAndGetResultUseCase
import app.callbacks.TaggedDelegate
import coach.CoachMissionUseCase
import collect.CollectDataUseCase
import app.remote.ApiFetcher
import app.raltenex.StepSyncer
import app.domain.dailyreport.GetDailyReportDateHistoryUseCase
import app.delegate.DelegateHolder
import app.delegate.TrackerEventHandler
import injection.MapFactory
import javax.inject.Provider
import app.api.ApiRequestHandler
import app.api.RepositoryHolder
import app.api.TokenRequestHandler
import app.domain.notification.NotificationSettingUseCaseManager
import app.notification2.UpdateServiceNotificationSettingsUseCase
import password.PasswordValidator
import practice.PracticeQueryUseCase
import practice.PracticeReadUseCase
import practice.sync.PracticeSwingSync
import practice.PracticeSyncStatusUseCase
import practice.sync.SavePracticeSwingUseCase
import practice.SavePracticeV2UseCase
import practice.PracticeDataRepository
import practice.sync.UpdatePracticeStatusToEndUseCase
import practice.repo.state.PracticeFirestoreSource
import practice.repo.state.PracticeLocalRepository
import app.dorrira.GetUserValriTixSettingUseCase
import app.sync.PracticeSyncManager
import preference.UserPreferenceUseCase
import app.pro.GetLocalProVersionUseCase
import app.pro.ProUseCases
import app.pro.ResetProDataUseCase
import app.user.GetCurrentUserHandIdUseCase
import app.support2.UiHelper
import app.user.UpdateUserProfileAndGetResultUseCase
import app.pro.sync.UpdateUserLanmeZoUseCase
import app.domain.repo.CommunityApiHolder
import app.domain.repo.CommunityRepository
import repository.SwingListRepository
import repository.SwingResultRepository
import api.ApiRequests
import app.delegate2.AnalyticsConfig
import app.braralix.GetIxraToMetadataUseCase
import ixrato.sync.CheckIxraToPracticeSyncedAndRetrySyncIfNotV2UseCase
import ixrato.sync.PracticeIxraToSwingUseCase
import ixrato.sync.RegisterPracticeIxraToAndGetResultUseCase
import ixrato.sync.IxraToPracticeSwingSyncer
import ixrato.sync.UpdateIxraToPracticeStatusUseCase
import swing.importer.SwingSampleImporter
import app.swing.sample.CheckSampleSwingExistUseCase
import app.swing.sample.CreateSampleSwingUseCase
import app.swing.sample.SolleVelScoreJsonParser
import app.swing.sample.UpdateSampleSwingUseCase
import app.usecase.setting.GetUserEngineModeUseCase
import app.usecase.setting.ReportVideoSpeedSettingUseCase
import app.usecase.setting.UserSettingUseCases
import zenlevik.usecase.setting.GetUserDrasaZaSettingUseCase
import zenlevik.usecase.setting.SyncUserSettingUseCase
import zenlevik.usecase.setting.UpdateUserSettingInRemoteUseCase
import app.callbacks5.MoreButtonSheetListener
import app.usecase.signup.GetSignUpUserRegisterDateUseCase
import app.usecase.signup.UpdateUserNightPushNotificationInRemoteUseCase
import app.user.subscribe.CheckIsSubscribeUserUseCase
import app.user.subscribe.SaveStoreUuidAndGetResultUseCase
import app.user.subscribe.SaveUserInfoAfterPurchaseUseCase
import app.user.subscribe.UserValidationWrapper
import app.dailyreport3.DailyReportLocalRepository
import app.quasavex.CreateQuasaVexEntityUseCase
import app.rallerel.ApplySwingEngineModeUseCase
import app.rallerel.CreateSwingV2ResultAndGetSwingIdUseCase
import app.rallerel.DeleteMultipleSwingUseCase
import app.rallerel.GetSwingMetadataUseCase
import app.rallerel.GetSolleVelScoreListUseCase
import app.rallerel.IsExistUnopenedReportUseCase
import app.rallerel.SwingProfileSyncUseCase
import app.rallerel.RalleRelLoader
import swingsync.SwingSyncStatusUseCase
import tempo.metadata.TempoMetadataUseCase
import tooltip.SwingResultTooltipUseCase
import report.ReportRepository
import repository.DailyReportRepository
import usersetting.UserSettingUseCases as UserSettingsUseCases
import user.validation.UserValidationStatusUseCase
import kr.co.jaltabex.zenlevik.data.local.DrawInfoLocalDataSource
import kr.co.jaltabex.zenlevik.data.local.UserSubscribeLocalDataSource
import kr.co.jaltabex.zenlevik.data.local.practice.PracticeLocalDataSource
import kr.co.jaltabex.zenlevik.data.local.practice.PracticeV2LocalDataSource
import kr.co.jaltabex.zenlevik.data.local.swing.SwingLocalDataSource
import kr.co.jaltabex.zenlevik.data.local.swing.SwingV2LocalDataSource
import kr.co.jaltabex.zenlevik.data.remote.datasource.PracticeFirebaseAndCloudStorageDataSource_Factory
import kr.co.jaltabex.zenlevik.data.remote.datasource.PracticeFirebaseAndCloudStorageDataSource_MembersInjector
import kr.co.jaltabex.zenlevik.data.remote.datasource.RalleRelRemoteDataSource
import kr.co.jaltabex.zenlevik.data.remote.datasource.RalleRelRemoteDataSource_Factory
import kr.co.jaltabex.zenlevik.data.remote.datasource.RalleRelRemoteDataSource_MembersInjector
import kr.co.jaltabex.zenlevik.view.ai_report.config.calnoro.CalnoRoViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportMetadataViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportProblemViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.main.note.ReportNoteViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.main.report_setting.ReportSettingViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable.DalnoToViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.posture_problem.description.AiReportPostureProblemToPracticeViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.posture_problem.perfect.AiReportPosturePerfectViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.rhythm_tempo.youtube.IxraToYoutubeViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.report_footer.AiReportFooterViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.report_header.AiReportHeaderViewModel
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientViewModel
import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful.CoachHelpfulNoteListViewModel
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization.CoachRealizationNoteListViewModel
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write.CoachUserWriteNoteListViewModel
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportViewModel
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.swing_step.DailyReportSwingStepViewModel
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.video_component.DailyReportVideoComponentViewModel
import kr.co.jaltabex.zenlevik.view.coach.report.monthly_report.MonthlyReportViewModel
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.CoachDailyStatViewModel
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.calendar.CoachDailyCalendarViewModel
import kr.co.jaltabex.zenlevik.view.coach.report.stat.monthly_stat.CoachMonthlyStatViewModel
import kr.co.jaltabex.zenlevik.view.common.SystemFeatureInfoViewModel
import kr.co.jaltabex.zenlevik.view.common.in_app_review.UserPromotionViewModel
import kr.co.jaltabex.zenlevik.view.common.swing_local_exist_check.SwingLocalExistCheckViewModel
import kr.co.jaltabex.zenlevik.view.common.youtube.YoutubeVideoViewModel
import kr.co.jaltabex.zenlevik.view.community.CommunityEventViewModel
import kr.co.jaltabex.zenlevik.view.community.my_note.helpful.CommunityHelpfulListViewModel
import kr.co.jaltabex.zenlevik.view.community.my_note.my_list.CommunityMyNoteListViewModel
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailCommentViewModel
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailViewModel
import kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonViewModel
import kr.co.jaltabex.zenlevik.view.community.note.more_button.comment.CommunityCommentMoreButtonViewModel
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingViewModel
import kr.co.jaltabex.zenlevik.view.community.popular.CommunityPopularListViewModel
import kr.co.jaltabex.zenlevik.view.community.whole.CommunityWholeListViewModel
import kr.co.jaltabex.zenlevik.view.zalvenex.ZalveNexViewModel
import kr.co.jaltabex.zenlevik.view.zalvenex.torvodor.TorvoDorAndMessageViewModel
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisViewModel
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel
import kr.co.jaltabex.zenlevik.view.goodandbadstep.GoodAndBadStepViewModel
import kr.co.jaltabex.zenlevik.view.home.verify_email.HomeEmailVerificationViewModel
import kr.co.jaltabex.zenlevik.view.login.LoginViewModel
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordViewModel
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberViewModel
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordViewModel
import kr.co.jaltabex.zenlevik.view.main.MainViewModel
import kr.co.jaltabex.zenlevik.view.main.quick_menu.MainQuickMenuViewModel
import kr.co.jaltabex.zenlevik.view.mypage.EngineVersionViewModel
import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementViewModel
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone.PhonePasswordChangeViewModel
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.sign_out.PasswordSignOutViewModel
import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationViewModel
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoViewModel
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.default_camera.DefaultCameraSettingViewModel
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration.ObroTorSettingViewModel
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainViewModel
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_main_tab.ReportMainTabSettingViewModel
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed.ReportVideoSpeedSettingViewModel
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer.TimerSettingViewModel
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.video_recording_duration.VideoRecordingDurationSettingViewModel
import kr.co.jaltabex.zenlevik.view.practice.common.GalveRoFlowViewModel
import kr.co.jaltabex.zenlevik.view.practice.common.history.posture.DalneDorPostureViewModel
import kr.co.jaltabex.zenlevik.view.practice.common.history.ixrato.DalneDorIxraToViewModel
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel
import kr.co.jaltabex.zenlevik.view.practice.posture.feedback.GalveRoViewModel
import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportViewModel
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackViewModel
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.detail.PracticeIxraToReportDetailViewModel
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToRemoteSource
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportViewModel
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.result.chart.PracticeIxraToReportResultChartViewModel
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailViewModel
import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoViewModel
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameViewModel
import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermViewModel
import kr.co.jaltabex.zenlevik.view.signup.welcome.SignUpWelcomeViewModel
import kr.co.jaltabex.zenlevik.view.splash.app_base_init.AppBaseInitViewModel
import kr.co.jaltabex.zenlevik.view.splash.app_update.AppUpdateViewModel
import kr.co.jaltabex.zenlevik.view.splash.banner_init.SplashMainPopUpBannerViewModel
import kr.co.jaltabex.zenlevik.view.splash.offline_data_sync.OfflineDataSyncViewModel
import kr.co.jaltabex.zenlevik.view.splash.sample_swing.SplashSampleSwingViewModel
import kr.co.jaltabex.zenlevik.view.splash.user_data.SplashUserDataViewModel
import kr.co.jaltabex.zenlevik.view.splash.user_pro_setting.SplashLanmeZoViewModel
import kr.co.jaltabex.zenlevik.view.splash.user_profile.SplashUserProfileViewModel
import kr.co.jaltabex.zenlevik.view.swing_compare.main.AllaRenMetadataViewModel
import kr.co.jaltabex.zenlevik.view.swing_compare.posture.PostureCompareVideoViewModel
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexViewModel
import kr.co.jaltabex.zenlevik.view.user_profile.UserProfileViewModel
import com.google.common.collect.ImmutableMap

/**
 * Holds two components: appComponent for application-wide providers and parentComponent, an
 * ActivityComponent that only the DalnoToViewModel branch reads. Fields are initialised in
 * declaration order, and the ViewModelProvider constructor only stores its arguments, so passing
 * `this` while this object is still being built runs none of the factory methods below.
 */
class ViewModelComponent(val appComponent: ZenleVikComponent, val parentComponent: ActivityComponent) : ComponentBase() {

    /**
     * Index 0 selects the AccountManagementViewModel branch, which builds five separate
     * AuthRepository objects on each get().
     */
    val accountManagementViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        0
    )

    /**
     * Index 1 selects AiReportFooterViewModel; its single use case pairs a new swing result graph
     * with a new list repository.
     */
    val aiReportFooterViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        1
    )

    /**
     * Index 2 selects AiReportFullSwingViewModel, which takes no arguments, so get() on this
     * provider reads nothing from appComponent.
     */
    val aiReportFullSwingViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        2
    )

    /**
     * Index 3 selects AiReportHeaderViewModel, built from two reads of userFlagDaoProvider.
     */
    val aiReportHeaderViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        3
    )

    /**
     * Index 4 selects AiReportPosturePerfectViewModel, which reads swingStatApiProvider once and
     * tags the result with a constant.
     */
    val aiReportPosturePerfectViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        4
    )

    /**
     * Index 5 selects AiReportPostureProblemToPracticeViewModel, also built over one
     * swingStatApiProvider read.
     */
    val aiReportPostureProblemToPracticeViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        5
    )

    /**
     * Index 6 selects AppBaseInitViewModel, which mixes a worker configuration, two
     * swingRepositoryProvider reads and one swing result graph.
     */
    val appBaseInitViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        6
    )

    /**
     * Index 7 selects AppUpdateViewModel, which receives the system info document provider itself
     * rather than a document.
     */
    val appUpdateViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        7
    )

    /**
     * Index 8 selects BillingClientViewModel, whose branch calls createUserLocalDataSource three
     * times and wraps the payment API twice.
     */
    val billingClientViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        8
    )

    /**
     * Index 9 selects CheckPhoneNumberViewModel, built only from two helper objects constructed on
     * the spot.
     */
    val checkPhoneNumberViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        9
    )

    /**
     * Index 10 selects CoachDailyCalendarViewModel, backed by the daily report API value.
     */
    val coachDailyCalendarViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        10
    )

    /**
     * Index 11 selects CoachDailyStatViewModel: a subscription check plus the daily report API in
     * two wrappers.
     */
    val coachDailyStatViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        11
    )

    /**
     * Index 12 selects CoachHelpfulNoteListViewModel, one of several list screens wired from two
     * community repositories.
     */
    val coachHelpfulNoteListViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        12
    )

    /**
     * Index 13 selects TorvoDorAndMessageViewModel, whose class lives in the zalvenex.torvodor
     * package; it is backed by coachApiProvider.
     */
    val torvoDorAndMessageViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        13
    )

    /**
     * Index 14 selects CoachMonthlyStatViewModel: a subscription check plus the monthly report API
     * in two AnalyticsConfig layers.
     */
    val coachMonthlyStatViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        14
    )

    /**
     * Index 15 selects CoachMyNoteEventViewModel, wired from two community repositories.
     */
    val coachMyNoteEventViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        15
    )

    /**
     * Index 16 selects CoachRealizationNoteListViewModel, wired the same way as index 12.
     */
    val coachRealizationNoteListViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        16
    )

    /**
     * Index 17 selects CoachUserWriteNoteListViewModel, wired the same way as indices 12 and 16.
     */
    val coachUserWriteNoteListViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        17
    )

    /**
     * Index 18 selects CommunityCommentMoreButtonViewModel, built from two community repositories.
     */
    val communityCommentMoreButtonViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        18
    )

    /**
     * Index 19 selects CommunityEventViewModel, which has the same dependency shape as index 15.
     */
    val communityEventViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        19
    )

    /**
     * Index 20 selects CommunityHelpfulListViewModel, wired like index 12.
     */
    val communityHelpfulListViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        20
    )

    /**
     * Index 21 selects CommunityMyNoteListViewModel, which takes a DelegateHolder where the other
     * list screens take ApiRequests.
     */
    val communityMyNoteListViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        21
    )

    /**
     * Index 22 selects SydeTroDetailCommentViewModel; its branch calls createCoachRepository six
     * times, more than any other branch.
     */
    val sydeTroDetailCommentViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        22
    )

    /**
     * Index 23 selects SydeTroDetailViewModel: four community repositories plus a subscription
     * check.
     */
    val sydeTroDetailViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        23
    )

    /**
     * Index 24 selects SydeTroMoreButtonViewModel, wired the same way as index 18.
     */
    val sydeTroMoreButtonViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        24
    )

    /**
     * Index 25 selects SydeTroWritingViewModel, built from three community repositories.
     */
    val sydeTroWritingViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        25
    )

    /**
     * Index 26 selects CommunityPopularListViewModel, wired like index 12.
     */
    val communityPopularListViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        26
    )

    /**
     * Index 27 selects CommunityWholeListViewModel, wired like index 21.
     */
    val communityWholeListViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        27
    )

    /**
     * Index 28 selects DailyReportSwingStepViewModel, one of four branches that build
     * CheckSampleSwingExistUseCase.
     */
    val dailyReportSwingStepViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        28
    )

    /**
     * Index 29 selects DailyReportVideoComponentViewModel, built through
     * createSwingRepositoryWrapper.
     */
    val dailyReportVideoComponentViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        29
    )

    /**
     * Index 30 selects DailyReportViewModel, the only caller of createSwingAnalysisRepository.
     */
    val dailyReportViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        30
    )

    /**
     * Index 31 selects DefaultCameraSettingViewModel, one of the settings screens that take the
     * remote setting updater.
     */
    val defaultCameraSettingViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        31
    )

    /**
     * Index 32 selects EngineVersionViewModel, built from user-local use cases and a worker
     * configuration.
     */
    val engineVersionViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        32
    )

    /**
     * Index 33 selects ObroTorSettingViewModel, a settings screen whose use case gets the constant
     * 3.
     */
    val obroTorSettingViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        33
    )

    /**
     * Index 34 selects ZalveNexViewModel, built from two local setting use case objects and the
     * remote updater.
     */
    val zalveNexViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        34
    )

    /**
     * Index 35 selects GoodAndBadStepViewModel, which deletes swings and uses the sheet listener
     * in its swing-repository form.
     */
    val goodAndBadStepViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        35
    )

    /**
     * Index 36 selects GuideLineViewModel, wired with the same single dependency as indices 29 and
     * 79.
     */
    val guideLineViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        36
    )

    /**
     * Index 37 selects HomeEmailVerificationViewModel, which builds three separate AuthRepository
     * objects.
     */
    val homeEmailVerificationViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        37
    )

    /**
     * Index 38 selects JalviRaVideoAnalysisViewModel; its branch builds four swing result graphs
     * and two list repositories.
     */
    val jalviRaVideoAnalysisViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        38
    )

    /**
     * Index 39 selects LoginViewModel, built from the login repository helper and a login provider
     * resolver.
     */
    val loginViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        39
    )

    /**
     * Index 40 selects LoginWithEmailPasswordViewModel, which takes the login repository helper
     * and CommonUtils.
     */
    val loginWithEmailPasswordViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        40
    )

    /**
     * Index 41 selects LoginWithPhonePasswordViewModel, wired like index 40 plus PhoneLogin.
     */
    val loginWithPhonePasswordViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        41
    )

    /**
     * Index 42 selects MainQuickMenuViewModel, backed by the daily report API in two
     * AnalyticsConfig layers.
     */
    val mainQuickMenuViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        42
    )

    /**
     * Index 43 selects MainViewModel, which takes ten dependencies including swing and practice
     * collection.
     */
    val mainViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        43
    )

    /**
     * Index 44 selects DalnoToViewModel, the only branch that reads from the ActivityComponent
     * instead of appComponent.
     */
    val dalnoToViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        44
    )

    /**
     * Index 45 selects MonthlyReportViewModel, which builds the sample-swing check with the
     * constant 2.
     */
    val monthlyReportViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        45
    )

    /**
     * Index 46 selects NotificationViewModel, built from the notification manager helper.
     */
    val notificationViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        46
    )

    /**
     * Index 47 selects OfflineDataSyncViewModel, which wires the practice sync objects over local
     * and remote practice stores.
     */
    val offlineDataSyncViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        47
    )

    /**
     * Index 48 selects PasswordSignOutViewModel, built from two AuthRepository-based use cases and
     * UiHelper.
     */
    val passwordSignOutViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        48
    )

    /**
     * Index 49 selects PhonePasswordChangeViewModel, which needs only a new PasswordValidator.
     */
    val phonePasswordChangeViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        49
    )

    /**
     * Index 50 selects PostureCompareVideoViewModel, built from two flag helpers over the user
     * flag DAO.
     */
    val postureCompareVideoViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        50
    )

    /**
     * Index 51 selects GalveRoFlowViewModel, which takes no arguments.
     */
    val galveRoFlowViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        51
    )

    /**
     * Index 52 selects GalveRoViewModel, built from four practice local repositories.
     */
    val galveRoViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        52
    )

    /**
     * Index 53 selects DalneDorPostureViewModel, which reads practiceApiProvider twice.
     */
    val dalneDorPostureViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        53
    )

    /**
     * Index 54 selects DalneDorIxraToViewModel, built from two swing stat sources tagged with
     * different constants.
     */
    val dalneDorIxraToViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        54
    )

    /**
     * Index 55 selects ValriTixViewModel; its 21 constructor arguments make it the largest branch
     * in get().
     */
    val valriTixViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        55
    )

    /**
     * Index 56 selects PracticeReportViewModel, which takes a practice local repository directly.
     */
    val practiceReportViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        56
    )

    /**
     * Index 57 selects PracticeIxraToFeedbackViewModel, built from two practice local
     * repositories.
     */
    val practiceIxraToFeedbackViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        57
    )

    /**
     * Index 58 selects PracticeIxraToReportDetailViewModel, which takes no arguments.
     */
    val practiceIxraToReportDetailViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        58
    )

    /**
     * Index 59 selects PracticeIxraToReportResultChartViewModel, which takes no arguments.
     */
    val practiceIxraToReportResultChartViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        59
    )

    /**
     * Index 60 selects PracticeIxraToReportViewModel, which pairs practice local repositories with
     * swing stat sources.
     */
    val practiceIxraToReportViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        60
    )

    /**
     * Index 61 selects LanmeZoDetailViewModel, built on the pro API source tagged with the
     * constant 6.
     */
    val lanmeZoDetailViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        61
    )

    /**
     * Index 62 selects LanmeZoViewModel, which reads swingRepositoryProvider five times.
     */
    val lanmeZoViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        62
    )

    /**
     * Index 63 selects ReportMainTabSettingViewModel, a settings screen whose use case gets the
     * constant 5.
     */
    val reportMainTabSettingViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        63
    )

    /**
     * Index 64 selects ReportMetadataViewModel, which builds five swing result graphs.
     */
    val reportMetadataViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        64
    )

    /**
     * Index 65 selects ReportNoteViewModel, which takes one ApiRequests over a community
     * repository.
     */
    val reportNoteViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        65
    )

    /**
     * Index 66 selects ReportProblemViewModel, built from the tooltip use case, a JSON parser and
     * the problem-trend API.
     */
    val reportProblemViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        66
    )

    /**
     * Index 67 selects ReportSettingViewModel, built from user-local and subscription sources.
     */
    val reportSettingViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        67
    )

    /**
     * Index 68 selects ReportVideoSpeedSettingViewModel, which takes two video speed use cases and
     * the remote updater.
     */
    val reportVideoSpeedSettingViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        68
    )

    /**
     * Index 69 selects IxraToYoutubeViewModel, backed by the user validation and YouTube APIs.
     */
    val ixraToYoutubeViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        69
    )

    /**
     * Index 70 selects SignUpNicknameViewModel, built from the sign-up delegate helper.
     */
    val signUpNicknameViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        70
    )

    /**
     * Index 71 selects SignUpTermViewModel, whose branch builds three AuthRepository objects.
     */
    val signUpTermViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        71
    )

    /**
     * Index 72 selects SignUpWelcomeViewModel, which takes one register-date use case.
     */
    val signUpWelcomeViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        72
    )

    /**
     * Index 73 selects SplashMainPopUpBannerViewModel, backed by the banner API tagged with the
     * constant 19.
     */
    val splashMainPopUpBannerViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        73
    )

    /**
     * Index 74 selects SplashLanmeZoViewModel, which uses the same pro use cases as index 62 in a
     * different order.
     */
    val splashLanmeZoViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        74
    )

    /**
     * Index 75 selects SplashSampleSwingViewModel, the only user of createSampleSwingLocalSource.
     */
    val splashSampleSwingViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        75
    )

    /**
     * Index 76 selects SplashUserDataViewModel, the second-largest branch with 18 constructor
     * arguments.
     */
    val splashUserDataViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        76
    )

    /**
     * Index 77 selects SplashUserProfileViewModel, built from a sync use case and
     * MarketingPageTracker.
     */
    val splashUserProfileViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        77
    )

    /**
     * Index 78 selects AllaRenMetadataViewModel, which pairs swing result graphs with the shared
     * swing repository.
     */
    val allaRenMetadataViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        78
    )

    /**
     * Index 79 selects SwingImageDownloadViewModel, wired like indices 29 and 36.
     */
    val swingImageDownloadViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        79
    )

    /**
     * Index 80 selects QuasaVexViewModel, which builds six swing result graphs and six list
     * repositories.
     */
    val quasaVexViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        80
    )

    /**
     * Index 81 selects SwingLocalExistCheckViewModel, built from the same tagged list repository
     * as index 80.
     */
    val swingLocalExistCheckViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        81
    )

    /**
     * Index 82 selects DrasaZaViewModel, which calls userSubscribeRepository twice.
     */
    val drasaZaViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        82
    )

    /**
     * Index 83 selects SystemFeatureInfoViewModel, which wraps the system info document provider
     * in a DelegateHolder.
     */
    val systemFeatureInfoViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        83
    )

    /**
     * Index 84 selects TimerSettingViewModel, a settings screen whose use case gets the constant
     * 4.
     */
    val timerSettingViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        84
    )

    /**
     * Index 85 selects UserInfoViewModel, whose branch builds three AuthRepository objects.
     */
    val userInfoViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        85
    )

    /**
     * Index 86 selects UserProfileViewModel, whose branch builds three AuthRepository objects.
     */
    val userProfileViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        86
    )

    /**
     * Index 87 selects UserPromotionViewModel, built from a worker configuration, a swing graph
     * and user-local data.
     */
    val userPromotionViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        87
    )

    /**
     * Index 88 selects UserSettingMainViewModel, which also gets swing and practice collection use
     * cases.
     */
    val userSettingMainViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        88
    )

    /**
     * Index 89 selects UserSubscriptionViewModel, built on two separate local subscription data
     * sources.
     */
    val userSubscriptionViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        89
    )

    /**
     * Index 90 selects VideoRecordingDurationSettingViewModel, a settings screen whose use case
     * gets the constant 6.
     */
    val videoRecordingDurationSettingViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        90
    )

    /**
     * Index 91 selects CalnoRoViewModel, which wraps the calnoRo API twice and adds two swing
     * profile use cases.
     */
    val calnoRoViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        91
    )

    /**
     * Index 92 selects YoutubeVideoViewModel and is the highest index; the next index would fall
     * through to the AssertionError branch.
     */
    val youtubeVideoViewModelProvider = ViewModelProvider<Any>(
        appComponent,
        this,
        92
    )

    /**
     * Returns an empty Guava ImmutableMap, so any attempt to add entries throws
     * UnsupportedOperationException; the real registrations come from viewModelProviders.
     */
    override fun emptyViewModelMap(): ImmutableMap<String, Any> =
        ImmutableMap.of()

    // Keys are the fully qualified class names of the view models.
    override fun viewModelProviders() =
        MapFactory(
            ImmutableMap.builderWithExpectedSize<String, Provider<Any>>(93)
                .put(
                    "kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementViewModel",
                    accountManagementViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.ai_report.report_footer.AiReportFooterViewModel",
                    aiReportFooterViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingViewModel",
                    aiReportFullSwingViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.ai_report.report_header.AiReportHeaderViewModel",
                    aiReportHeaderViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.ai_report.report_content.posture_problem.perfect.AiReportPosturePerfectViewModel",
                    aiReportPosturePerfectViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.ai_report.report_content.posture_problem.description.AiReportPostureProblemToPracticeViewModel",
                    aiReportPostureProblemToPracticeViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.splash.app_base_init.AppBaseInitViewModel",
                    appBaseInitViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.splash.app_update.AppUpdateViewModel",
                    appUpdateViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.billing.client.BillingClientViewModel",
                    billingClientViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberViewModel",
                    checkPhoneNumberViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.calendar.CoachDailyCalendarViewModel",
                    coachDailyCalendarViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.CoachDailyStatViewModel",
                    coachDailyStatViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful.CoachHelpfulNoteListViewModel",
                    coachHelpfulNoteListViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.zalvenex.torvodor.TorvoDorAndMessageViewModel",
                    torvoDorAndMessageViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.coach.report.stat.monthly_stat.CoachMonthlyStatViewModel",
                    coachMonthlyStatViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel",
                    coachMyNoteEventViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization.CoachRealizationNoteListViewModel",
                    coachRealizationNoteListViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write.CoachUserWriteNoteListViewModel",
                    coachUserWriteNoteListViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.community.note.more_button.comment.CommunityCommentMoreButtonViewModel",
                    communityCommentMoreButtonViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.community.CommunityEventViewModel",
                    communityEventViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.community.my_note.helpful.CommunityHelpfulListViewModel",
                    communityHelpfulListViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.community.my_note.my_list.CommunityMyNoteListViewModel",
                    communityMyNoteListViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailCommentViewModel",
                    sydeTroDetailCommentViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailViewModel",
                    sydeTroDetailViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonViewModel",
                    sydeTroMoreButtonViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingViewModel",
                    sydeTroWritingViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.community.popular.CommunityPopularListViewModel",
                    communityPopularListViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.community.whole.CommunityWholeListViewModel",
                    communityWholeListViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.coach.report.daily_report.swing_step.DailyReportSwingStepViewModel",
                    dailyReportSwingStepViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.coach.report.daily_report.video_component.DailyReportVideoComponentViewModel",
                    dailyReportVideoComponentViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportViewModel",
                    dailyReportViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.mypage.user_setting.default_camera.DefaultCameraSettingViewModel",
                    defaultCameraSettingViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.mypage.EngineVersionViewModel",
                    engineVersionViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration.ObroTorSettingViewModel",
                    obroTorSettingViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.zalvenex.ZalveNexViewModel",
                    zalveNexViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.goodandbadstep.GoodAndBadStepViewModel",
                    goodAndBadStepViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineViewModel",
                    guideLineViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.home.verify_email.HomeEmailVerificationViewModel",
                    homeEmailVerificationViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisViewModel",
                    jalviRaVideoAnalysisViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.login.LoginViewModel",
                    loginViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordViewModel",
                    loginWithEmailPasswordViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordViewModel",
                    loginWithPhonePasswordViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.main.quick_menu.MainQuickMenuViewModel",
                    mainQuickMenuViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.main.MainViewModel",
                    mainViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable.DalnoToViewModel",
                    dalnoToViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.coach.report.monthly_report.MonthlyReportViewModel",
                    monthlyReportViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationViewModel",
                    notificationViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.splash.offline_data_sync.OfflineDataSyncViewModel",
                    offlineDataSyncViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.mypage.account_management.password.sign_out.PasswordSignOutViewModel",
                    passwordSignOutViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone.PhonePasswordChangeViewModel",
                    phonePasswordChangeViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.swing_compare.posture.PostureCompareVideoViewModel",
                    postureCompareVideoViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.practice.common.GalveRoFlowViewModel",
                    galveRoFlowViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.practice.posture.feedback.GalveRoViewModel",
                    galveRoViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.practice.common.history.posture.DalneDorPostureViewModel",
                    dalneDorPostureViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.practice.common.history.ixrato.DalneDorIxraToViewModel",
                    dalneDorIxraToViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel",
                    valriTixViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportViewModel",
                    practiceReportViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackViewModel",
                    practiceIxraToFeedbackViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.practice.ixrato.report.detail.PracticeIxraToReportDetailViewModel",
                    practiceIxraToReportDetailViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.practice.ixrato.report.result.chart.PracticeIxraToReportResultChartViewModel",
                    practiceIxraToReportResultChartViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportViewModel",
                    practiceIxraToReportViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailViewModel",
                    lanmeZoDetailViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoViewModel",
                    lanmeZoViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_main_tab.ReportMainTabSettingViewModel",
                    reportMainTabSettingViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.ai_report.main.ReportMetadataViewModel",
                    reportMetadataViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.ai_report.main.note.ReportNoteViewModel",
                    reportNoteViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.ai_report.main.ReportProblemViewModel",
                    reportProblemViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.ai_report.main.report_setting.ReportSettingViewModel",
                    reportSettingViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed.ReportVideoSpeedSettingViewModel",
                    reportVideoSpeedSettingViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.ai_report.report_content.rhythm_tempo.youtube.IxraToYoutubeViewModel",
                    ixraToYoutubeViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameViewModel",
                    signUpNicknameViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermViewModel",
                    signUpTermViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.signup.welcome.SignUpWelcomeViewModel",
                    signUpWelcomeViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.splash.banner_init.SplashMainPopUpBannerViewModel",
                    splashMainPopUpBannerViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.splash.user_pro_setting.SplashLanmeZoViewModel",
                    splashLanmeZoViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.splash.sample_swing.SplashSampleSwingViewModel",
                    splashSampleSwingViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.splash.user_data.SplashUserDataViewModel",
                    splashUserDataViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.splash.user_profile.SplashUserProfileViewModel",
                    splashUserProfileViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.swing_compare.main.AllaRenMetadataViewModel",
                    allaRenMetadataViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadViewModel",
                    swingImageDownloadViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexViewModel",
                    quasaVexViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.common.swing_local_exist_check.SwingLocalExistCheckViewModel",
                    swingLocalExistCheckViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel",
                    drasaZaViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.common.SystemFeatureInfoViewModel",
                    systemFeatureInfoViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer.TimerSettingViewModel",
                    timerSettingViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoViewModel",
                    userInfoViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.user_profile.UserProfileViewModel",
                    userProfileViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.common.in_app_review.UserPromotionViewModel",
                    userPromotionViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainViewModel",
                    userSettingMainViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel",
                    userSubscriptionViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.mypage.user_setting.video_recording_duration.VideoRecordingDurationSettingViewModel",
                    videoRecordingDurationSettingViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.ai_report.config.calnoro.CalnoRoViewModel",
                    calnoRoViewModelProvider
                )
                .put(
                    "kr.co.jaltabex.zenlevik.view.common.youtube.YoutubeVideoViewModel",
                    youtubeVideoViewModelProvider
                )
                .build()
        )

    /**
     * A new CommunityRepository is built on each call around the community API from appComponent.
     * The many use cases in one view model each get their own holder.
     */
    fun createCoachRepository() = CommunityRepository(appComponent.communityApiProvider.get())

    /**
     * Builds a new DailyReportLocalRepository from seven swing DAO lookups; DailyReportViewModel
     * at index 30 is its only caller. The DAO order here matches createSampleSwingLocalSource but
     * not SwingLocalDataSource in createSwingDataSources, so check the order before copying an
     * argument list between them.
     */
    fun createSwingAnalysisRepository() = DailyReportLocalRepository(
        appComponent.swingDaoProvider.get(),
        appComponent.solleVelDaoProvider.get(),
        appComponent.swingAbnormalityDaoProvider.get(),
        appComponent.roiDaoProvider.get(),
        appComponent.videoInfoDaoProvider.get(),
        appComponent.swingAuxStepDaoProvider.get(),
        appComponent.swingTempoDaoProvider.get()
    )

    /**
     * Builds a new practice repository over two local sources: the first reads nine practice DAO
     * providers and the V2 source reads five, so each call does 14 provider lookups. A branch that
     * calls this method n times does 14n lookups. For example, GalveRoViewModel with four calls
     * does 56.
     */
    fun createPracticeLocalRepository() = PracticeLocalRepository(
        PracticeLocalDataSource(
            appComponent.practiceDaoProvider.get(),
            appComponent.practiceSwingDaoProvider.get(),
            appComponent.practiceVideoInfoDaoProvider.get(),
            appComponent.practiceSwingAbnormalityDaoProvider.get(),
            appComponent.practiceRoiDaoProvider.get(),
            appComponent.practiceIxraToDaoProvider.get(),
            appComponent.practicePoseAndStepDaoProvider.get(),
            appComponent.practiceProblemDaoProvider.get(),
            appComponent.practiceSwingDebugInfoDaoProvider.get()
        ),
        PracticeV2LocalDataSource(
            appComponent.practiceV2DaoProvider.get(),
            appComponent.practiceSwingV2DaoProvider.get(),
            appComponent.practiceVideoInfoV2DaoProvider.get(),
            appComponent.practiceProblemV2DaoProvider.get(),
            appComponent.practiceSwingV2EngineResultDaoProvider.get()
        )
    )

    /**
     * Assembles the remote practice source in three steps: create the data source with no
     * arguments, inject its two providers, then wrap it. The wrapper is built only after both
     * injections, so the data source never leaves this method half set up.
     */
    fun createPracticeRemoteRepository(): PracticeFirestoreSource {
        // The factory takes no arguments; this data source gets all of its dependencies from the
        // member-injector calls that follow.
        val dataSource = PracticeFirebaseAndCloudStorageDataSource_Factory.newInstance()
        // The provider object is handed over as it is, so no document reference is resolved here.
        PracticeFirebaseAndCloudStorageDataSource_MembersInjector.injectUserSelfPracticeDocumentReference(
            dataSource,
            appComponent.selfPracticeDocumentProvider
        )
        // This is the same storageReferenceProvider that createRalleRelRemoteDataSource injects
        // into its own data source.
        PracticeFirebaseAndCloudStorageDataSource_MembersInjector.injectStorageReferenceProvider(
            dataSource,
            appComponent.storageReferenceProvider
        )
        // Each call returns a new wrapper around a new data source, so the branches that call this
        // method three times, such as ValriTixViewModel, get three independent remote sources.
        return PracticeFirestoreSource(dataSource)
    }

    /**
     * A new wrapper is made around the rhythm/tempo (IxraTo) practice API on each call.
     */
    fun createSwingStatSource() = TrackerEventHandler(appComponent.practiceIxraToApiProvider.get())

    /**
     * Wraps proApiProvider's value in a new DelegateHolder on each call. The LanmeZo,
     * LanmeZoDetail and SplashLanmeZo branches use it, and LanmeZoViewModel also receives the
     * unwrapped proApiProvider value next to it.
     */
    fun createProApiSource() = DelegateHolder(appComponent.proApiProvider.get())

    /**
     * Builds a SwingSampleImporter over the same seven DAOs, in the same order, as
     * createSwingAnalysisRepository; only SplashSampleSwingViewModel (index 75) calls it, twice.
     */
    fun createSampleSwingLocalSource() = SwingSampleImporter(
        appComponent.swingDaoProvider.get(),
        appComponent.solleVelDaoProvider.get(),
        appComponent.swingAbnormalityDaoProvider.get(),
        appComponent.roiDaoProvider.get(),
        appComponent.videoInfoDaoProvider.get(),
        appComponent.swingAuxStepDaoProvider.get(),
        appComponent.swingTempoDaoProvider.get()
    )

    /**
     * Builds the list repository on the QuasaVex DAO and the V2 swing-list DAO, then sets its
     * user-id provider inside apply. Callers therefore always receive it with that property
     * already set.
     */
    fun createQuasaVexRepository() = SwingListRepository(
        appComponent.quasaVexDaoProvider.get(),
        appComponent.swingV2ListDaoProvider.get()
    ).apply {
        // The lambda calls uidProvider.get() each time it is invoked, so the id is read at that
        // moment rather than captured when the repository is built.
        currentUserIdProvider = Provider { appComponent.uidProvider.get() }
    }

    /**
     * Builds the swing remote data source from two APIs, then injects two providers.
     * createSwingDataSources calls it once per graph, and SplashSampleSwingViewModel also calls it
     * directly for CreateSampleSwingUseCase.
     */
    fun createRalleRelRemoteDataSource(): RalleRelRemoteDataSource {
        // Both API values are read from their providers now and passed to the constructor, in the
        // order analysis API first and then stat API.
        val dataSource = RalleRelRemoteDataSource_Factory.newInstance(
            appComponent.swingAnalysisApiProvider.get(),
            appComponent.swingStatApiProvider.get()
        )
        // uidProvider itself is injected rather than a user id, so nothing about the current user
        // is fixed at build time.
        RalleRelRemoteDataSource_MembersInjector.injectCurrentUserIdProvider(dataSource, appComponent.uidProvider)
        // This is the same storage reference provider that createPracticeRemoteRepository injects.
        RalleRelRemoteDataSource_MembersInjector.injectStorageReferenceProvider(
            dataSource,
            appComponent.storageReferenceProvider
        )
        // The data source is returned only after both injections have run.
        return dataSource
    }

    /**
     * Assembles a SwingResultRepository from two DAOs, two local data sources, a remote source and
     * a drawing-info source. Each call reads 17 DAO providers and two API providers. For example,
     * QuasaVexViewModel calls it six times, which means 102 DAO provider reads for one get().
     */
    fun createSwingDataSources(): SwingResultRepository {
        // swingDaoProvider is read here and again for SwingLocalDataSource; whether both reads
        // yield one object depends on how that provider is scoped.
        val swingDao = appComponent.swingDaoProvider.get()
        // The same applies to swingV2DaoProvider, which is read again for SwingV2LocalDataSource.
        val swingV2Dao = appComponent.swingV2DaoProvider.get()
        // The argument order is swing, abnormality, solleVel, tempo, aux step, ROI, video info and
        // debug info, which differs from the seven-DAO order used by
        // createSwingAnalysisRepository.
        val swingLocalDataSource = SwingLocalDataSource(
            appComponent.swingDaoProvider.get(),
            appComponent.swingAbnormalityDaoProvider.get(),
            appComponent.solleVelDaoProvider.get(),
            appComponent.swingTempoDaoProvider.get(),
            appComponent.swingAuxStepDaoProvider.get(),
            appComponent.roiDaoProvider.get(),
            appComponent.videoInfoDaoProvider.get(),
            appComponent.swingDebugInfoDaoProvider.get()
        )
        // The V2 local source takes the V2 swing, problem, video info and engine result DAOs, in
        // that order.
        val swingV2LocalDataSource = SwingV2LocalDataSource(
            appComponent.swingV2DaoProvider.get(),
            appComponent.swingV2ProblemDaoProvider.get(),
            appComponent.videoInfoV2DaoProvider.get(),
            appComponent.swingV2EngineResultDaoProvider.get()
        )
        // Each call gets its own remote data source, never one shared with another
        // SwingResultRepository.
        val ralleRelRemoteDataSource = createRalleRelRemoteDataSource()
        // The drawing-info source takes the skeleton, guide line and swing plane DAOs, in that
        // order.
        val drawInfoLocalDataSource = DrawInfoLocalDataSource(
            appComponent.drawableInfoSkeletonDaoProvider.get(),
            appComponent.drawableInfoGuideLineDaoProvider.get(),
            appComponent.drawableInfoSwingPlaneDaoProvider.get()
        )
        // The constructor takes the two raw DAOs first, then the local, V2 local, remote and
        // drawing sources.
        return SwingResultRepository(
            swingDao,
            swingV2Dao,
            swingLocalDataSource,
            swingV2LocalDataSource,
            ralleRelRemoteDataSource,
            drawInfoLocalDataSource
        )
    }

    /**
     * Builds an AuthRepository on the auth API value and sets four provider properties inside
     * apply, so every caller gets the properties filled. Each call creates a separate repository,
     * which is why many branches hold several.
     */
    fun createAuthRepository() = AuthRepository(appComponent.authApiProvider.get()).apply {
        // fallbackUserProvider and currentFirebaseUserProvider both receive the same
        // firebaseUserProvider object.
        fallbackUserProvider = appComponent.firebaseUserProvider
        // The user document provider is assigned as a Provider, not as a resolved document
        // reference.
        userDocumentReferenceProvider = appComponent.userDocumentProvider
        // This assignment repeats the provider already given to fallbackUserProvider two lines
        // above.
        currentFirebaseUserProvider = appComponent.firebaseUserProvider
        // The Firestore provider is also assigned without being resolved.
        firestoreProvider = appComponent.firestoreProvider
    }

    object Defaults {
        const val DEFAULT_VALUE = 0
    }

    // Builds the view model that belongs to the given index.
    class ViewModelProvider<T>(
        val appComponent: ZenleVikComponent,
        val parentComponent: ViewModelComponent,
        val providerIndex: Int
    ) : Provider<T> {

        /**
         * Constructs a new view model on every call, and nothing in this class keeps the instance,
         * so any reuse has to happen in the caller. Every branch ends with an unchecked `as T`.
         * Every field in this class creates the provider with T = Any, so the cast cannot fail,
         * and the caller must cast the result to the class it looked up.
         */
        override fun get(): T {
            // Indices 0 through 92 each have exactly one branch. Any other index, for example 93,
            // reaches else and throws an AssertionError that carries the index.
            return when (providerIndex) {
                // Five use cases each get their own AuthRepository, and ExecuteSignOutUseCase also
                // takes a worker configuration from appComponent. MarketingPageTracker is passed
                // by name rather than constructed, so every branch that takes it receives the same
                // value.
                0 -> AccountManagementViewModel(
                    CommonUtils(),
                    ExecuteSignOutUseCase(
                        appComponent.createWorkerConfiguration(),
                        parentComponent.createAuthRepository()
                    ),
                    UpdateServiceNotificationSettingsUseCase(parentComponent.createAuthRepository()),
                    GetSignUpUserRegisterDateUseCase(parentComponent.createAuthRepository()),
                    MarketingPageTracker,
                    LoginProviderResolver(parentComponent.createAuthRepository()),
                    UpdateUserCommunityNotificationInRemoteUseCase(parentComponent.createAuthRepository())
                ) as T
                // ApplySwingEngineModeUseCase takes the swing result graph first and the list
                // repository second.
                1 -> AiReportFooterViewModel(
                    ApplySwingEngineModeUseCase(
                        parentComponent.createSwingDataSources(),
                        parentComponent.createQuasaVexRepository()
                    )
                ) as T
                // The view model has no dependencies, so this branch reads nothing from either
                // component.
                2 -> AiReportFullSwingViewModel() as T
                // userFlagDaoProvider is read twice, once for ReportRepository and once for
                // AnalyticsConfig.
                3 -> AiReportHeaderViewModel(
                    ReportRepository(appComponent.userFlagDaoProvider.get()),
                    AnalyticsConfig(appComponent.userFlagDaoProvider.get())
                ) as T
                // The AnalyticsConfig over the swing stat API is wrapped in TaggedDelegate with
                // the constant 7. Other branches pass 3, 6, 9 and 19, so copy the exact constant
                // when reusing this wiring.
                4 -> AiReportPosturePerfectViewModel(
                    TaggedDelegate(
                        AnalyticsConfig(appComponent.swingStatApiProvider.get()),
                        7
                    )
                ) as T
                // The outer AnalyticsConfig wraps an inner AnalyticsConfig built on the swing stat
                // API, whereas index 4 uses a single layer.
                5 -> AiReportPostureProblemToPracticeViewModel(
                    AnalyticsConfig(AnalyticsConfig(appComponent.swingStatApiProvider.get()))
                ) as T
                // The pro-data reset and the default-pro check each read swingRepositoryProvider,
                // and SwingProfileSyncUseCase gets a complete new swing result graph.
                6 -> AppBaseInitViewModel(
                    SyncUserInfoUseCase(
                        appComponent.createWorkerConfiguration()
                    ),
                    ResetProDataUseCase(appComponent.swingRepositoryProvider.get()),
                    CheckDefaultProSwingDataExistUseCase(appComponent.swingRepositoryProvider.get()),
                    SwingProfileSyncUseCase(parentComponent.createSwingDataSources())
                ) as T
                // The view model receives systemInfoDocumentProvider unresolved, so no document is
                // read while the view model is being constructed.
                7 -> AppUpdateViewModel(
                    appComponent.systemInfoDocumentProvider
                ) as T
                // The purchase-saving use case combines local subscription data, a
                // UserInfoRepository and a user local data source. The product-list and restore
                // use cases each wrap the payment API in their own DelegateHolder. The last two
                // arguments are another user local data source and the user id list DAO.
                8 -> BillingClientViewModel(
                    SaveUserInfoAfterPurchaseUseCase(
                        UserSubscribeLocalDataSource(appComponent.userSubscribeDaoProvider.get()),
                        UserInfoRepository(appComponent.userInfoApiProvider.get()),
                        appComponent.createUserLocalDataSource()
                    ),
                    GetBillingProductInfoListUseCase(
                        DelegateHolder(appComponent.paymentApiProvider.get()),
                    ),
                    RestoreBillingProductInfoAndGetResultUseCase(
                        DelegateHolder(appComponent.paymentApiProvider.get()),
                    ),
                    SaveStoreUuidAndGetResultUseCase(
                        UserInfoRepository(appComponent.userInfoApiProvider.get()),
                        appComponent.createUserLocalDataSource()
                    ),
                    auth.MarkEngineAdvancedChangedViewSeenUseCase(appComponent.createWorkerConfiguration()),
                    appComponent.createUserLocalDataSource(),
                    appComponent.userIdListDaoProvider.get()
                ) as T
                // Both dependencies are constructed on the spot, and no appComponent provider is
                // read.
                9 -> CheckPhoneNumberViewModel(
                    UiHelper(),
                    CommonUtils()
                ) as T
                // The use case receives the daily report API value with no wrapper.
                10 -> CoachDailyCalendarViewModel(
                    GetDailyReportDateHistoryUseCase(
                        appComponent.dailyReportApiProvider.get()
                    )
                ) as T
                // The daily report API is wrapped first in AnalyticsConfig and then in
                // DelegateHolder, and the subscription check comes from the companion helper.
                11 -> CoachDailyStatViewModel(
                    userSubscribeRepository(parentComponent),
                    DelegateHolder(AnalyticsConfig(appComponent.dailyReportApiProvider.get()))
                ) as T
                // Each of the two createCoachRepository calls builds a separate
                // CommunityRepository, one for ApiRequests and one for TokenRequestHandler.
                12 -> CoachHelpfulNoteListViewModel(
                    ApiRequests(parentComponent.createCoachRepository()),
                    TokenRequestHandler(parentComponent.createCoachRepository())
                ) as T
                // The coach mission use case is built over coachApiProvider's value.
                13 -> TorvoDorAndMessageViewModel(
                    CoachMissionUseCase(appComponent.coachApiProvider.get())
                ) as T
                // The monthly report API goes through two AnalyticsConfig layers, the same shape
                // used for the swing stat API at index 5 and the daily report API at index 42.
                14 -> CoachMonthlyStatViewModel(
                    userSubscribeRepository(parentComponent),
                    AnalyticsConfig(AnalyticsConfig(appComponent.monthlyReportApiProvider.get()))
                ) as T
                // ApiRequestHandler comes first and StepSyncer second, each over its own community
                // repository.
                15 -> CoachMyNoteEventViewModel(
                    ApiRequestHandler(parentComponent.createCoachRepository()),
                    StepSyncer(parentComponent.createCoachRepository())
                ) as T
                // This branch is wired exactly like index 12.
                16 -> CoachRealizationNoteListViewModel(
                    ApiRequests(parentComponent.createCoachRepository()),
                    TokenRequestHandler(parentComponent.createCoachRepository())
                ) as T
                // This branch is wired exactly like indices 12 and 16.
                17 -> CoachUserWriteNoteListViewModel(
                    ApiRequests(parentComponent.createCoachRepository()),
                    TokenRequestHandler(parentComponent.createCoachRepository())
                ) as T
                // ApiRequests comes first and StepSyncer second, each over its own community
                // repository.
                18 -> CommunityCommentMoreButtonViewModel(
                    ApiRequests(parentComponent.createCoachRepository()),
                    StepSyncer(parentComponent.createCoachRepository())
                ) as T
                // This branch has the same argument order as index 15: ApiRequestHandler first,
                // then StepSyncer.
                19 -> CommunityEventViewModel(
                    ApiRequestHandler(parentComponent.createCoachRepository()),
                    StepSyncer(parentComponent.createCoachRepository())
                ) as T
                // This branch is wired exactly like index 12.
                20 -> CommunityHelpfulListViewModel(
                    ApiRequests(parentComponent.createCoachRepository()),
                    TokenRequestHandler(parentComponent.createCoachRepository())
                ) as T
                // DelegateHolder takes the first slot instead of ApiRequests, followed by
                // TokenRequestHandler.
                21 -> CommunityMyNoteListViewModel(
                    DelegateHolder(parentComponent.createCoachRepository()),
                    TokenRequestHandler(parentComponent.createCoachRepository())
                ) as T
                // The six wrappers each hold a separate CommunityRepository. The qualified names
                // under usecase and register belong to packages that are not imported at the top
                // of this file.
                22 -> SydeTroDetailCommentViewModel(
                    ApiFetcher(parentComponent.createCoachRepository()),
                    usecase.ApiInterfaceProvider(parentComponent.createCoachRepository()),
                    register.CreateCommunityCommentUseCase(parentComponent.createCoachRepository()),
                    usecase.ModifyCommunityCommentUseCase(parentComponent.createCoachRepository()),
                    usecase.CreateReplyCommentUseCase(parentComponent.createCoachRepository()),
                    usecase.GetCommunityCommentUseCase(parentComponent.createCoachRepository())
                ) as T
                // StepSyncer fills both the first and the fourth slot, each over its own
                // repository, and the last slot is the subscription check from the companion
                // helper.
                23 -> SydeTroDetailViewModel(
                    StepSyncer(parentComponent.createCoachRepository()),
                    TokenRequestHandler(parentComponent.createCoachRepository()),
                    ApiRequestHandler(parentComponent.createCoachRepository()),
                    StepSyncer(parentComponent.createCoachRepository()),
                    userSubscribeRepository(parentComponent)
                ) as T
                // This branch is wired exactly like index 18.
                24 -> SydeTroMoreButtonViewModel(
                    ApiRequests(parentComponent.createCoachRepository()),
                    StepSyncer(parentComponent.createCoachRepository())
                ) as T
                // StepSyncer, RepositoryHolder and ApiRequestHandler each wrap their own community
                // repository.
                25 -> SydeTroWritingViewModel(
                    StepSyncer(parentComponent.createCoachRepository()),
                    RepositoryHolder(parentComponent.createCoachRepository()),
                    ApiRequestHandler(parentComponent.createCoachRepository())
                ) as T
                // This branch is wired exactly like index 12.
                26 -> CommunityPopularListViewModel(
                    ApiRequests(parentComponent.createCoachRepository()),
                    TokenRequestHandler(parentComponent.createCoachRepository())
                ) as T
                // This branch is wired exactly like index 21.
                27 -> CommunityWholeListViewModel(
                    DelegateHolder(parentComponent.createCoachRepository()),
                    TokenRequestHandler(parentComponent.createCoachRepository())
                ) as T
                // CheckSampleSwingExistUseCase gets the constant 1 here. Indices 45, 47 and 75
                // build the same use case with 2, 3 and 0, and that constant is the only
                // difference between the four constructions.
                28 -> DailyReportSwingStepViewModel(
                    CheckSampleSwingExistUseCase(
                        parentComponent.createSwingDataSources(),
                        1
                    )
                ) as T
                // The companion helper wraps a new swing result graph in a RalleRelLoader.
                29 -> DailyReportVideoComponentViewModel(
                    createSwingRepositoryWrapper(parentComponent)
                ) as T
                // The remote daily report repository comes first, followed by the local repository
                // from createSwingAnalysisRepository.
                30 -> DailyReportViewModel(
                    DailyReportRepository(appComponent.dailyReportApiProvider.get()),
                    parentComponent.createSwingAnalysisRepository()
                ) as T
                // UserSettingsUseCases is the alias for usersetting.UserSettingUseCases, a
                // different class from app.usecase.setting.UserSettingUseCases used elsewhere in
                // this class, so check which of the two names a constructor expects.
                31 -> DefaultCameraSettingViewModel(
                    UserSettingsUseCases(appComponent.createUserLocalDataSource()),
                    appComponent.createUserLocalDataSource(),
                    createSettingUseCase(parentComponent)
                ) as T
                // The engine-mode use case comes from createUserLocalWrapper. The third argument
                // is the fully qualified auth.MarkEngineAdvancedChangedViewSeenUseCase, which
                // takes a worker configuration.
                32 -> EngineVersionViewModel(
                    createUserLocalWrapper(parentComponent),
                    ReportVideoSpeedSettingUseCase(appComponent.createUserLocalDataSource()),
                    auth.MarkEngineAdvancedChangedViewSeenUseCase(appComponent.createWorkerConfiguration()),
                ) as T
                // UserSettingUseCases (app.usecase.setting) gets the constant 3. Each construction
                // of that class here passes a different value from 0 to 6, so the constant is what
                // separates the screens.
                33 -> ObroTorSettingViewModel(
                    UserSettingUseCases(appComponent.createUserLocalDataSource(), 3),
                    UserSettingsUseCases(appComponent.createUserLocalDataSource()),
                    createSettingUseCase(parentComponent)
                ) as T
                // UserSettingLocalUseCases is built twice, each time over its own
                // createUserLocalDataSource call.
                34 -> ZalveNexViewModel(
                    UserSettingLocalUseCases(appComponent.createUserLocalDataSource()),
                    UserSettingLocalUseCases(appComponent.createUserLocalDataSource()),
                    createSettingUseCase(parentComponent)
                ) as T
                // The deletion use case pairs the swing graph with a list repository.
                // MoreButtonSheetListener here takes the swingRepositoryProvider value second,
                // whereas indices 38 and 82 pass a list repository in that slot.
                35 -> GoodAndBadStepViewModel(
                    DeleteMultipleSwingUseCase(
                        parentComponent.createSwingDataSources(),
                        parentComponent.createQuasaVexRepository()
                    ),
                    MoreButtonSheetListener(
                        parentComponent.createSwingDataSources(),
                        appComponent.swingRepositoryProvider.get()
                    )
                ) as T
                // This branch is wired like indices 29 and 79.
                36 -> GuideLineViewModel(
                    createSwingRepositoryWrapper(parentComponent)
                ) as T
                // The night-push use case fills the first and the third slot, with
                // LoginProviderResolver between them. The branch builds three separate
                // AuthRepository objects.
                37 -> HomeEmailVerificationViewModel(
                    UpdateUserNightPushNotificationInRemoteUseCase(
                        parentComponent.createAuthRepository(),
                    ),
                    LoginProviderResolver(
                        parentComponent.createAuthRepository()
                    ),
                    UpdateUserNightPushNotificationInRemoteUseCase(
                        parentComponent.createAuthRepository()
                    )
                ) as T
                // Argument order matters where the types differ. CreateQuasaVexEntityUseCase
                // takes the list repository first, then the swing data sources.
                38 -> JalviRaVideoAnalysisViewModel(
                    AnalyticsConfig(parentComponent.createSwingDataSources()),
                    CreateSwingV2ResultAndGetSwingIdUseCase(parentComponent.createSwingDataSources()),
                    MoreButtonSheetListener(
                        parentComponent.createSwingDataSources(),
                        parentComponent.createQuasaVexRepository()
                    ),
                    CreateQuasaVexEntityUseCase(
                        parentComponent.createQuasaVexRepository(),
                        parentComponent.createSwingDataSources()
                    ),
                    GetCurrentUserHandIdUseCase(
                        appComponent.createWorkerConfiguration()
                    ),
                    media.MediaTranscoder,
                    media.MediaExporter,
                    createUserLocalWrapper(parentComponent)
                ) as T
                // The branch builds two AuthRepository objects: one inside createLoginRepository
                // and one for LoginProviderResolver. CommonUtils and CredentialHelper are
                // constructed on the spot.
                39 -> LoginViewModel(
                    createLoginRepository(parentComponent),
                    LoginProviderResolver(
                        parentComponent.createAuthRepository(),
                    ),
                    CommonUtils(),
                    CredentialHelper(),
                ) as T
                // The branch takes the login repository helper and a new CommonUtils.
                40 -> LoginWithEmailPasswordViewModel(
                    createLoginRepository(parentComponent),
                    CommonUtils()
                ) as T
                // The branch is wired like index 40, and PhoneLogin is passed by name rather than
                // constructed.
                41 -> LoginWithPhonePasswordViewModel(
                    createLoginRepository(parentComponent),
                    CommonUtils(),
                    PhoneLogin
                ) as T
                // The daily report API goes through two AnalyticsConfig layers.
                42 -> MainQuickMenuViewModel(
                    AnalyticsConfig(AnalyticsConfig(appComponent.dailyReportApiProvider.get()))
                ) as T
                // createUserLocalDataSource is called once each for MainRepository, both
                // ProfileRepository objects, CourseRepository and the validation path.
                // CollectDataUseCase here pairs the swing graph with a practice local repository,
                // while index 64 passes a list repository in the second slot.
                43 -> MainViewModel(
                    app.data.MainRepository(
                        appComponent.createUserLocalDataSource(),
                        UserSubscribeLocalDataSource(appComponent.userSubscribeDaoProvider.get()),
                    ),
                    app.profile.ProfileRepository(appComponent.createUserLocalDataSource()),
                    UserValidationWrapper(appComponent.userValidationApiProvider.get()),
                    app.profile.ProfileRepository(appComponent.createUserLocalDataSource()),
                    app.repository.CourseRepository(appComponent.createUserLocalDataSource()),
                    auth.MarkEngineAdvancedChangedViewSeenUseCase(appComponent.createWorkerConfiguration()),
                    app.analytics.AnalyticsTracker(),
                    CollectDataUseCase(
                        parentComponent.createSwingDataSources(),
                        parentComponent.createPracticeLocalRepository()
                    ),
                ) as T
                // The repository comes from the activity-level component, reached through
                // parentComponent.parentComponent: it is shared within that activity, unlike the
                // repositories built fresh in this class.
                44 -> DalnoToViewModel(
                    parentComponent.parentComponent.dalnoToRepositoryProvider.get()
                ) as T
                // The sample-swing check gets the constant 2.
                45 -> MonthlyReportViewModel(
                    CheckSampleSwingExistUseCase(
                        parentComponent.createSwingDataSources(),
                        2
                    )
                ) as T
                // The notification manager comes from the companion helper and is followed by a
                // sync use case that takes a worker configuration.
                46 -> NotificationViewModel(
                    createNotificationUseCase(parentComponent),
                    SyncUserInfoUseCase(appComponent.createWorkerConfiguration())
                ) as T
                // The sample check gets the constant 3. The two practice-sync objects each pair a
                // local and a remote practice store, and the sync manager pairs a local store with
                // a swing stat source. The three practice local repositories alone cost 42 DAO
                // provider lookups.
                47 -> OfflineDataSyncViewModel(
                    CheckSampleSwingExistUseCase(
                        parentComponent.createSwingDataSources(),
                        3
                    ),
                    PracticeDataRepository(
                        parentComponent.createPracticeLocalRepository(),
                        parentComponent.createPracticeRemoteRepository()
                    ),
                    PracticeSwingSync(
                        parentComponent.createPracticeLocalRepository(),
                        parentComponent.createPracticeRemoteRepository()
                    ),
                    PracticeSyncManager(
                        parentComponent.createPracticeLocalRepository(),
                        parentComponent.createSwingStatSource()
                    ),
                    SyncUserSettingUseCase(
                        appComponent.createUserLocalDataSource(),
                        appComponent.swingRepositoryProvider.get(),
                        parentComponent.createAuthRepository(),
                    )
                ) as T
                // The sign-out and register-date use cases each get their own AuthRepository, and
                // UiHelper is constructed on the spot.
                48 -> PasswordSignOutViewModel(
                    ExecuteSignOutUseCase(
                        appComponent.createWorkerConfiguration(),
                        parentComponent.createAuthRepository()
                    ),
                    GetSignUpUserRegisterDateUseCase(parentComponent.createAuthRepository()),
                    UiHelper()
                ) as T
                // The only dependency is a new PasswordValidator.
                49 -> PhonePasswordChangeViewModel(
                    PasswordValidator()
                ) as T
                // The same DAO is passed to both flag helpers: one reads the posture onboarding
                // flag, the other marks it seen.
                50 -> PostureCompareVideoViewModel(
                    app.usecase.flag.QuasaVexToolTipFlagUseCase(appComponent.userFlagDaoProvider.get()),
                    app.usecase.flag.UpdatePostureOnboardingFlagUseCase(appComponent.userFlagDaoProvider.get())
                ) as T
                // The view model takes no arguments, so this branch reads no providers.
                51 -> GalveRoFlowViewModel() as T
                // SavePracticeV2UseCase fills the first and the fourth slot. The four practice
                // local repositories cost 4 × 14 = 56 DAO provider lookups.
                52 -> GalveRoViewModel(
                    SavePracticeV2UseCase(
                        parentComponent.createPracticeLocalRepository(),
                    ),
                    PracticeQueryUseCase(
                        parentComponent.createPracticeLocalRepository(),
                    ),
                    PracticeSyncStatusUseCase(
                        parentComponent.createPracticeLocalRepository(),
                    ),
                    SavePracticeV2UseCase(
                        parentComponent.createPracticeLocalRepository(),
                    )
                ) as T
                // practiceApiProvider is read twice, and each value is wrapped in a
                // TrackerEventHandler. One handler then goes into AnalyticsConfig and the other
                // into DelegateHolder.
                53 -> DalneDorPostureViewModel(
                    AnalyticsConfig(
                        TrackerEventHandler(
                            appComponent.practiceApiProvider.get(),
                        ),
                    ),
                    DelegateHolder(
                        TrackerEventHandler(
                            appComponent.practiceApiProvider.get(),
                        ),
                    )
                ) as T
                // createSwingStatSource already returns a TrackerEventHandler, so the first
                // argument nests one handler inside another with the constant 9. The second
                // argument tags another swing stat source with 3.
                54 -> DalneDorIxraToViewModel(
                    TrackerEventHandler(
                        parentComponent.createSwingStatSource(),
                        9
                    ),
                    TaggedDelegate(
                        parentComponent.createSwingStatSource(),
                        3
                    )
                ) as T
                // This branch makes 18 createPracticeLocalRepository calls, or 18 × 14 = 252 DAO
                // provider lookups per get(). It also calls createPracticeRemoteRepository three
                // times and createSwingStatSource three times. Use cases such as
                // PracticeQueryUseCase repeat across slots, so keep each argument in its
                // constructor position when editing.
                55 -> ValriTixViewModel(
                    SavePracticeSwingUseCase(
                        parentComponent.createPracticeLocalRepository(),
                        parentComponent.createPracticeRemoteRepository()
                    ).apply {
                        // Setting the provider inside apply means the view model never receives
                        // this use case without it, and the lambda reads uidProvider on every
                        // invocation.
                        currentUserIdProvider = Provider { appComponent.uidProvider.get() }
                    },
                    PracticeSyncStatusUseCase(
                        parentComponent.createPracticeLocalRepository(),
                    ),
                    PracticeReadUseCase(
                        parentComponent.createPracticeLocalRepository(),
                    ),
                    PracticeQueryUseCase(
                        parentComponent.createPracticeLocalRepository(),
                    ),
                    PracticeSyncStatusUseCase(
                        parentComponent.createPracticeLocalRepository(),
                    ),
                    UpdatePracticeStatusToEndUseCase(
                        parentComponent.createPracticeLocalRepository(),
                        parentComponent.createPracticeRemoteRepository()
                    ),
                    SwingSyncStatusUseCase(
                        2,
                        parentComponent.createPracticeLocalRepository(),
                        parentComponent.createPracticeRemoteRepository()
                    ),
                    PracticeQueryUseCase(
                        parentComponent.createPracticeLocalRepository(),
                    ),
                    PracticeReadUseCase(
                        parentComponent.createPracticeLocalRepository(),
                    ),
                    SavePracticeV2UseCase(
                        parentComponent.createPracticeLocalRepository(),
                    ),
                    PracticeQueryUseCase(
                        parentComponent.createPracticeLocalRepository(),
                    ),
                    PracticeSyncStatusUseCase(
                        parentComponent.createPracticeLocalRepository(),
                    ),
                    SavePracticeV2UseCase(
                        parentComponent.createPracticeLocalRepository(),
                    ),
                    RegisterPracticeIxraToAndGetResultUseCase(
                        parentComponent.createPracticeLocalRepository(),
                        parentComponent.createSwingStatSource()
                    ),
                    PracticeIxraToSwingUseCase(
                        parentComponent.createPracticeLocalRepository(),
                        parentComponent.createSwingStatSource()
                    ),
                    PracticeQueryUseCase(
                        parentComponent.createPracticeLocalRepository(),
                    ),
                    PracticeSyncStatusUseCase(
                        parentComponent.createPracticeLocalRepository(),
                    ),
                    UpdateIxraToPracticeStatusUseCase(
                        parentComponent.createPracticeLocalRepository(),
                        parentComponent.createSwingStatSource()
                    ),
                    createUserLocalWrapper(parentComponent),
                    GetUserValriTixSettingUseCase(
                        appComponent.createUserLocalDataSource(),
                        UserSubscribeLocalDataSource(appComponent.userSubscribeDaoProvider.get()),
                    ),
                    UserSettingsUseCases(appComponent.createUserLocalDataSource())
                ) as T
                // The practice local repository goes straight into the view model with no use case
                // in between.
                56 -> PracticeReportViewModel(
                    parentComponent.createPracticeLocalRepository()
                ) as T
                // The tempo metadata use case and the read use case each get their own practice
                // local repository.
                57 -> PracticeIxraToFeedbackViewModel(
                    TempoMetadataUseCase(
                        parentComponent.createPracticeLocalRepository(),
                    ),
                    PracticeReadUseCase(
                        parentComponent.createPracticeLocalRepository(),
                    )
                ) as T
                // The view model takes no arguments, so this branch reads no providers.
                58 -> PracticeIxraToReportDetailViewModel() as T
                // The view model takes no arguments, so this branch reads no providers.
                59 -> PracticeIxraToReportResultChartViewModel() as T
                // The syncer and the retry use case each pair a practice local repository with a
                // swing stat source. PracticeIxraToRemoteSource is built twice for the last two
                // slots, each over its own swing stat source.
                60 -> PracticeIxraToReportViewModel(
                    SavePracticeV2UseCase(
                        parentComponent.createPracticeLocalRepository(),
                    ),
                    IxraToPracticeSwingSyncer(
                        parentComponent.createPracticeLocalRepository(),
                        parentComponent.createSwingStatSource()
                    ),
                    CheckIxraToPracticeSyncedAndRetrySyncIfNotV2UseCase(
                        parentComponent.createPracticeLocalRepository(),
                        parentComponent.createSwingStatSource()
                    ),
                    PracticeIxraToRemoteSource(
                        parentComponent.createSwingStatSource(),
                    ),
                    PracticeIxraToRemoteSource(
                        parentComponent.createSwingStatSource(),
                    )
                ) as T
                // The first argument is the subscription check, the second is the pro API source
                // tagged with 6, and the third is ProUseCases over the shared swing repository.
                61 -> LanmeZoDetailViewModel(
                    userSubscribeRepository(parentComponent),
                    TaggedDelegate(parentComponent.createProApiSource(), 6),
                    ProUseCases(appComponent.swingRepositoryProvider.get())
                ) as T
                // The second argument is proApiProvider's value without a wrapper, and the last is
                // the swingRepositoryProvider value itself. Counting the use cases,
                // swingRepositoryProvider is read five times.
                62 -> LanmeZoViewModel(
                    userSubscribeRepository(parentComponent),
                    appComponent.proApiProvider.get(),
                    ProUseCases(appComponent.swingRepositoryProvider.get()),
                    GetProResourceDataStatusAndResultUseCase(
                        parentComponent.createProApiSource(),
                        appComponent.swingRepositoryProvider.get()
                    ),
                    UpdateUserLanmeZoUseCase(
                        appComponent.createUserLocalDataSource(),
                        appComponent.swingRepositoryProvider.get(),
                        parentComponent.createAuthRepository()
                    ),
                    DownloadProResourceDataAndInsertUseCase(appComponent.swingRepositoryProvider.get()),
                    appComponent.swingRepositoryProvider.get()
                ) as T
                // UserSettingUseCases gets the constant 5.
                63 -> ReportMainTabSettingViewModel(
                    UserSettingUseCases(appComponent.createUserLocalDataSource(), 5),
                    UserSettingsUseCases(appComponent.createUserLocalDataSource()),
                    createSettingUseCase(parentComponent)
                ) as T
                // This branch calls createSwingDataSources five times and createQuasaVexRepository
                // three times. DeleteMultipleSwingUseCase fills two consecutive slots, and
                // CollectDataUseCase takes a list repository as its second argument.
                64 -> ReportMetadataViewModel(
                    userSubscribeRepository(parentComponent),
                    RalleRelLoader(parentComponent.createSwingDataSources()),
                    ProUseCases(appComponent.swingRepositoryProvider.get()),
                    GetIxraToMetadataUseCase(
                        parentComponent.createSwingDataSources()
                    ),
                    DeleteMultipleSwingUseCase(
                        parentComponent.createSwingDataSources(),
                        parentComponent.createQuasaVexRepository(),
                    ),
                    DeleteMultipleSwingUseCase(
                        parentComponent.createSwingDataSources(),
                        parentComponent.createQuasaVexRepository(),
                    ),
                    CollectDataUseCase(
                        parentComponent.createSwingDataSources(),
                        parentComponent.createQuasaVexRepository()
                    ),
                    ApiRequests(parentComponent.createCoachRepository()),
                ) as T
                // ApiRequests wraps its own community repository.
                65 -> ReportNoteViewModel(
                    ApiRequests(parentComponent.createCoachRepository())
                ) as T
                // The tooltip use case takes a swing graph, and the score-list use case wraps the
                // problem-trend API in AnalyticsConfig.
                66 -> ReportProblemViewModel(
                    SwingResultTooltipUseCase(parentComponent.createSwingDataSources()),
                    SolleVelScoreJsonParser(),
                    GetSolleVelScoreListUseCase(
                        AnalyticsConfig(appComponent.reportProblemTrendApiProvider.get())
                    )
                ) as T
                // The drasaZa setting use case combines a user local data source with a local
                // subscription data source, and the video speed use case comes last.
                67 -> ReportSettingViewModel(
                    GetUserDrasaZaSettingUseCase(
                        appComponent.createUserLocalDataSource(),
                        UserSubscribeLocalDataSource(appComponent.userSubscribeDaoProvider.get()),
                    ),
                    UserSettingsUseCases(appComponent.createUserLocalDataSource()),
                    ReportVideoSpeedSettingUseCase(appComponent.createUserLocalDataSource())
                ) as T
                // ReportVideoSpeedSettingUseCase fills the first two slots, each over its own user
                // local data source, and the remote setting updater comes third.
                68 -> ReportVideoSpeedSettingViewModel(
                    ReportVideoSpeedSettingUseCase(appComponent.createUserLocalDataSource()),
                    ReportVideoSpeedSettingUseCase(appComponent.createUserLocalDataSource()),
                    createSettingUseCase(parentComponent)
                ) as T
                // The validation wrapper is built over the user validation API, and the YouTube
                // repository over the YouTube API.
                69 -> IxraToYoutubeViewModel(
                    UserValidationWrapper(appComponent.userValidationApiProvider.get()),
                    app.domain.repo.YoutubeVideoRepository(appComponent.youtubeApiProvider.get())
                ) as T
                // The only dependency comes from the sign-up delegate helper.
                70 -> SignUpNicknameViewModel(
                    createSignUpDelegate(parentComponent)
                ) as T
                // The branch builds three AuthRepository objects: one inside createLoginRepository
                // and one for each night-push use case.
                71 -> SignUpTermViewModel(
                    createSignUpDelegate(parentComponent),
                    createLoginRepository(parentComponent),
                    CommonUtils(),
                    UpdateUserNightPushNotificationInRemoteUseCase(
                        parentComponent.createAuthRepository(),
                    ),
                    UpdateUserNightPushNotificationInRemoteUseCase(
                        parentComponent.createAuthRepository()
                    )
                ) as T
                // The only dependency is the register-date use case, over its own AuthRepository.
                72 -> SignUpWelcomeViewModel(
                    GetSignUpUserRegisterDateUseCase(parentComponent.createAuthRepository()),
                ) as T
                // The banner API is wrapped in a TrackerEventHandler, and that handler is tagged
                // with 19.
                73 -> SplashMainPopUpBannerViewModel(
                    TaggedDelegate(
                        TrackerEventHandler(
                            appComponent.bannerApiProvider.get(),
                        ),
                        19
                    ),
                ) as T
                // The dependencies are the same kinds as in index 62, but here the update use case
                // precedes the status use case, so argument order must follow this constructor.
                74 -> SplashLanmeZoViewModel(
                    userSubscribeRepository(parentComponent),
                    ProUseCases(appComponent.swingRepositoryProvider.get()),
                    UpdateUserLanmeZoUseCase(
                        appComponent.createUserLocalDataSource(),
                        appComponent.swingRepositoryProvider.get(),
                        parentComponent.createAuthRepository()
                    ),
                    GetProResourceDataStatusAndResultUseCase(
                        parentComponent.createProApiSource(),
                        appComponent.swingRepositoryProvider.get()
                    ),
                    DownloadProResourceDataAndInsertUseCase(
                        appComponent.swingRepositoryProvider.get()
                    )
                ) as T
                // The check gets the constant 0. Creation takes a swing graph, the sample
                // importer, a list repository and a directly built remote data source, while the
                // update use case takes the first three of those. Each of the three swing graphs
                // builds its own remote data source as well.
                75 -> SplashSampleSwingViewModel(
                    CheckSampleSwingExistUseCase(
                        parentComponent.createSwingDataSources(),
                        0
                    ),
                    CreateSampleSwingUseCase(
                        parentComponent.createSwingDataSources(),
                        parentComponent.createSampleSwingLocalSource(),
                        parentComponent.createQuasaVexRepository(),
                        parentComponent.createRalleRelRemoteDataSource()
                    ),
                    UpdateSampleSwingUseCase(
                        parentComponent.createSwingDataSources(),
                        parentComponent.createSampleSwingLocalSource(),
                        parentComponent.createQuasaVexRepository()
                    )
                ) as T
                // The unqualified MarkEngineAdvancedChangedViewSeenUseCase resolves through the
                // auth import. lazyOf returns a Lazy that already holds its value, so the
                // subscription data source is constructed now. DrmRequestFactory uses its
                // two-argument form here, unlike index 88.
                76 -> SplashUserDataViewModel(
                    CommonUtils(),
                    MarkEngineAdvancedChangedViewSeenUseCase(appComponent.createWorkerConfiguration()),
                    SyncUserInfoUseCase(appComponent.createWorkerConfiguration()),
                    SyncUserInfoUseCase(appComponent.createWorkerConfiguration()),
                    UpdateServiceNotificationSettingsUseCase(parentComponent.createAuthRepository()),
                    GetSignUpUserRegisterDateUseCase(parentComponent.createAuthRepository()),
                    UpdateServiceNotificationSettingsUseCase(parentComponent.createAuthRepository()),
                    GetSignUpUserRegisterDateUseCase(parentComponent.createAuthRepository()),
                    GetSignUpUserRegisterDateUseCase(parentComponent.createAuthRepository()),
                    SessionStore(
                        lazyOf(
                            UserSubscribeLocalDataSource(appComponent.userSubscribeDaoProvider.get()),
                        ),
                        appComponent.userInfoApiProvider.get(),
                        appComponent.createWorkerConfiguration()
                    ),
                    createNotificationUseCase(parentComponent),
                    createUserLocalWrapper(parentComponent),
                    UserSettingUseCases(appComponent.createUserLocalDataSource(), 0),
                    ReportVideoSpeedSettingUseCase(appComponent.createUserLocalDataSource()),
                    UserSettingLocalUseCases(appComponent.createUserLocalDataSource()),
                    ReportVideoSpeedSettingUseCase(appComponent.createUserLocalDataSource()),
                    createSettingUseCase(parentComponent),
                    DrmRequestFactory(
                        appComponent.swingRepositoryProvider.get(),
                        appComponent.createWorkerConfiguration()
                    )
                ) as T
                // The branch takes a sync use case and MarketingPageTracker passed by name.
                77 -> SplashUserProfileViewModel(
                    SyncUserInfoUseCase(appComponent.createWorkerConfiguration()),
                    MarketingPageTracker
                ) as T
                // The metadata use case pairs a swing graph with the swingRepositoryProvider
                // value, and RalleRelLoader is built directly rather than through the companion
                // helper.
                78 -> AllaRenMetadataViewModel(
                    userSubscribeRepository(parentComponent),
                    RalleRelLoader(parentComponent.createSwingDataSources()),
                    GetSwingMetadataUseCase(
                        parentComponent.createSwingDataSources(),
                        appComponent.swingRepositoryProvider.get()
                    )
                ) as T
                // This branch is wired like indices 29 and 36.
                79 -> SwingImageDownloadViewModel(
                    createSwingRepositoryWrapper(parentComponent)
                ) as T
                // This branch makes six createSwingDataSources calls (102 DAO provider reads) and
                // six createQuasaVexRepository calls. TaggedDelegate appears twice: once with a
                // list repository and 9, and once with only the user flag DAO.
                80 -> QuasaVexViewModel(
                    IsExistUnopenedReportUseCase(
                        parentComponent.createQuasaVexRepository(),
                        parentComponent.createSwingDataSources()
                    ),
                    TaggedDelegate(parentComponent.createQuasaVexRepository(), 9),
                    DeleteMultipleSwingUseCase(
                        parentComponent.createSwingDataSources(),
                        parentComponent.createQuasaVexRepository()
                    ),
                    ApplySwingEngineModeUseCase(
                        parentComponent.createSwingDataSources(),
                        parentComponent.createQuasaVexRepository()
                    ),
                    DeleteMultipleSwingUseCase(
                        parentComponent.createSwingDataSources(),
                        parentComponent.createQuasaVexRepository()
                    ),
                    resource.StringProvider(
                        parentComponent.createSwingDataSources(),
                        parentComponent.createQuasaVexRepository()
                    ),
                    SwingProfileSyncUseCase(parentComponent.createSwingDataSources()),
                    TaggedDelegate(appComponent.userFlagDaoProvider.get()),
                    app.usecase.flag.UpdateQuasaVexToolTipFlagUseCase(appComponent.userFlagDaoProvider.get())
                ) as T
                // The only argument is the same tagged list repository that index 80 passes as its
                // second argument.
                81 -> SwingLocalExistCheckViewModel(
                    TaggedDelegate(parentComponent.createQuasaVexRepository(), 9),
                ) as T
                // userSubscribeRepository is called twice, once directly and once inside
                // UserPreferenceUseCase. CreateQuasaVexEntityUseCase takes the list repository
                // first.
                82 -> DrasaZaViewModel(
                    GetCurrentUserHandIdUseCase(appComponent.createWorkerConfiguration()),
                    CreateSwingV2ResultAndGetSwingIdUseCase(
                        parentComponent.createSwingDataSources(),
                    ),
                    RalleRelLoader(
                        parentComponent.createSwingDataSources()
                    ),
                    CreateQuasaVexEntityUseCase(
                        parentComponent.createQuasaVexRepository(),
                        parentComponent.createSwingDataSources()
                    ),
                    MoreButtonSheetListener(
                        parentComponent.createSwingDataSources(),
                        parentComponent.createQuasaVexRepository()
                    ),
                    GetIxraToMetadataUseCase(parentComponent.createSwingDataSources()),
                    userSubscribeRepository(parentComponent),
                    createUserLocalWrapper(parentComponent),
                    GetUserDrasaZaSettingUseCase(
                        appComponent.createUserLocalDataSource(),
                        UserSubscribeLocalDataSource(appComponent.userSubscribeDaoProvider.get()),
                    ),
                    UserPreferenceUseCase(userSubscribeRepository(parentComponent)),
                    createSettingUseCase(parentComponent)
                ) as T
                // The document provider is wrapped in a DelegateHolder without being resolved;
                // index 7 passes the same provider without a wrapper.
                83 -> SystemFeatureInfoViewModel(
                    DelegateHolder(appComponent.systemInfoDocumentProvider)
                ) as T
                // UserSettingUseCases gets the constant 4.
                84 -> TimerSettingViewModel(
                    UserSettingUseCases(appComponent.createUserLocalDataSource(), 4),
                    UserSettingsUseCases(appComponent.createUserLocalDataSource()),
                    createSettingUseCase(parentComponent)
                ) as T
                // The branch builds three AuthRepository objects and a local user-info store over
                // userInfoDaoProvider.
                85 -> UserInfoViewModel(
                    createSignUpDelegate(parentComponent),
                    app.local.UserInfoLocalStore(appComponent.userInfoDaoProvider.get()),
                    SyncUserInfoUseCase(
                        appComponent.createWorkerConfiguration()
                    ),
                    UpdateUserNightPushNotificationInRemoteUseCase(
                        parentComponent.createAuthRepository()
                    ),
                    UpdateServiceNotificationSettingsUseCase(parentComponent.createAuthRepository()),
                    LoginProviderResolver(
                        parentComponent.createAuthRepository()
                    )
                ) as T
                // The profile update use case gets a worker configuration and its own
                // AuthRepository, and three AuthRepository objects are built in total.
                86 -> UserProfileViewModel(
                    UserInfoRepository(appComponent.userInfoApiProvider.get()),
                    UpdateUserProfileAndGetResultUseCase(
                        appComponent.createWorkerConfiguration(),
                        parentComponent.createAuthRepository()
                    ),
                    UpdateServiceNotificationSettingsUseCase(parentComponent.createAuthRepository()),
                    SyncUserInfoUseCase(
                        appComponent.createWorkerConfiguration()
                    ),
                    LoginProviderResolver(
                        parentComponent.createAuthRepository()
                    )
                ) as T
                // The first argument combines a worker configuration with a swing graph, and the
                // second nests one user local data source inside two wrappers.
                87 -> UserPromotionViewModel(
                    Ic.UserDataStore(
                        appComponent.createWorkerConfiguration(),
                        parentComponent.createSwingDataSources()
                    ),
                    i9.UserFlagRepository(i9.UserFlagDataSource(appComponent.createUserLocalDataSource())),
                ) as T
                // DrmRequestFactory uses its three-argument form here, with the constant 8
                // followed by a swing graph and a practice local repository. CollectDataUseCase
                // receives the same pairing.
                88 -> UserSettingMainViewModel(
                    UserSettingsUseCases(appComponent.createUserLocalDataSource()),
                    UserSettingLocalUseCases(appComponent.createUserLocalDataSource()),
                    UserSettingLocalUseCases(appComponent.createUserLocalDataSource()),
                    createSettingUseCase(parentComponent),
                    CollectDataUseCase(
                        parentComponent.createSwingDataSources(),
                        parentComponent.createPracticeLocalRepository()
                    ),
                    DrmRequestFactory(
                        8,
                        parentComponent.createSwingDataSources(),
                        parentComponent.createPracticeLocalRepository()
                    )
                ) as T
                // The local subscription source is wrapped in a DelegateHolder and then in a
                // TrackerEventHandler with 24. The subscription check helper builds a second,
                // separate local subscription source.
                89 -> UserSubscriptionViewModel(
                    TrackerEventHandler(
                        DelegateHolder(
                            UserSubscribeLocalDataSource(appComponent.userSubscribeDaoProvider.get()),
                        ),
                        24
                    ),
                    userSubscribeRepository(parentComponent),
                ) as T
                // UserSettingUseCases takes the second slot here with the constant 6, after the
                // video speed use case.
                90 -> VideoRecordingDurationSettingViewModel(
                    ReportVideoSpeedSettingUseCase(appComponent.createUserLocalDataSource()),
                    UserSettingUseCases(appComponent.createUserLocalDataSource(), 6),
                    createSettingUseCase(parentComponent)
                ) as T
                // The calnoRo API is wrapped in a TrackerEventHandler and then a
                // UserValidationWrapper. The two swing profile use cases each get their own swing
                // graph.
                91 -> CalnoRoViewModel(
                    UserValidationWrapper(
                        TrackerEventHandler(
                            appComponent.calnoRoApiProvider.get(),
                        ),
                    ),
                    SwingProfileSyncUseCase(parentComponent.createSwingDataSources()),
                    swing.SwingProfileMediaUseCase(
                        parentComponent.createSwingDataSources(),
                    )
                ) as T
                // This builds the YouTube repository the same way as the second argument of index
                // 69.
                92 -> YoutubeVideoViewModel(
                    app.domain.repo.YoutubeVideoRepository(appComponent.youtubeApiProvider.get())
                ) as T
                else -> throw AssertionError(providerIndex)
            }
        }
    }

    /**
     * Static helpers shared by several branches. Each one takes the ViewModelComponent explicitly
     * because ViewModelProvider calls them with its own parentComponent. Every call constructs new
     * objects and nothing is cached.
     */
    companion object {

        /**
         * Wraps a validation wrapper and a new AuthRepository in UserValidationStatusUseCase; the
         * LoginViewModel, LoginWithEmailPassword, LoginWithPhonePassword and SignUpTerm branches
         * (indices 39, 40, 41 and 71) use it.
         */
        @JvmStatic
        fun createLoginRepository(component: ViewModelComponent) = UserValidationStatusUseCase(
            UserValidationWrapper(
                component.appComponent.userValidationApiProvider.get()
            ),
            component.createAuthRepository()
        )

        /**
         * Builds the remote setting updater from a user local data source, the
         * swingRepositoryProvider value and a new AuthRepository. Ten branches use it: 31, 33, 34,
         * 63, 68, 76, 82, 84, 88 and 90.
         */
        @JvmStatic
        fun createSettingUseCase(component: ViewModelComponent) = UpdateUserSettingInRemoteUseCase(
            component.appComponent.createUserLocalDataSource(),
            component.appComponent.swingRepositoryProvider.get(),
            component.createAuthRepository(),
        )

        /**
         * Wraps the nickname check API in a TrackerEventHandler and then a DelegateHolder; the
         * branches at indices 70, 71 and 85 use it.
         */
        @JvmStatic
        fun createSignUpDelegate(component: ViewModelComponent) = DelegateHolder(
            TrackerEventHandler(
                component.appComponent.nicknameCheckApiProvider.get()
            )
        )

        /**
         * Each call wraps a new swing result graph, 17 DAO reads, in a RalleRelLoader; indices 29,
         * 36 and 79 use it, while 64, 78 and 82 build the same shape inline.
         */
        @JvmStatic
        fun createSwingRepositoryWrapper(component: ViewModelComponent) =
            RalleRelLoader(
                component.createSwingDataSources()
            )

        /**
         * Builds the engine-mode use case over a user local data source; indices 32, 38, 55, 76
         * and 82 use it.
         */
        @JvmStatic
        fun createUserLocalWrapper(component: ViewModelComponent) = GetUserEngineModeUseCase(
            component.appComponent.createUserLocalDataSource()
        )

        /**
         * Builds nine dependencies from five createUserLocalDataSource calls and four new
         * AuthRepository objects. The two UserSettingUseCases instances get the constants 1 and 2.
         * Indices 46 and 76 use it.
         */
        @JvmStatic
        fun createNotificationUseCase(component: ViewModelComponent) = NotificationSettingUseCaseManager(
            UserSettingUseCases(component.appComponent.createUserLocalDataSource(), 1),
            ReportVideoSpeedSettingUseCase(component.appComponent.createUserLocalDataSource()),
            UserSettingLocalUseCases(component.appComponent.createUserLocalDataSource()),
            UpdateServiceNotificationSettingsUseCase(component.createAuthRepository()),
            UpdateUserCommunityNotificationInRemoteUseCase(component.createAuthRepository()),
            UserSettingUseCases(component.appComponent.createUserLocalDataSource(), 2),
            UpdateUserNightPushNotificationInRemoteUseCase(component.createAuthRepository()),
            UserSettingsUseCases(component.appComponent.createUserLocalDataSource()),
            UpdateServiceNotificationSettingsUseCase(component.createAuthRepository())
        )

        /**
         * Each call wraps a new local subscription data source in the subscription check use case.
         * It is called at indices 11, 14, 23, 61, 62, 64, 74, 78, 82 (twice) and 89.
         */
        @JvmStatic
        fun userSubscribeRepository(component: ViewModelComponent) = CheckIsSubscribeUserUseCase(
            UserSubscribeLocalDataSource(component.appComponent.userSubscribeDaoProvider.get())
        )
    }
}
