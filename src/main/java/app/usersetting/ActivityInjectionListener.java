/*
 * Performs the one-time injection step for one of 23 activity types, picked by the index passed at
 * construction. When a is called, the matching branch casts the stored activity to its base class
 * and skips the rest if that base's injected flag is already true. Otherwise it sets the flag,
 * gets the component from the base's a() and casts it to the matching injector interface. The cast
 * to the concrete activity and the getClass() call act as checks: a wrong type throws
 * ClassCastException and a null component throws NullPointerException. HiltActivityBase registers
 * an instance with index 0 from its constructor.
 */
package app.usersetting;

import androidx.activity.h_2;

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadActivity;
import kr.co.jaltabex.zenlevik.view.common.swing_local_exist_check.SwingLocalExistCheckActivity;
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity;
import kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonActivity;
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity;
import kr.co.jaltabex.zenlevik.view.main.MainActivity;
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone.PhonePasswordChangeActivity;
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity;
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity;
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_main_tab.ReportMainTabSettingActivity;
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed.ReportVideoSpeedSettingActivity;
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer.TimerSettingActivity;
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.video_recording_duration.VideoRecordingDurationSettingActivity;
import kr.co.jaltabex.zenlevik.view.practice.common.history.DalneDorActivity;
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity;
import kr.co.jaltabex.zenlevik.view.practice.posture.feedback.GalveRoActivity;
import kr.co.jaltabex.zenlevik.view.practice.ixrato.guide.PracticeIxraToGuideActivity;
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportActivity;
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity;
import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermActivity;
import kr.co.jaltabex.zenlevik.view.signup.welcome.SignUpWelcomeActivity;
import kr.co.jaltabex.zenlevik.view.swing_compare.main.AllaRenActivity;
import kr.co.jaltabex.zenlevik.view.user_profile.marketing.UserProfileMarketingActivity;

import localexistcheck.SwingLocalExistCheckActivityBase;
import localexistcheck.SwingLocalExistCheckActivityInjector;
import marketing.BindingActivity;
import marketing.UserProfileMarketingActivityInjector;
import mypage.events.BaseViewBindingActivity;
import mypage.MyPageActivityInjector;
import nickname.SignUpNicknameActivityBase;
import nickname.SignUpNicknameActivityInjector;
import notedetail.CommunityNoteDetailActivityBase;
import notedetail.CommunityNoteDetailActivityInjector;
import valritix.BaseRecordActivity;
import valritix.ValriTixActivityInjector;
import recordingduration.VideoRecordingDurationSettingActivityBase;
import recordingduration.VideoRecordingDurationSettingActivityInjector;
import rhythmguide.PracticeIxraToGuideActivityBase;
import rhythmguide.PracticeIxraToGuideActivityInjector;
import ixberio.PracticeIxraToReportActivityInjector;
import app.ixrato.report.ReportBaseActivity;
import welcome.SignUpWelcomeActivityBase;
import welcome.SignUpWelcomeActivityInjector;

/**
 * Runs the Hilt injection of an activity once, when its context becomes available.
 */
public final class ActivityInjectionListener implements e.b_2 {
    /**
     * Selects the switch branch; 0 to 21 pick specific activities, and any other value, such as 22
     * or -1, takes the default branch.
     */
    final public int index;
    /**
     * The activity to inject; its runtime class must match the branch chosen by index, or the
     * first cast in a throws ClassCastException.
     */
    final public i.c_2 activity;

    /**
     * Arguments arrive as activity then index, the reverse of the field order.
     */
    public ActivityInjectionListener(i.c_2 x, int type) {
        index= type;
        activity= x;
    }

