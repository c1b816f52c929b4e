package kr.co.jaltabex.zenlevik;

import app.databinding.LoadingSnackBarBinding;
import app.databinding.NavigationTabBinding;
import app.databinding.ToolbarBinding;
import app.databinding.SettingsBinding;
import app.databinding.SettingsOptionsBinding;
import app.databinding.CollapsingHeaderBinding;
import app.databinding.WebScreenBinding;
import app.databinding.ValriTixFragmentBindingImpl;
import app.databinding.ValriTixDetailBindingImpl;
import app.databinding.FrameLayoutBinding;
import app.databinding.PracticeEvtaNorBinding;
import app.databinding.SearchBinding;
import app.databinding.IxraToPracticeBinding;
import app.databinding.SliderSettingsBinding;
import app.databinding.NavigationSegmentBinding;
import app.databinding.CollapsingHeaderBinding2;
import app.databinding.LoadingPageBindingImpl;
import app.databinding.GuideLineContentBindingImpl;
import app.databinding.GolfListBinding;
import app.databinding.GolfNavigationBinding;
import app.databinding.ScorecardBinding;
import app.databinding.GallerySettingBinding;
import app.databinding.TabbedAdScreenBinding;
import app.databinding.VideoDetailBinding;
import app.databinding.FilterOptionBinding;
import app.databinding.MainLayoutBindingImpl;
import app.databinding.InputSearchBinding;
import app.databinding.ToolbarInputBinding;
import app.databinding.PasswordChangeBinding;
import app.databinding.InputFormBinding2;
import app.databinding.WebViewBinding;
import app.databinding.PhoneInputBinding;
import app.databinding.PhoneInputBinding2;
import app.databinding.InputFormBinding3;
import app.databinding.CalendarScreenBinding;
import app.databinding.MainLayoutBinding2;
import app.databinding.WebViewBinding5;
import app.databinding.ListBinding2;
import app.databinding.MainScreenBinding2;
import app.databinding.WebErrorScreenBinding;
import app.databinding.LottieSnackBinding;
import app.databinding.NavigationBannerScreenBinding;
import app.databinding.CommunityCommentBinding;
import app.databinding.ToggleSettingsBinding;
import app.databinding.SnackBarBinding2;
import app.databinding.PasswordChangeBinding2;
import app.databinding.FullScreenFormBinding;
import app.databinding.PasswordChangeBinding3;
import app.databinding.HeaderSnackBarBinding;
import app.databinding.PlayerListBinding;
import app.databinding.SettingsPageBinding;

import android.view.TextureView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.appcheck.internal.a_2;

import databinding.BindingComponent;
import databinding.DataBinderMapper;
import databinding.ViewBindingHolder;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFHeader;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.util.ui.gf.phone.GFInputOptionPhoneNumber;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2;
import kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;
import kr.co.jaltabex.zenlevik.view.common.CustomOutlineProgressView;
import kr.co.jaltabex.zenlevik.view.common.GuideLineView;
import kr.co.jaltabex.zenlevik.view.common.LoadFailView;
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView;
import kr.co.jaltabex.zenlevik.view.common.ads.zenlevik.DefaultInterstitialView;
import kr.co.jaltabex.zenlevik.view.mypage.account_management.PasswordEditText;
import kr.co.jaltabex.zenlevik.view.practice.posture.record.PracticePostureRecordSettingSelectView;
import kr.co.jaltabex.zenlevik.view.practice.ixrato.record.PracticeIxraToRecordSettingSelectView;
import kr.co.jaltabex.zenlevik.view.pro_setting.main.image_list.ProProfileImageListView;

