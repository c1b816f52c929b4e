/*
 * Abstract holder for a tab screen layout. Only the GFTabV2 is passed in, while seven other views
 * are found by id under root, and tabBar is a second name for the tab view. Each looked-up field
 * is null when root holds no view with its id.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2;

public abstract class TabLayoutBinding extends ViewDataBinding {
    public final GFTabV2 tabView;
    public final GFTabV2 tabBar;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView coachMainDailyReportGuestToSampleReport;
    public final android.view.View loadingButton;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar pelleTecSnackBar;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop navigationBar;
    public final android.view.View coachMainContentGroup;
    public final android.view.View coachMainGuestLayout;
    public final android.widget.ImageView pelleTecMainReportGolfigiImage;

    public TabLayoutBinding(DataBindingComponent bindingComponent, View root, GFTabV2 tabView) {
        super(bindingComponent, root, 0);
        // The lookups run before tabView is assigned. They read only root, so their order does not
        // matter.
        this.loadingButton = root.findViewById(kr.co.jaltabex.zenlevik.R.id.loading_button);
        this.pelleTecSnackBar = root.findViewById(kr.co.jaltabex.zenlevik.R.id.pelle_tec_snack_bar);
        this.coachMainDailyReportGuestToSampleReport = root.findViewById(kr.co.jaltabex.zenlevik.R.id.coach_main_daily_report_guest_to_sample_report);
        this.navigationBar = root.findViewById(kr.co.jaltabex.zenlevik.R.id.navigation_bar);
        this.coachMainContentGroup = root.findViewById(kr.co.jaltabex.zenlevik.R.id.coach_main_content_group);
        this.coachMainGuestLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.coach_main_guest_layout);
        this.pelleTecMainReportGolfigiImage = root.findViewById(kr.co.jaltabex.zenlevik.R.id.pelle_tec_main_report_golfigi_image);
        this.tabView = tabView;
        // This must follow the tabView assignment, because Java rejects reading a blank final
        // field through this before it is assigned.
        this.tabBar = this.tabView;
    }

}
