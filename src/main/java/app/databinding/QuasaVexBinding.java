/*
 * Abstract base binding for the swing list screen. It stores each view a subclass passes in, and
 * exposes several of them a second time under the names the screen's code reads, so two fields can
 * hold one view. Only quasaVexSubFeatureLayout is not passed in; it is looked up under the root.
 * Because the aliases share objects, changing a view through either name changes the same view on
 * screen.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2;
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexFilterView;
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexNoResultView;

public abstract class QuasaVexBinding extends ViewDataBinding {
    public final GFTextView emptyText;
    public final LinearLayout resultLayout;
    public final GFTextView resultText;
    public final ImageButton filterButton;
    public final GFTextView countText;
    public final ConstraintLayout listLayout;
    public final GFTextView rangeText;
    public final RecyclerView quasaVex;
    public final QuasaVexFilterView filterView;
    public final QuasaVexFilterView quasaVexFilterConsole;
    public final LinearLayout statusLayout;
    public final LinearLayout rangeLayout;
    public final LinearLayout bottomBar;
    public final LinearLayout sortLayout;
    public final GFTextView statusText;
    public final GFNavigationTop quasaVexTitle;
    public final GFTabV2 tabs;
    public final ImageView filterIcon;
    public final QuasaVexNoResultView noResultView;
    public final GFTextView sortText;
    public final View headerDivider;
    public final LinearLayout filterLayout;
    public final View listDivider;
    public final GFNavigationTop navigationBar;
    public final Group emptyGroup;
    public final ConstraintLayout bottomLayout;
    // The same views under the names the swing list screen reads: the check-and-delete (sort) row, the
    // compare (bottom bar) button, and the sub-feature layout beside them (the layout's view 16).
    public final LinearLayout quasaVexCheckAndDeleteButtonLayout;
    public final LinearLayout quasaVexAllaRenLayout;
    public final View quasaVexSubFeatureLayout;
    // The filter chips (direction, club, date) by the texts they hold, and the signed-in user's list
    // against the guest's sign-up prompt.
    public final LinearLayout quasaVexFilterOffDirection;
    public final LinearLayout quasaVexFilterOffClubType;
    public final LinearLayout quasaVexFilterOffDate;
    public final ConstraintLayout quasaVexUserLayoutGroup;
    public final Group quasaVexGuestSignUpUi;


    public QuasaVexBinding(DataBindingComponent bindingComponent, View root,
            QuasaVexNoResultView noResultView, View headerDivider, ImageButton filterButton,
            LinearLayout sortLayout, GFTextView sortText, LinearLayout filterLayout,
            QuasaVexFilterView filterView, ImageView filterIcon, LinearLayout rangeLayout,
            GFTextView rangeText, LinearLayout statusLayout, GFTextView statusText,
            LinearLayout resultLayout, GFTextView resultText, GFTextView countText,
            ConstraintLayout listLayout, RecyclerView quasaVex, View listDivider,
            ConstraintLayout bottomLayout, LinearLayout bottomBar, GFTabV2 tabs,
            GFNavigationTop navigationBar, GFTextView emptyText, Group emptyGroup) {
        // 0 observed fields, so nothing in this binding triggers a rebind.
        super(bindingComponent, root, 0);
        this.noResultView = noResultView;
        this.headerDivider = headerDivider;
        this.filterButton = filterButton;
        this.sortLayout = sortLayout;
        this.sortText = sortText;
        this.filterLayout = filterLayout;
        this.filterView = filterView;
        // Reads the filterView assigned on the line above, so it must stay after it; both names
        // then hold the same filter view.
        this.quasaVexFilterConsole = this.filterView;
        this.filterIcon = filterIcon;
        this.rangeLayout = rangeLayout;
        this.rangeText = rangeText;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.resultLayout = resultLayout;
        this.resultText = resultText;
        this.countText = countText;
        this.listLayout = listLayout;
        this.quasaVex = quasaVex;
        this.listDivider = listDivider;
        this.bottomLayout = bottomLayout;
        this.bottomBar = bottomBar;
        // Two names, one view each: changing quasaVexAllaRenLayout also changes bottomBar, and
        // quasaVexCheckAndDeleteButtonLayout is sortLayout.
        this.quasaVexAllaRenLayout = bottomBar;
        this.quasaVexCheckAndDeleteButtonLayout = sortLayout;
        // The only view taken from the hierarchy rather than the parameters. findViewById returns
        // null when no view under the root carries that id, so this field can be null.
        this.quasaVexSubFeatureLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.quasa_vex_view_16);
        // Each filter chip name reuses a parameter layout: direction is resultLayout, club type is
        // rangeLayout and date is statusLayout.
        this.quasaVexFilterOffDirection = resultLayout;
        this.quasaVexFilterOffClubType = rangeLayout;
        this.quasaVexFilterOffDate = statusLayout;
        // listLayout doubles as the signed-in user's layout, and emptyGroup as the guest sign-up
        // group.
        this.quasaVexUserLayoutGroup = listLayout;
        this.quasaVexGuestSignUpUi = emptyGroup;
        this.tabs = tabs;
        this.navigationBar = navigationBar;
        // Reads this.navigationBar, set on the line before, so that assignment must stay above
        // this one.
        this.quasaVexTitle = this.navigationBar;
        this.emptyText = emptyText;
        this.emptyGroup = emptyGroup;
    }
}