/**
 * Maps a layout id and the root view's layout tag to the binding class for that layout. Each id
 * accepts only its own tag strings; a matching tag builds the binding and any other tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the generated binding for a layout id after checking the root view's layout tag.
    public static ViewBindingHolder createLayoutBinding(BindingComponent component, View root, int layoutId, Object tag) {
        // Ids 1 to 50 each stand for one layout. Any other id falls to the default branch and
        // returns null rather than throwing.
        switch (layoutId) {
            case 1:
                // The tag check proves the root was inflated from the layout this id expects.
                // Without it, a mismatched root would have its views cast to the wrong types.
                // Comparing with the string literal first means a null tag fails the check instead
                // of throwing a NullPointerException.
                if ("layout/activity_account_management_0".equals(tag)) {
                    return new LoadingSnackBarBinding(component, root);
                }
                // A tag that does not match, including null, stops here with the received tag in
                // the message, so a wrong inflation is caught at bind time and not later as a
                // ClassCastException.
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_account_management is invalid. Received: "));
            case 2:
                if ("layout/activity_account_management_check_password_0".equals(tag)) {
                    return new PasswordChangeBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_account_management_check_password is invalid. Received: "));
            case 3:
                if ("layout/activity_billing_client_0".equals(tag)) {
                    return new WebViewBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_billing_client is invalid. Received: "));
            case 4:
                if ("layout/activity_check_phone_number_0".equals(tag)) {
                    return new PhoneInputBinding2(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_check_phone_number is invalid. Received: "));
            case 5:
                if ("layout/activity_coach_daily_calendar_0".equals(tag)) {
                    return new CalendarScreenBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_coach_daily_calendar is invalid. Received: "));
            case 6:
                if ("layout/activity_coach_sample_report_0".equals(tag)) {
                    return new WebViewBinding5(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_coach_sample_report is invalid. Received: "));
            case 7:
                if ("layout/activity_community_0".equals(tag)) {
                    return new MainScreenBinding2(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_community is invalid. Received: "));
            case 8:
                if ("layout/activity_community_comment_more_button_0".equals(tag)) {
                    return new LottieSnackBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_community_comment_more_button is invalid. Received: "));
            case 9:
                if ("layout/activity_community_note_detail_0".equals(tag)) {
                    return new CommunityCommentBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_community_note_detail is invalid. Received: "));
            case 10:
                if ("layout/activity_community_note_more_button_0".equals(tag)) {
                    return new SnackBarBinding2(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_community_note_more_button is invalid. Received: "));
            case 11:
                if ("layout/activity_community_note_writing_0".equals(tag)) {
                    return new FullScreenFormBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_community_note_writing is invalid. Received: "));
            case 12:
                if ("layout/activity_compare_with_pro_0".equals(tag)) {
                    return new HeaderSnackBarBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_compare_with_pro is invalid. Received: "));
            case 13:
                if ("layout/activity_customer_service_center_0".equals(tag)) {
                    return new SettingsPageBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_customer_service_center is invalid. Received: "));
            case 14:
                if ("layout/activity_daily_report_0".equals(tag)) {
                    return new ToolbarBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_daily_report is invalid. Received: "));
            case 15:
                if ("layout/activity_default_camera_setting_0".equals(tag)) {
                    return new SettingsOptionsBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_default_camera_setting is invalid. Received: "));
            case 16:
                if ("layout/activity_default_web_view_0".equals(tag)) {
                    return new WebScreenBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_default_web_view is invalid. Received: "));
            case 17:
                if ("layout/activity_developer_0".equals(tag)) {
                    return new FrameLayoutBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_developer is invalid. Received: "));
            case 18:
                if ("layout/activity_email_password_change_0".equals(tag)) {
                    return new SearchBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_email_password_change is invalid. Received: "));
            case 19:
                if ("layout/activity_feedback_duration_setting_0".equals(tag)) {
                    return new SliderSettingsBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_feedback_duration_setting is invalid. Received: "));
            case 20:
                if ("layout/activity_good_and_bad_step_0".equals(tag)) {
                    return new NavigationSegmentBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_good_and_bad_step is invalid. Received: "));
            case 21:
                if ("layout/activity_guide_line_0".equals(tag)) {
                    return new GuideLineContentBindingImpl(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_guide_line is invalid. Received: "));
            case 22:
                if ("layout/activity_language_change_setting_0".equals(tag)) {
                    return new GolfNavigationBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_language_change_setting is invalid. Received: "));
            case 23:
                if ("layout/activity_load_swing_gallery_0".equals(tag)) {
                    return new GallerySettingBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_load_swing_gallery is invalid. Received: "));
            case 24:
                if ("layout/activity_load_swing_vdeo_analysis_0".equals(tag)) {
                    return new VideoDetailBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_load_swing_vdeo_analysis is invalid. Received: "));
            case 25:
                if ("layout/activity_login_0".equals(tag)) {
                    return new MainLayoutBindingImpl(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_login is invalid. Received: "));
            case 26:
                if ("layout/activity_login_with_email_0".equals(tag)) {
                    return new InputSearchBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_login_with_email is invalid. Received: "));
            case 27:
                if ("layout/activity_login_with_email_find_password_0".equals(tag)) {
                    Object viewsWithIds = ToolbarInputBinding.viewsWithIds;
                    // The count passed here must equal the number of bound views in the layout.
                    // Here it is 6, giving slots 0 to 5. The slot order comes from viewsWithIds
                    // and the layout, so every cast below depends on that order; adding or
                    // removing a view in the layout means renumbering these indices.
                    Object[] bindings = ViewBindingHolder.mapBindings(component, root, 6, null, ToolbarInputBinding.viewsWithIds);
                    GFTextView view1 = (GFTextView) bindings[5];
                    GFInput input = (GFInput) bindings[3];
                    // Slot 0 is the root ConstraintLayout.
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    GFTextView view2 = (GFTextView) bindings[4];
                    GFTextView view3 = (GFTextView) bindings[2];
                    ToolbarInputBinding binding = new ToolbarInputBinding(root, layout, component, input, top, view1);
                    // All 64 bits set marks every binding expression dirty, so the first pass
                    // evaluates all of them. It is set before invalidateAll, which then schedules
                    // that pass.
                    binding.dirtyFlags = -1L;
                    // The bound view's tag is cleared after mapping so that the tag is free once
                    // the views have been located.
                    binding.boundView.setTag(null);
                    // Associating the binding with the root lets later lookups from that root view
                    // return this same binding.
                    binding.setRootTag(root);
                    // This comes last, after every view field and flag is set, so the scheduled
                    // rebind sees a complete binding.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_login_with_email_find_password is invalid. Received: "));
            case 28:
                if ("layout/activity_login_with_email_password_0".equals(tag)) {
                    return new InputFormBinding2(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_login_with_email_password is invalid. Received: "));
            case 29:
                if ("layout/activity_login_with_phone_0".equals(tag)) {
                    Object viewsWithIds = PhoneInputBinding.viewsWithIds;
                    // 4 bound views, slots 0 to 3. The indices below must stay in step with
                    // PhoneInputBinding.viewsWithIds.
                    Object[] bindings = ViewBindingHolder.mapBindings(component, root, 4, null, PhoneInputBinding.viewsWithIds);
                    GFTextView view1 = (GFTextView) bindings[3];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    GFInputOptionPhoneNumber number = (GFInputOptionPhoneNumber) bindings[2];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    PhoneInputBinding binding = new PhoneInputBinding(component, root, view1, top, number, layout);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_login_with_phone is invalid. Received: "));
            case 30:
                if ("layout/activity_login_with_phone_password_0".equals(tag)) {
                    Object viewsWithIds = InputFormBinding3.viewsWithIds;
                    // 14 bound views, slots 0 to 13. The cast types must match the view types at
                    // those positions in the layout, or construction fails with a
                    // ClassCastException.
                    Object[] bindings = ViewBindingHolder.mapBindings(component, root, 14, null, InputFormBinding3.viewsWithIds);
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[11];
                    GFInput input = (GFInput) bindings[3];
                    GFInput input1 = (GFInput) bindings[2];
                    Group group = (Group) bindings[10];
                    GFTextView view1 = (GFTextView) bindings[12];
                    GFTextView view2 = (GFTextView) bindings[4];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[7];
                    ImageView view3 = (ImageView) bindings[9];
                    GFTextView view4 = (GFTextView) bindings[8];
                    GFTextView view5 = (GFTextView) bindings[6];
                    GFTextView view6 = (GFTextView) bindings[5];
                    GFTextView view7 = (GFTextView) bindings[13];
                    InputFormBinding3 binding = new InputFormBinding3(component, root, top, layout, layout1, input, input1, group, view1, view2, layout2, view5,
                            view7);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_login_with_phone_password is invalid. Received: "));
            case 31:
                if ("layout/activity_main_0".equals(tag)) {
                    Object viewsWithIds = MainLayoutBinding2.viewsWithIds;
                    // 18 bound views, slots 0 to 17. Several of them are GFSnackBar instances,
                    // told apart only by slot number, so the argument order of the constructor
                    // call matters.
                    Object[] bindings = ViewBindingHolder.mapBindings(component, root, 18, null, MainLayoutBinding2.viewsWithIds);
                    FrameLayout layout = (FrameLayout) bindings[5];
                    LinearLayout layout1 = (LinearLayout) bindings[1];
                    View view1 = (View) bindings[2];
                    BottomNavigationView view2 = (BottomNavigationView) bindings[4];
                    View view3 = (View) bindings[6];
                    GFSnackBar bar = (GFSnackBar) bindings[12];
                    Button button = (Button) bindings[10];
                    GFSnackBar bar1 = (GFSnackBar) bindings[17];
                    GFSnackBar bar2 = (GFSnackBar) bindings[13];
                    FrameLayout layout2 = (FrameLayout) bindings[3];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[7];
                    GFTextView view4 = (GFTextView) bindings[9];
                    LottieAnimationView view5 = (LottieAnimationView) bindings[8];
                    GFSnackBar bar3 = (GFSnackBar) bindings[15];
                    ConstraintLayout layout4 = (ConstraintLayout) bindings[0];
                    LinearLayout layout5 = (LinearLayout) bindings[11];
                    GFSnackBar bar4 = (GFSnackBar) bindings[14];
                    GFSnackBar bar5 = (GFSnackBar) bindings[16];
                    MainLayoutBinding2 binding = new MainLayoutBinding2(component, root, layout, layout1, view1, view2, view3, bar, button, bar1, bar2,
                            layout2, layout3, view5, bar3, layout4, layout5, bar4, bar5);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    // This binding holds two views whose tags must be cleared, unlike the single
                    // boundView in the other cases.
                    binding.secondBoundView.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_main is invalid. Received: "));
            case 32:
                if ("layout/activity_main_quick_menu_0".equals(tag)) {
                    Object viewsWithIds = ListBinding2.viewsWithIds;
                    // 22 bound views, slots 0 to 21. Slot 0 is the root layout, passed as layout7
                    // in the constructor call.
                    Object[] bindings = ViewBindingHolder.mapBindings(component, root, 22, null, ListBinding2.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    GFTextView view1 = (GFTextView) bindings[2];
                    LinearLayout layout1 = (LinearLayout) bindings[19];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[7];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[11];
                    ImageView view2 = (ImageView) bindings[12];
                    GFTextView view3 = (GFTextView) bindings[8];
                    ConstraintLayout layout4 = (ConstraintLayout) bindings[13];
                    ConstraintLayout layout5 = (ConstraintLayout) bindings[15];
                    ImageView view4 = (ImageView) bindings[16];
                    ConstraintLayout layout6 = (ConstraintLayout) bindings[17];
                    ImageView view5 = (ImageView) bindings[18];
                    GFTextView view6 = (GFTextView) bindings[14];
                    ConstraintLayout layout7 = (ConstraintLayout) bindings[0];
                    ConstraintLayout layout8 = (ConstraintLayout) bindings[9];
                    ImageView view7 = (ImageView) bindings[10];
                    ConstraintLayout layout9 = (ConstraintLayout) bindings[5];
                    ImageView view8 = (ImageView) bindings[6];
                    ConstraintLayout layout10 = (ConstraintLayout) bindings[3];
                    ImageView view9 = (ImageView) bindings[4];
                    View view10 = (View) bindings[21];
                    View view11 = (View) bindings[20];
                    ListBinding2 binding = new ListBinding2(component, root, layout, layout1, layout2, layout3, layout4, layout5, layout6, layout7,
                            layout8, layout9, layout10, view10, view11);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_main_quick_menu is invalid. Received: "));
            case 33:
                if ("layout/activity_monthly_report_0".equals(tag)) {
                    Object viewsWithIds = WebErrorScreenBinding.viewsWithIds;
                    // 7 bound views, slots 0 to 6.
                    Object[] bindings = ViewBindingHolder.mapBindings(component, root, 7, null, WebErrorScreenBinding.viewsWithIds);
                    GFErrorTemplate template = (GFErrorTemplate) bindings[5];
                    CommonLoadingWithBall ball = (CommonLoadingWithBall) bindings[3];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    GFSnackBar bar = (GFSnackBar) bindings[6];
                    WebView view1 = (WebView) bindings[2];
                    ImageView view2 = (ImageView) bindings[4];
                    WebErrorScreenBinding binding = new WebErrorScreenBinding(component, root, template, ball, top, bar, view1, view2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_monthly_report is invalid. Received: "));
            case 34:
                if ("layout/activity_my_page_0".equals(tag)) {
                    return new NavigationBannerScreenBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_my_page is invalid. Received: "));
            case 35:
                if ("layout/activity_notification_0".equals(tag)) {
                    return new ToggleSettingsBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_notification is invalid. Received: "));
            case 36:
                if ("layout/activity_password_sign_out_0".equals(tag)) {
                    Object viewsWithIds = PasswordChangeBinding2.viewsWithIds;
                    // 5 bound views, slots 0 to 4.
                    Object[] bindings = ViewBindingHolder.mapBindings(component, root, 5, null, PasswordChangeBinding2.viewsWithIds);
                    GFButton button = (GFButton) bindings[4];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    PasswordEditText text = (PasswordEditText) bindings[3];
                    GFTextView view1 = (GFTextView) bindings[2];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    PasswordChangeBinding2 binding = new PasswordChangeBinding2(component, root, button, layout, text, top);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_password_sign_out is invalid. Received: "));
            case 37:
                if ("layout/activity_phone_password_change_0".equals(tag)) {
                    return new PasswordChangeBinding3(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_phone_password_change is invalid. Received: "));
            case 38:
                if ("layout/activity_practice_feedback_0".equals(tag)) {
                    Object viewsWithIds = PlayerListBinding.viewsWithIds;
                    // 19 bound views, slots 0 to 18.
                    Object[] bindings = ViewBindingHolder.mapBindings(component, root, 19, null, PlayerListBinding.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    GFTextView view1 = (GFTextView) bindings[16];
                    ImageView view2 = (ImageView) bindings[18];
                    GFTextView view3 = (GFTextView) bindings[2];
                    View view4 = (View) bindings[17];
                    ImageView view5 = (ImageView) bindings[5];
                    GFTextView view6 = (GFTextView) bindings[8];
                    GFTextView view7 = (GFTextView) bindings[7];
                    GuideLineView view8 = (GuideLineView) bindings[13];
                    GFHeader header = (GFHeader) bindings[1];
                    RecyclerView view9 = (RecyclerView) bindings[3];
                    SkeletonLineView view10 = (SkeletonLineView) bindings[12];
                    GFTextView view11 = (GFTextView) bindings[15];
                    GFTextView view12 = (GFTextView) bindings[6];
                    LoadFailView view13 = (LoadFailView) bindings[14];
                    PlayerView view14 = (PlayerView) bindings[11];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[10];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[4];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[9];
                    PlayerListBinding binding = new PlayerListBinding(component, root, layout, view1, view2, view3, view4, view6, view7, view8, header,
                            view9, view10, view11, view12, view13, view14, layout1, layout2, layout3);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_practice_feedback is invalid. Received: "));
            case 39:
                if ("layout/activity_practice_history_0".equals(tag)) {
                    Object viewsWithIds = NavigationTabBinding.viewsWithIds;
                    // 5 bound views, slots 0 to 4.
                    Object[] bindings = ViewBindingHolder.mapBindings(component, root, 5, null, NavigationTabBinding.viewsWithIds);
                    NestedScrollView view1 = (NestedScrollView) bindings[3];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    FrameLayout layout = (FrameLayout) bindings[4];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                    GFTabV2 tabV2 = (GFTabV2) bindings[2];
                    NavigationTabBinding binding = new NavigationTabBinding(component, root, top, layout, layout1, tabV2);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_practice_history is invalid. Received: "));
            case 40:
                if ("layout/activity_practice_posture_guide_0".equals(tag)) {
                    Object viewsWithIds = SettingsBinding.viewsWithIds;
                    // 28 bound views, slots 0 to 27.
                    Object[] bindings = ViewBindingHolder.mapBindings(component, root, 28, null, SettingsBinding.viewsWithIds);
                    GFTextView view1 = (GFTextView) bindings[27];
                    View view2 = (View) bindings[26];
                    ConstraintLayout layout = (ConstraintLayout) bindings[3];
                    LinearLayout layout1 = (LinearLayout) bindings[20];
                    GFTextView view3 = (GFTextView) bindings[19];
                    GFTag gfTag = (GFTag) bindings[4];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    GFTag gfTag1 = (GFTag) bindings[5];
                    GFTextView view4 = (GFTextView) bindings[13];
                    GFTextView view5 = (GFTextView) bindings[9];
                    FlexboxLayout layout3 = (FlexboxLayout) bindings[8];
                    ImageView view6 = (ImageView) bindings[7];
                    GFTextView view7 = (GFTextView) bindings[11];
                    LinearLayout layout4 = (LinearLayout) bindings[10];
                    GFTextView view8 = (GFTextView) bindings[12];
                    Guideline guideline = (Guideline) bindings[16];
                    ConstraintLayout layout5 = (ConstraintLayout) bindings[14];
                    GFTextView view9 = (GFTextView) bindings[18];
                    GFTextView view10 = (GFTextView) bindings[15];
                    View view11 = (View) bindings[17];
                    GFTextView view12 = (GFTextView) bindings[6];
                    NestedScrollView view13 = (NestedScrollView) bindings[2];
                    LinearLayout layout6 = (LinearLayout) bindings[22];
                    GFTextView view14 = (GFTextView) bindings[21];
                    FrameLayout layout7 = (FrameLayout) bindings[24];
                    View view15 = (View) bindings[25];
                    ConstraintLayout layout8 = (ConstraintLayout) bindings[23];
                    SettingsBinding binding = new SettingsBinding(component, root, view1, view2, layout1, gfTag, layout2, top, gfTag1, view4, view6, view8,
                            layout5, view9, view11, view12, layout6, layout7, view15, layout8);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_practice_posture_guide is invalid. Received: "));
            case 41:
                if ("layout/activity_practice_posture_list_0".equals(tag)) {
                    return new CollapsingHeaderBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_practice_posture_list is invalid. Received: "));
            case 42:
                if ("layout/activity_practice_record_0".equals(tag)) {
                    Object viewsWithIds = ValriTixFragmentBindingImpl.viewsWithIds;
                    // 49 bound views, slots 0 to 48. The sw600dp branch below uses the same count
                    // and the same slot layout, so both variants of this layout must keep their
                    // bound views aligned.
                    Object[] bindings = ViewBindingHolder.mapBindings(component, root, 49, null, ValriTixFragmentBindingImpl.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[22];
                    GFTag gfTag = (GFTag) bindings[21];
                    GFTextView view1 = (GFTextView) bindings[20];
                    ImageView view2 = (ImageView) bindings[18];
                    ImageView view3 = (ImageView) bindings[36];
                    GFTextView view4 = (GFTextView) bindings[37];
                    FrameLayout layout1 = (FrameLayout) bindings[46];
                    ImageView view5 = (ImageView) bindings[33];
                    ImageView view6 = (ImageView) bindings[11];
                    ImageView view7 = (ImageView) bindings[10];
                    ImageView view8 = (ImageView) bindings[8];
                    Group group = (Group) bindings[12];
                    ImageView view9 = (ImageView) bindings[9];
                    ImageView view10 = (ImageView) bindings[7];
                    GFTextView view11 = (GFTextView) bindings[34];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    View view12 = (View) bindings[42];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[41];
                    GFTextView view13 = (GFTextView) bindings[43];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[0];
                    GFTextView view14 = (GFTextView) bindings[32];
                    View view15 = (View) bindings[23];
                    GFTextView view16 = (GFTextView) bindings[30];
                    GFTextView view17 = (GFTextView) bindings[29];
                    GFTextView view18 = (GFTextView) bindings[31];
                    ConstraintLayout layout4 = (ConstraintLayout) bindings[24];
                    GFTextView view19 = (GFTextView) bindings[28];
                    GFTextView view20 = (GFTextView) bindings[27];
                    GFTextView view21 = (GFTextView) bindings[26];
                    GFTextView view22 = (GFTextView) bindings[25];
                    ConstraintLayout layout5 = (ConstraintLayout) bindings[19];
                    FrameLayout layout6 = (FrameLayout) bindings[47];
                    LinearLayout layout7 = (LinearLayout) bindings[17];
                    ConstraintLayout layout8 = (ConstraintLayout) bindings[14];
                    View view23 = (View) bindings[13];
                    GFTextView view24 = (GFTextView) bindings[16];
                    CustomOutlineProgressView view25 = (CustomOutlineProgressView) bindings[15];
                    PracticePostureRecordSettingSelectView view26 = (PracticePostureRecordSettingSelectView) bindings[44];
                    SkeletonLineView view27 = (SkeletonLineView) bindings[5];
                    ImageView view28 = (ImageView) bindings[35];
                    ImageView view29 = (ImageView) bindings[39];
                    ImageView view30 = (ImageView) bindings[40];
                    ConstraintLayout layout9 = (ConstraintLayout) bindings[38];
                    GFTextView view31 = (GFTextView) bindings[48];
                    TextureView view32 = (TextureView) bindings[4];
                    ConstraintLayout layout10 = (ConstraintLayout) bindings[3];
                    View view33 = (View) bindings[6];
                    ConstraintLayout layout11 = (ConstraintLayout) bindings[2];
                    PracticeIxraToRecordSettingSelectView view34 = (PracticeIxraToRecordSettingSelectView) bindings[45];
                    ValriTixFragmentBindingImpl binding = new ValriTixFragmentBindingImpl(component, root, layout, gfTag, view1, view2, view3, layout1, view5, group, top,
                            view12, layout2, view13, layout3, view15, view16, view17, view18, view20, view21,
                            view22, layout5, layout6, layout7, layout8, view23, view24, view25, view26, view27,
                            view28, view29, view30, layout9, view31, view32, layout10, view33, view34);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                // The same layout id has a second variant for smallest-width-600dp screens, told
                // apart only by the tag prefix. It builds a separate binding class. Both tags are
                // tried before any exception is thrown.
                if ("layout-sw600dp/activity_practice_record_0".equals(tag)) {
                    Object viewsWithIds = ValriTixDetailBindingImpl.viewsWithIds;
                    // Same 49 slots as the default variant, read from the tablet binding's own
                    // viewsWithIds.
                    Object[] bindings = ViewBindingHolder.mapBindings(component, root, 49, null, ValriTixDetailBindingImpl.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[22];
                    GFTag gfTag = (GFTag) bindings[21];
                    GFTextView view1 = (GFTextView) bindings[20];
                    ImageView view2 = (ImageView) bindings[18];
                    ImageView view3 = (ImageView) bindings[36];
                    GFTextView view4 = (GFTextView) bindings[37];
                    FrameLayout layout1 = (FrameLayout) bindings[46];
                    ImageView view5 = (ImageView) bindings[33];
                    ImageView view6 = (ImageView) bindings[11];
                    ImageView view7 = (ImageView) bindings[10];
                    ImageView view8 = (ImageView) bindings[8];
                    Group group = (Group) bindings[12];
                    ImageView view9 = (ImageView) bindings[9];
                    ImageView view10 = (ImageView) bindings[7];
                    GFTextView view11 = (GFTextView) bindings[34];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    View view12 = (View) bindings[42];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[41];
                    GFTextView view13 = (GFTextView) bindings[43];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[0];
                    GFTextView view14 = (GFTextView) bindings[32];
                    View view15 = (View) bindings[23];
                    GFTextView view16 = (GFTextView) bindings[30];
                    GFTextView view17 = (GFTextView) bindings[29];
                    GFTextView view18 = (GFTextView) bindings[31];
                    ConstraintLayout layout4 = (ConstraintLayout) bindings[24];
                    GFTextView view19 = (GFTextView) bindings[28];
                    GFTextView view20 = (GFTextView) bindings[27];
                    GFTextView view21 = (GFTextView) bindings[26];
                    GFTextView view22 = (GFTextView) bindings[25];
                    ConstraintLayout layout5 = (ConstraintLayout) bindings[19];
                    FrameLayout layout6 = (FrameLayout) bindings[47];
                    LinearLayout layout7 = (LinearLayout) bindings[17];
                    ConstraintLayout layout8 = (ConstraintLayout) bindings[14];
                    View view23 = (View) bindings[13];
                    GFTextView view24 = (GFTextView) bindings[16];
                    CustomOutlineProgressView view25 = (CustomOutlineProgressView) bindings[15];
                    PracticePostureRecordSettingSelectView view26 = (PracticePostureRecordSettingSelectView) bindings[44];
                    SkeletonLineView view27 = (SkeletonLineView) bindings[5];
                    ImageView view28 = (ImageView) bindings[35];
                    ImageView view29 = (ImageView) bindings[39];
                    ImageView view30 = (ImageView) bindings[40];
                    ConstraintLayout layout9 = (ConstraintLayout) bindings[38];
                    GFTextView view31 = (GFTextView) bindings[48];
                    TextureView view32 = (TextureView) bindings[4];
                    ConstraintLayout layout10 = (ConstraintLayout) bindings[3];
                    View view33 = (View) bindings[6];
                    ConstraintLayout layout11 = (ConstraintLayout) bindings[2];
                    PracticeIxraToRecordSettingSelectView view34 = (PracticeIxraToRecordSettingSelectView) bindings[45];
                    ValriTixDetailBindingImpl binding = new ValriTixDetailBindingImpl(component, root, layout, gfTag, view1, view2, view3, layout1, view5, group, top, view12,
                            layout2, view13, layout3, view15, view16, view17, view18, view20, view21, view22, layout5,
                            layout6, layout7, layout8, view23, view24, view25, view26, view27, view28, view29, view30,
                            layout9, view31, view32, layout10, view33, view34);
                    binding.dirtyFlags = -1L;
                    binding.boundView.setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                // Reached only when the tag matches neither the default nor the sw600dp variant.
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_practice_record is invalid. Received: "));
            case 43:
                if ("layout/activity_practice_report_0".equals(tag)) {
                    return new PracticeEvtaNorBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_practice_report is invalid. Received: "));
            case 44:
                if ("layout/activity_practice_rhythm_tempo_feedback_0".equals(tag)) {
                    return new IxraToPracticeBinding(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_practice_rhythm_tempo_feedback is invalid. Received: "));
            case 45:
                if ("layout/activity_practice_rhythm_tempo_guide_0".equals(tag)) {
                    return new CollapsingHeaderBinding2(component, root);
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_practice_rhythm_tempo_guide is invalid. Received: "));
            case 46:
                if ("layout/activity_practice_rhythm_tempo_report_0".equals(tag)) {
                    Object viewsWithIds = LoadingPageBindingImpl.viewsWithIds;
                    // 20 bound views, slots 0 to 19.
                    Object[] bindings = ViewBindingHolder.mapBindings(component, root, 20, null, LoadingPageBindingImpl.viewsWithIds);
                    FrameLayout layout = (FrameLayout) bindings[9];
                    NestedScrollView view1 = (NestedScrollView) bindings[2];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[11];
                    Guideline guideline = (Guideline) bindings[12];
                    View view2 = (View) bindings[10];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    FrameLayout layout2 = (FrameLayout) bindings[8];
                    CommonLoadingWithBall ball = (CommonLoadingWithBall) bindings[19];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[18];
                    View view3 = (View) bindings[7];
                    View view4 = (View) bindings[5];
                    View view5 = (View) bindings[3];
                    GFTextView view6 = (GFTextView) bindings[13];
                    LinearLayout layout4 = (LinearLayout) bindings[14];
                    ImageView view7 = (ImageView) bindings[15];
                    GFTextView view8 = (GFTextView) bindings[16];
                    FrameLayout layout5 = (FrameLayout) bindings[4];
                    GFTextView view9 = (GFTextView) bindings[17];
                    FrameLayout layout6 = (FrameLayout) bindings[6];
                    LoadingPageBindingImpl binding = new LoadingPageBindingImpl(component, root, layout, view2, top, layout2, ball, layout3, view3, view4, view5,
                            view6, layout4, layout5, view9, layout6);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_practice_rhythm_tempo_report is invalid. Received: "));
            case 47:
                if ("layout/activity_pro_setting_0".equals(tag)) {
                    Object viewsWithIds = GolfListBinding.viewsWithIds;
                    // 23 bound views, slots 0 to 22.
                    Object[] bindings = ViewBindingHolder.mapBindings(component, root, 23, null, GolfListBinding.viewsWithIds);
                    LinearLayout layout = (LinearLayout) bindings[19];
                    GFTextView view1 = (GFTextView) bindings[18];
                    Guideline guideline = (Guideline) bindings[12];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[2];
                    GFErrorTemplate template = (GFErrorTemplate) bindings[20];
                    CommonLoadingWithBall ball = (CommonLoadingWithBall) bindings[22];
                    View view2 = (View) bindings[21];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    LottieAnimationView view3 = (LottieAnimationView) bindings[5];
                    PlayerView view4 = (PlayerView) bindings[3];
                    View view5 = (View) bindings[4];
                    GFTextView view6 = (GFTextView) bindings[14];
                    GFTextView view7 = (GFTextView) bindings[15];
                    GFTextView view8 = (GFTextView) bindings[13];
                    GFTextView view9 = (GFTextView) bindings[16];
                    LinearLayout layout2 = (LinearLayout) bindings[9];
                    TextView view10 = (TextView) bindings[10];
                    TextView view11 = (TextView) bindings[11];
                    ProProfileImageListView view12 = (ProProfileImageListView) bindings[17];
                    ImageView view13 = (ImageView) bindings[8];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[6];
                    GFTextView view14 = (GFTextView) bindings[7];
                    GolfListBinding binding = new GolfListBinding(component, root, layout, view1, layout1, template, ball, view2, top, view3, view4,
                            view5, view6, view7, view8, view10, view11, view12, layout3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_pro_setting is invalid. Received: "));
            case 48:
                if ("layout/activity_pro_setting_detail_0".equals(tag)) {
                    Object viewsWithIds = ScorecardBinding.viewsWithIds;
                    // 43 bound views, slots 0 to 42.
                    Object[] bindings = ViewBindingHolder.mapBindings(component, root, 43, null, ScorecardBinding.viewsWithIds);
                    GFTextView view1 = (GFTextView) bindings[28];
                    GFTextView view2 = (GFTextView) bindings[27];
                    GFTextView view3 = (GFTextView) bindings[32];
                    GFTextView view4 = (GFTextView) bindings[31];
                    GFTextView view5 = (GFTextView) bindings[30];
                    GFTextView view6 = (GFTextView) bindings[29];
                    AppBarLayout layout = (AppBarLayout) bindings[3];
                    LinearLayout layout1 = (LinearLayout) bindings[39];
                    GFTextView view7 = (GFTextView) bindings[38];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[37];
                    View view8 = (View) bindings[7];
                    CoordinatorLayout layout3 = (CoordinatorLayout) bindings[2];
                    GFTextView view9 = (GFTextView) bindings[5];
                    GFTextView view10 = (GFTextView) bindings[35];
                    ImageView view11 = (ImageView) bindings[34];
                    ConstraintLayout layout4 = (ConstraintLayout) bindings[33];
                    View view12 = (View) bindings[10];
                    GFTextView view13 = (GFTextView) bindings[9];
                    GFErrorTemplate template = (GFErrorTemplate) bindings[40];
                    ImageView view14 = (ImageView) bindings[17];
                    PlayerView view15 = (PlayerView) bindings[15];
                    ConstraintLayout layout5 = (ConstraintLayout) bindings[16];
                    Guideline guideline = (Guideline) bindings[21];
                    View view16 = (View) bindings[12];
                    GFTextView view17 = (GFTextView) bindings[11];
                    ConstraintLayout layout6 = (ConstraintLayout) bindings[14];
                    CommonLoadingWithBall ball = (CommonLoadingWithBall) bindings[42];
                    View view18 = (View) bindings[41];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    GFTextView view19 = (GFTextView) bindings[4];
                    GFTextView view20 = (GFTextView) bindings[36];
                    GFTextView view21 = (GFTextView) bindings[23];
                    ImageView view22 = (ImageView) bindings[26];
                    GFTextView view23 = (GFTextView) bindings[22];
                    NestedScrollView view24 = (NestedScrollView) bindings[13];
                    ImageView view25 = (ImageView) bindings[20];
                    PlayerView view26 = (PlayerView) bindings[18];
                    ConstraintLayout layout7 = (ConstraintLayout) bindings[19];
                    ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
                    GFTextView view27 = (GFTextView) bindings[6];
                    GFTextView view28 = (GFTextView) bindings[25];
                    GFTextView view29 = (GFTextView) bindings[24];
                    ScorecardBinding binding = new ScorecardBinding(component, root, view1, view3, view5, layout1, view7, view8, layout3, view9, layout4,
                            view12, view13, template, view14, view15, layout5, view16, view17, layout6, ball, view18,
                            top, view19, view20, view21, view22, view25, view26, layout7, layout8, view27, view28);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_pro_setting_detail is invalid. Received: "));
            case 49:
                if ("layout/activity_report_0".equals(tag)) {
                    Object viewsWithIds = TabbedAdScreenBinding.viewsWithIds;
                    // 28 bound views, slots 0 to 27.
                    Object[] bindings = ViewBindingHolder.mapBindings(component, root, 28, null, TabbedAdScreenBinding.viewsWithIds);
                    AppBarLayout layout = (AppBarLayout) bindings[2];
                    View view1 = (View) bindings[24];
                    FrameLayout layout1 = (FrameLayout) bindings[13];
                    DefaultInterstitialView view2 = (DefaultInterstitialView) bindings[27];
                    GFErrorTemplate template = (GFErrorTemplate) bindings[26];
                    View view3 = (View) bindings[14];
                    FrameLayout layout2 = (FrameLayout) bindings[15];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[16];
                    Guideline guideline = (Guideline) bindings[18];
                    GFTextView view4 = (GFTextView) bindings[17];
                    GFTextView view5 = (GFTextView) bindings[19];
                    View view6 = (View) bindings[10];
                    FrameLayout layout4 = (FrameLayout) bindings[3];
                    GFTabV2 tabV2 = (GFTabV2) bindings[5];
                    Toolbar toolbar = (Toolbar) bindings[4];
                    ConstraintLayout layout5 = (ConstraintLayout) bindings[12];
                    NestedScrollView view7 = (NestedScrollView) bindings[11];
                    FrameLayout layout6 = (FrameLayout) bindings[1];
                    ImageView view8 = (ImageView) bindings[22];
                    GFSnackBar bar = (GFSnackBar) bindings[25];
                    CardView view9 = (CardView) bindings[7];
                    View view10 = (View) bindings[9];
                    ConstraintLayout layout7 = (ConstraintLayout) bindings[6];
                    LottieAnimationView view11 = (LottieAnimationView) bindings[8];
                    ConstraintLayout layout8 = (ConstraintLayout) bindings[20];
                    GFTextView view12 = (GFTextView) bindings[21];
                    LinearLayout layout9 = (LinearLayout) bindings[23];
                    TabbedAdScreenBinding binding = new TabbedAdScreenBinding(component, root, layout, view1, layout1, view2, template, view3, layout2, layout3,
                            view4, view5, view6, layout4, tabV2, toolbar, view7, layout6, view8, bar, view10, layout7,
                            view11, layout8, view12, layout9);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_report is invalid. Received: "));
            case 50:
                if ("layout/activity_report_main_tab_setting_0".equals(tag)) {
                    Object viewsWithIds = FilterOptionBinding.viewsWithIds;
                    // 9 bound views, slots 0 to 8. Only three of them are passed to
                    // FilterOptionBinding.
                    Object[] bindings = ViewBindingHolder.mapBindings(component, root, 9, null, FilterOptionBinding.viewsWithIds);
                    View view1 = (View) bindings[8];
                    ConstraintLayout layout = (ConstraintLayout) bindings[2];
                    RadioButton button = (RadioButton) bindings[6];
                    RadioButton button1 = (RadioButton) bindings[5];
                    RadioGroup group = (RadioGroup) bindings[4];
                    RadioButton button2 = (RadioButton) bindings[7];
                    GFTextView view2 = (GFTextView) bindings[3];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    FilterOptionBinding binding = new FilterOptionBinding(component, root, view1, group, top);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_report_main_tab_setting is invalid. Received: "));
            default:
                // An unknown layout id yields null, leaving it to the caller to handle a layout
                // this mapper does not know.
                return null;
        }
    }
}
