/*
 * Gathers the detail screen's views into 51 public fields from three sources: 31 constructor
 * arguments, 15 lookups by id under the root, and 5 second names. The argument and lookup steps
 * are interleaved, and no lookup depends on an argument. Four of the second names read a field
 * that an earlier line set, so each must stay below that line. The fifth comes from the error
 * template argument, which fills two fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.PlayerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;

/**
 * Base holding 31 views for one screen. Constructor arguments go into fields strictly by position.
 */
public abstract class GolfDetailBindingBase extends ViewDataBinding {

    /**
     * Several parameter names do not match their types, for example a PlayerView named
     * gfTextInputField. The field each one is assigned to reflects the actual type.
     */
    public GolfDetailBindingBase(DataBindingComponent bindingComponent,
                                View root, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView gfTextView,
                                kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView gfTextView2, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView gfTextView3, android.widget.LinearLayout linearLayout,
                                kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView gfTextView4, View view,
                                CoordinatorLayout gfContainer, GFTextView gfTextView5, ConstraintLayout gfIconView,
                                View v_fab, GFTextView gfTextView6, kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate gfErrorTemplate,
                                ImageView gfImageView, PlayerView gfTextInputField, ConstraintLayout gfTextInputLayout, View divider,
                                GFTextView emptyList, ConstraintLayout cv_pro_item, CommonLoadingWithBall container,
                                View layoutViewBottom, GFNavigationTop top, GFTextView count, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView gfTextView7, GFTextView gfTextView8, ImageView gfIcon,
                                ImageView v_scrap, PlayerView scrap, ConstraintLayout cv_empty, ConstraintLayout clTargetView, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView addCardText, GFTextView gfTextView9) {
        // Zero observable fields are registered, so these views update only through explicit
        // rebinds.
        super(bindingComponent, root, 0);
        this.titleView = gfTextView;
        // Found by id, not passed in. findViewById returns null when the root has no view with
        // that id. Its generic result is cast to this field's type, so a view of another class
        // under that id makes construction throw ClassCastException. The same holds for every
        // lookup below.
        this.lanmeZoDetailBottomAdvancedButton = root.findViewById(kr.co.jaltabex.zenlevik.R.id.lanme_zo_detail_bottom_advanced_button);
        this.subtitleView = gfTextView2;
        this.lanmeZoDetailBottomButton = root.findViewById(kr.co.jaltabex.zenlevik.R.id.lanme_zo_detail_bottom_button);
        this.infoView = gfTextView3;
        this.layoutRow = linearLayout;
        // Second name for the row layout. It reads this.layoutRow, so it must stay after the line
        // above, since Java rejects reading a final field before it is assigned.
        this.lanmeZoDetailContentsLayout = this.layoutRow;
        this.lanmeZoDetailDriverTabIndicator = gfTextView4;
        this.dividerView = view;
        this.coordinatorLayout = gfContainer;
        // The same error template argument goes into errorTemplate further down, so both fields
        // hold one view.
        this.lanmeZoDetailErrorLayout = gfErrorTemplate;
        this.actionView = gfTextView5;
        this.lanmeZoDetailFrontPlayerViewPlayButton = root.findViewById(kr.co.jaltabex.zenlevik.R.id.lanme_zo_detail_front_player_view_play_button);
        this.contentLayout = gfIconView;
        this.footerView = v_fab;
        // Second name for the footer view, read from footerView just set.
        this.lanmeZoDetailIronTabIndicator = this.footerView;
        this.badgeView = gfTextView6;
        // lanmeZoDetailLoading is looked up by id, while loadingView takes the container argument.
        // Nothing here ties the two together.
        this.lanmeZoDetailLoading = root.findViewById(kr.co.jaltabex.zenlevik.R.id.lanme_zo_detail_loading);
        this.footerTextView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.lanme_zo_detail_footer_text_view);
        this.lanmeZoDetailBottomPaddingView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.lanme_zo_detail_bottom_padding_view);
        this.lanmeZoDetailDownloadRetryLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.lanme_zo_detail_download_retry_layout);
        this.errorTemplate = gfErrorTemplate;
        this.lanmeZoDetailLoadingBackground = root.findViewById(kr.co.jaltabex.zenlevik.R.id.lanme_zo_detail_loading_background);
        this.imageView = gfImageView;
        this.lanmeZoDetailSidePlayerViewPlayButton = root.findViewById(kr.co.jaltabex.zenlevik.R.id.lanme_zo_detail_side_player_view_play_button);
        // This assignment gives a PlayerView to playerView, whatever the parameter is called.
        this.playerView = gfTextInputField;
        this.lanmeZoDetailTab = root.findViewById(kr.co.jaltabex.zenlevik.R.id.lanme_zo_detail_tab);
        this.rootLayout = gfTextInputLayout;
        // Same ConstraintLayout as rootLayout; it has no view of its own.
        this.timerSettingFocusDrillSliderContainer = this.rootLayout;
        this.headerView = divider;
        this.hintView = emptyList;
        // Same text view as hintView, read from the field set one line earlier.
        this.zalveNexRecordAnalysisMissionDescription = this.hintView;
        this.bottomLayout = cv_pro_item;
        this.loadingView = container;
        this.spacerView = layoutViewBottom;
        this.navigationBar = top;
        this.captionView = count;
        this.valueView = gfTextView7;
        this.descriptionView = gfTextView8;
        this.iconView = gfIcon;
        // statusView and extraTextView have generic names but are filled from the tempo-ratio and
        // rhythm-time ids. The ids, not the names, decide which views these fields hold.
        this.statusView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.lanme_zo_detail_tempo_ratio_text);
        this.thumbnailView = v_scrap;
        // The parameter named scrap is a PlayerView and is stored as avatarView.
        this.avatarView = scrap;
        this.videoView = cv_empty;
        this.detailLayout = clTargetView;
        // bannerLayout is typed as GFTextView despite its name.
        this.bannerLayout = addCardText;
        this.noteView = gfTextView9;
        this.extraTextView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.lanme_zo_detail_rhythm_time_text);
        this.lanmeZoDetailIxraToGraphImage = root.findViewById(kr.co.jaltabex.zenlevik.R.id.lanme_zo_detail_ixra_to_graph_image);
        this.lanmeZoDetailFrontPlayerView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.lanme_zo_detail_front_player_view);
        // The front and side player views come from the root by id. They are apart from the two
        // PlayerView arguments stored in playerView and avatarView.
        this.lanmeZoDetailSidePlayerView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.lanme_zo_detail_side_player_view);
    }
    /**
     * All fields are final public references, fixed after construction.
     */
    public final GFTextView titleView;
    /**
     * Filled by lookup, so it is null if the root had no view under its id when this binding was
     * built.
     */
    public final GFTextView lanmeZoDetailBottomAdvancedButton;
    public final GFTextView subtitleView;
    public final GFTextView lanmeZoDetailBottomButton;
    public final GFTextView infoView;
    public final LinearLayout layoutRow;
    public final LinearLayout lanmeZoDetailContentsLayout;
    public final GFTextView lanmeZoDetailDriverTabIndicator;
    public final View dividerView;
    public final CoordinatorLayout coordinatorLayout;
    public final GFErrorTemplate lanmeZoDetailErrorLayout;
    public final GFTextView actionView;
    public final ConstraintLayout lanmeZoDetailFrontPlayerViewPlayButton;
    public final ConstraintLayout contentLayout;
    public final View footerView;
    public final View lanmeZoDetailIronTabIndicator;
    public final GFTextView badgeView;
    public final kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall lanmeZoDetailLoading;
    // The pro's tag text, the bottom padding and the download retry area the detail collector (app.listeners.ProDetailInfoCollector) shows and hides.
    public final GFTextView footerTextView;
    public final View lanmeZoDetailBottomPaddingView;
    public final ConstraintLayout lanmeZoDetailDownloadRetryLayout;
    public final GFErrorTemplate errorTemplate;
    public final android.view.View lanmeZoDetailLoadingBackground;
    public final ImageView imageView;
    public final ConstraintLayout lanmeZoDetailSidePlayerViewPlayButton;
    public final PlayerView playerView;
    public final ConstraintLayout lanmeZoDetailTab;
    public final ConstraintLayout rootLayout;
    /**
     * Holds the same ConstraintLayout as rootLayout.
     */
    public final ConstraintLayout timerSettingFocusDrillSliderContainer;
    public final View headerView;
    public final GFTextView hintView;
    public final GFTextView zalveNexRecordAnalysisMissionDescription;
    public final ConstraintLayout bottomLayout;
    public final CommonLoadingWithBall loadingView;
    public final View spacerView;
    public final GFNavigationTop navigationBar;
    public final GFTextView captionView;
    public final GFTextView valueView;
    public final GFTextView descriptionView;
    public final ImageView iconView;
    public final GFTextView statusView;
    public final ImageView thumbnailView;
    public final PlayerView avatarView;
    public final ConstraintLayout videoView;
    public final ConstraintLayout detailLayout;
    public final GFTextView bannerLayout;
    public final GFTextView noteView;
    public final GFTextView extraTextView;
    public final ImageView lanmeZoDetailIxraToGraphImage;
    public final PlayerView lanmeZoDetailFrontPlayerView;
    /**
     * Found by the side player id. Like the front player field above it, it is null when the root
     * lacks that id.
     */
    public final PlayerView lanmeZoDetailSidePlayerView;
}