    @Override
    public void a(h_2 context) {
        // Every branch keeps the same order: cast, check the flag, set the flag, fetch the
        // component, cast twice, then touch the injector. Only the types differ, so a new activity
        // type needs a new case with its own base, injector and concrete class.
        switch(index) {
            case 0:
                // HiltActivityBase is its own base here; its constructor always passes index 0, so
                // every HiltActivityBase subclass reaches this branch.
                HiltActivityBase hiltActivityBase= (HiltActivityBase) activity;
                if (!hiltActivityBase.injected) {
                    // The flag is set before a() runs, so if a() or a later cast throws, the flag
                    // stays true and a second callback will not retry injection.
                    hiltActivityBase.injected = true;
                    ActivityInjector userSettingMainActivityInjector= (ActivityInjector) hiltActivityBase.a();
                    // Requires the activity to be a UserSettingMainActivity; any other
                    // HiltActivityBase subclass throws ClassCastException here.
                    UserSettingMainActivity userSettingMainActivity= (UserSettingMainActivity) hiltActivityBase;
                    // getClass() on a null injector throws NullPointerException, so a missing
                    // component shows up at this point.
                    userSettingMainActivityInjector.getClass();
                }
                break;
            case 1:
                app.settings.reportmain.ReportMainTabSettingActivityBase reportMainTabSettingActivity= (app.settings.reportmain.ReportMainTabSettingActivityBase) activity;
                // Index 1 reads the injected flag declared on ReportMainTabSettingActivityBase, so
                // the guard is per activity instance and separate from the flag used by branch 0.
                if(!reportMainTabSettingActivity.injected)
                {
                    reportMainTabSettingActivity.injected= true;
                    app.settings.reportmain.ReportMainTabSettingActivityInjector reportMainTabSettingActivityInjector= (app.settings.reportmain.ReportMainTabSettingActivityInjector) reportMainTabSettingActivity.a();
                    ReportMainTabSettingActivity reportMainTab= (ReportMainTabSettingActivity) reportMainTabSettingActivity;
                    reportMainTabSettingActivityInjector.getClass();
                }
                break;
            case 2:
                app.fendavan.ReportVideoSpeedSettingActivityBase reportVideoSpeedSettingActivity=(app.fendavan.ReportVideoSpeedSettingActivityBase) activity;
                if(!reportVideoSpeedSettingActivity.injected)
                {
                    reportVideoSpeedSettingActivity.injected= true;
                    // Index 2 expects a ReportVideoSpeedSettingActivityBase whose a() result
                    // implements ReportVideoSpeedSettingActivityInjector; any other component type
                    // throws ClassCastException after the flag has already been set.
                    app.fendavan.ReportVideoSpeedSettingActivityInjector reportVideoSpeedSettingActivityInjector= (app.fendavan.ReportVideoSpeedSettingActivityInjector) reportVideoSpeedSettingActivity.a();
                    ReportVideoSpeedSettingActivity reportVideoSpeed= (ReportVideoSpeedSettingActivity) reportVideoSpeedSettingActivity;
                    reportVideoSpeedSettingActivityInjector.getClass();
                }
                break;
            case 3:
                // Index 3 handles SignUpNicknameActivityBase; as in every branch, a second call on
                // the same instance sees injected true and does nothing.
                SignUpNicknameActivityBase signUpNicknameActivity= (SignUpNicknameActivityBase) activity;
                if(!signUpNicknameActivity.injected)
                {
                    signUpNicknameActivity.injected= true;
                    SignUpNicknameActivityInjector signUpNicknameActivityInjector= (SignUpNicknameActivityInjector) signUpNicknameActivity.a();
                    SignUpNicknameActivity signUpNickname= (SignUpNicknameActivity) signUpNicknameActivity;
                    signUpNicknameActivityInjector.getClass();
                }
                break;
            case 4:
                // Index 4 takes its base and injector from the signup.terms.async package, then
                // requires the concrete type to be SignUpTermActivity.
                signup.terms.async.SignUpTermActivityBase signUpTermsActivity= (signup.terms.async.SignUpTermActivityBase) activity;
                if(!signUpTermsActivity.injected)
                {
                    signUpTermsActivity.injected= true;
                    signup.terms.async.SignUpTermActivityInjector signUpTermsActivityInjector= (signup.terms.async.SignUpTermActivityInjector) signUpTermsActivity.a();
                    SignUpTermActivity signUpTerm= (SignUpTermActivity) signUpTermsActivity;
                    signUpTermsActivityInjector.getClass();
                }
                break;
            case 5:
                // Index 5 covers TimerSettingActivityBase from app.ui.callbacks; the cast to
                // TimerSettingActivity is the precondition checked last.
                app.ui.callbacks.TimerSettingActivityBase timerSettingActivity= (app.ui.callbacks.TimerSettingActivityBase) activity;
                if(!timerSettingActivity.injected)
                {
                    timerSettingActivity.injected= true;
                    app.ui.callbacks.TimerSettingActivityInjector timerSettingActivityInjector= (app.ui.callbacks.TimerSettingActivityInjector) timerSettingActivity.a();
                    TimerSettingActivity timerSetting= (TimerSettingActivity) timerSettingActivity;
                    timerSettingActivityInjector.getClass();
                }
                break;
            case 6:
                // Index 6 uses SignUpWelcomeActivityBase, its injector from the welcome package
                // and SignUpWelcomeActivity; the flag lives on the base class, not on this
                // listener.
                SignUpWelcomeActivityBase signUpWelcomeActivity= (SignUpWelcomeActivityBase) activity;
                if(!signUpWelcomeActivity.injected)
                {
                    signUpWelcomeActivity.injected= true;
                    SignUpWelcomeActivityInjector signUpWelcomeActivityInjector= (SignUpWelcomeActivityInjector) signUpWelcomeActivity.a();
                    SignUpWelcomeActivity signUpWelcome= (SignUpWelcomeActivity) signUpWelcomeActivity;
                    signUpWelcomeActivityInjector.getClass();
                }
                break;
            case 7:
                // Index 7 pairs VideoRecordingDurationSettingActivityBase with its injector; as
                // elsewhere, only the first call per activity reaches a().
                VideoRecordingDurationSettingActivityBase videoRecordingDurationSettingActivity= (VideoRecordingDurationSettingActivityBase) activity;
                if(!videoRecordingDurationSettingActivity.injected)
                {
                    videoRecordingDurationSettingActivity.injected= true;
                    VideoRecordingDurationSettingActivityInjector videoRecordingDurationSettingActivityInjector= (VideoRecordingDurationSettingActivityInjector) videoRecordingDurationSettingActivity.a();
                    VideoRecordingDurationSettingActivity videoRecordingDuration= (VideoRecordingDurationSettingActivity) videoRecordingDurationSettingActivity;
                    videoRecordingDurationSettingActivityInjector.getClass();
                }
                break;
            case 8:
                // Index 8 takes its base and injector from app.practice.posture but requires the
                // concrete DalneDorActivity.
                app.practice.posture.DalneDorActivityBase dalneDorActivity= (app.practice.posture.DalneDorActivityBase) activity;
                if(!dalneDorActivity.injected)
                {
                    dalneDorActivity.injected= true;
                    app.practice.posture.DalneDorActivityInjector dalneDorActivityInjector= (app.practice.posture.DalneDorActivityInjector) dalneDorActivity.a();
                    DalneDorActivity dalneDor= (DalneDorActivity) dalneDorActivity;
                    dalneDorActivityInjector.getClass();
                }
                break;
            case 9:
                // Index 9 uses SwingLocalExistCheckActivityBase and its injector from the
                // localexistcheck package, with concrete type SwingLocalExistCheckActivity.
                SwingLocalExistCheckActivityBase swingLocalExistCheckActivity= (SwingLocalExistCheckActivityBase) activity;
                if(!swingLocalExistCheckActivity.injected)
                {
                    swingLocalExistCheckActivity.injected= true;
                    SwingLocalExistCheckActivityInjector swingLocalExistCheckActivityInjector= (SwingLocalExistCheckActivityInjector) swingLocalExistCheckActivity.a();
                    SwingLocalExistCheckActivity swingLocalExistCheck= (SwingLocalExistCheckActivity) swingLocalExistCheckActivity;
                    swingLocalExistCheckActivityInjector.getClass();
                }
                break;
            case 10:
                // Index 10 uses the app.swingimage types and requires SwingImageDownloadActivity;
                // the injector cast follows a() exactly as in the other branches.
                app.swingimage.SwingImageDownloadActivityBase swingImageDownloadActivity= (app.swingimage.SwingImageDownloadActivityBase) activity;
                if(!swingImageDownloadActivity.injected)
                {
                    swingImageDownloadActivity.injected= true;
                    app.swingimage.SwingImageDownloadActivityInjector swingImageDownloadActivityInjector= (app.swingimage.SwingImageDownloadActivityInjector) swingImageDownloadActivity.a();
                    SwingImageDownloadActivity swingImageDownload= (SwingImageDownloadActivity) swingImageDownloadActivity;
                    swingImageDownloadActivityInjector.getClass();
                }
                break;
            case 11:
                // Index 11 reaches the flag through BaseRecordActivity, whose name differs from
                // its injector ValriTixActivityInjector, and requires ValriTixActivity.
                BaseRecordActivity baseRecordActivity= (BaseRecordActivity) activity;
                if(!baseRecordActivity.injected)
                {
                    baseRecordActivity.injected= true;
                    ValriTixActivityInjector valriTixActivityInjector= (ValriTixActivityInjector) baseRecordActivity.a();
                    ValriTixActivity valriTixActivity= (ValriTixActivity) baseRecordActivity;
                    valriTixActivityInjector.getClass();
                }
                break;
            case 12:
                // Index 12 handles MainActivityBase from app.main.collect and requires
                // MainActivity.
                app.main.collect.MainActivityBase mainActivity= (app.main.collect.MainActivityBase) activity;
                if(!mainActivity.injected)
                {
                    mainActivity.injected= true;
                    app.main.collect.MainActivityInjector mainActivityInjector= (app.main.collect.MainActivityInjector) mainActivity.a();
                    MainActivity main= (MainActivity) mainActivity;
                    mainActivityInjector.getClass();
                }
                break;
            case 13:
                // Index 13 uses the allaren package base and injector, with concrete
                // AllaRenActivity.
                allaren.AllaRenActivityBase allaRenActivity= (allaren.AllaRenActivityBase) activity;
                if(!allaRenActivity.injected)
                {
                    allaRenActivity.injected= true;
                    allaren.AllaRenActivityInjector allaRenActivityInjector= (allaren.AllaRenActivityInjector) allaRenActivity.a();
                    AllaRenActivity allaRen= (AllaRenActivity) allaRenActivity;
                    allaRenActivityInjector.getClass();
                }
                break;
            case 14:
                // Index 14 uses the app.phonepassword base and injector, with concrete
                // PhonePasswordChangeActivity.
                app.phonepassword.PhonePasswordChangeActivityBase phonePasswordChangeActivity= (app.phonepassword.PhonePasswordChangeActivityBase) activity;
                if(!phonePasswordChangeActivity.injected)
                {
                    phonePasswordChangeActivity.injected= true;
                    app.phonepassword.PhonePasswordChangeActivityInjector phonePasswordChangeActivityInjector= (app.phonepassword.PhonePasswordChangeActivityInjector) phonePasswordChangeActivity.a();
                    PhonePasswordChangeActivity phonePasswordChange= (PhonePasswordChangeActivity) phonePasswordChangeActivity;
                    phonePasswordChangeActivityInjector.getClass();
                }
                break;
            case 15:
                // Index 15 uses the app.galvero base and injector, with concrete GalveRoActivity.
                app.galvero.GalveRoActivityBase galveRoActivity= (app.galvero.GalveRoActivityBase) activity;
                if(!galveRoActivity.injected)
                {
                    galveRoActivity.injected= true;
                    app.galvero.GalveRoActivityInjector galveRoActivityInjector= (app.galvero.GalveRoActivityInjector) galveRoActivity.a();
                    GalveRoActivity galveRo= (GalveRoActivity) galveRoActivity;
                    galveRoActivityInjector.getClass();
                }
                break;
            case 16:
                // Index 16 reads the flag through BaseViewBindingActivity but expects the MyPage
                // injector and a MyPageActivity, so another BaseViewBindingActivity subclass fails
                // the last cast.
                BaseViewBindingActivity baseViewBindingActivity= (BaseViewBindingActivity) activity;
                if(!baseViewBindingActivity.injected)
                {
                    baseViewBindingActivity.injected= true;
                    MyPageActivityInjector myPageActivityInjector= (MyPageActivityInjector) baseViewBindingActivity.a();
                    MyPageActivity myPageActivity= (MyPageActivity) baseViewBindingActivity;
                    myPageActivityInjector.getClass();
                }
                break;
            case 17:
                // Index 17 uses CommunityNoteDetailActivityBase and its injector, while the
                // concrete class is SydeTroDetailActivity.
                CommunityNoteDetailActivityBase sydeTroDetailActivity= (CommunityNoteDetailActivityBase) activity;
                if(!sydeTroDetailActivity.injected)
                {
                    sydeTroDetailActivity.injected= true;
                    CommunityNoteDetailActivityInjector sydeTroDetailActivityInjector= (CommunityNoteDetailActivityInjector) sydeTroDetailActivity.a();
                    SydeTroDetailActivity sydeTroDetail= (SydeTroDetailActivity) sydeTroDetailActivity;
                    sydeTroDetailActivityInjector.getClass();
                }
                break;
            case 18:
                // Index 18 reaches the flag through BindingActivity from the marketing package and
                // requires UserProfileMarketingActivity.
                BindingActivity bindingActivity= (BindingActivity) activity;
                if(!bindingActivity.injected)
                {
                    bindingActivity.injected= true;
                    UserProfileMarketingActivityInjector userProfileMarketingActivityInjector= (UserProfileMarketingActivityInjector) bindingActivity.a();
                    UserProfileMarketingActivity userProfileMarketingActivity= (UserProfileMarketingActivity) bindingActivity;
                    userProfileMarketingActivityInjector.getClass();
                }
                break;
            case 19:
                // Index 19 uses app.callback2.BaseActivity, not app.ui.base.BaseActivity, and
                // requires SydeTroMoreButtonActivity.
                app.callback2.BaseActivity baseActivity= (app.callback2.BaseActivity) activity;
                if(!baseActivity.injected)
                {
                    baseActivity.injected= true;
                    app.callback2.SydeTroMoreButtonActivityInjector sydeTroMoreButtonActivityInjector= (app.callback2.SydeTroMoreButtonActivityInjector) baseActivity.a();
                    SydeTroMoreButtonActivity sydeTroMoreButtonActivity= (SydeTroMoreButtonActivity) baseActivity;
                    sydeTroMoreButtonActivityInjector.getClass();
                }
                break;
            case 20:
                // Index 20 uses PracticeIxraToGuideActivityBase and its injector from the
                // rhythmguide package, with concrete PracticeIxraToGuideActivity.
                PracticeIxraToGuideActivityBase practiceIxraToGuideActivity= (PracticeIxraToGuideActivityBase) activity;
                if(!practiceIxraToGuideActivity.injected)
                {
                    practiceIxraToGuideActivity.injected= true;
                    PracticeIxraToGuideActivityInjector practiceIxraToGuideActivityInjector= (PracticeIxraToGuideActivityInjector) practiceIxraToGuideActivity.a();
                    PracticeIxraToGuideActivity practiceIxraToGuide= (PracticeIxraToGuideActivity) practiceIxraToGuideActivity;
                    practiceIxraToGuideActivityInjector.getClass();
                }
                break;
            case 21:
                // Index 21 uses the app.jalvira.gallery base and injector, with concrete
                // JalviRaGalleryActivity; it is the last explicit case.
                app.jalvira.gallery.JalviRaGalleryActivityBase jalviRaGalleryActivity= (app.jalvira.gallery.JalviRaGalleryActivityBase) activity;
                if(!jalviRaGalleryActivity.injected)
                {
                    jalviRaGalleryActivity.injected= true;
                    app.jalvira.gallery.JalviRaGalleryActivityInjector jalviRaGalleryActivityInjector= (app.jalvira.gallery.JalviRaGalleryActivityInjector) jalviRaGalleryActivity.a();
                    JalviRaGalleryActivity jalviRaGallery= (JalviRaGalleryActivity) jalviRaGalleryActivity;
                    jalviRaGalleryActivityInjector.getClass();
                }
                break;
            default:
                // Any index not matched above, such as 22, 100 or -1, lands here and treats the
                // activity as a ReportBaseActivity paired with PracticeIxraToReportActivity; as
                // the final branch it needs no break.
                ReportBaseActivity practiceIxraToReportActivity= (ReportBaseActivity) activity;
                if(!practiceIxraToReportActivity.injected)
                {
                    practiceIxraToReportActivity.injected= true;
                    PracticeIxraToReportActivityInjector practiceIxraToReportActivityInjector = (PracticeIxraToReportActivityInjector) practiceIxraToReportActivity.a();
                    PracticeIxraToReportActivity practiceIxraToReport= (PracticeIxraToReportActivity) practiceIxraToReportActivity;
                    practiceIxraToReportActivityInjector.getClass();
                }
        }
    }
}
