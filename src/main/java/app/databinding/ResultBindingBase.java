/*
 * Stores a screen's views in public final fields. Sixteen arguments fill seventeen fields, and one
 * of those arguments is the nested ListBindingBase of an included layout.
 * jalviRaGalleryRecyclerView aliases recyclerList, and three more views are looked up by id under
 * root.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.view.common.LoadFailView;

public abstract class ResultBindingBase extends ViewDataBinding {

  public final View dimView;
  public final GFNavigationTop navigationTop;
  public final View emptyView;
  /**
   * A nested binding rather than a view, so its views are reached through its own fields, such as
   * listPrimary.
   */
  public final ListBindingBase listBinding;
  public final NestedScrollView jalviRaGalleryNoVideosContainer;
  public final View bottomSpacer;
  public final LoadFailView loadFailView;
  public final RecyclerView recyclerList;
  public final RecyclerView jalviRaGalleryRecyclerView;
  public final GFSnackBar snackBar;
  public final FrameLayout frameContainer;
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout contentLayout;
  public final FrameLayout frameOverlay;
  public final ProgressBar progressBar;
  public final GFToggleButton toggleButton;
  public final View loadingBackground;
    public final android.view.View jalviRaGalleryBottomDefaultBanner;
    public final android.widget.FrameLayout jalviRaGalleryBottomBanner;
    public final android.view.View jalviRaGalleryGuide;

    // 바인딩 클래스 생성자
  public ResultBindingBase(DataBindingComponent component, View root, GFToggleButton btShot
      , FrameLayout bt9Hall, View btBack, ConstraintLayout containerDelete, FrameLayout btHallVideoView
      , ProgressBar loadingSnackBar, View btHallVideoView1, GFNavigationTop btHallVideoView2, View golfListContainer
      , ListBindingBase containerUndo, NestedScrollView contour, View frameBg
      , LoadFailView frameError, RecyclerView frameProgress, GFSnackBar frameTop, ConstraintLayout undoButton
    ) {
    // Passes 1 where the other bases in this package pass 0, so ViewDataBinding reserves one
    // observable field slot for this binding.
    super(component, root, 1);
        // Each lookup returns null when root has no view with the id, and a view that is found
        // must match the field's type.
        this.jalviRaGalleryBottomDefaultBanner = root.findViewById(kr.co.jaltabex.zenlevik.R.id.jalvi_ra_gallery_bottom_default_banner);
        this.jalviRaGalleryBottomBanner = root.findViewById(kr.co.jaltabex.zenlevik.R.id.jalvi_ra_gallery_bottom_banner);
        this.jalviRaGalleryGuide = root.findViewById(kr.co.jaltabex.zenlevik.R.id.jalvi_ra_gallery_guide);
    // Parameter names do not predict field names: btShot becomes toggleButton, containerUndo
    // becomes listBinding and undoButton becomes rootLayout.
    this.toggleButton = btShot;
    this.frameContainer = bt9Hall;
    this.dimView = btBack;
    this.contentLayout = containerDelete;
    this.frameOverlay = btHallVideoView;
    this.progressBar = loadingSnackBar;
    this.loadingBackground = btHallVideoView1;
    this.navigationTop = btHallVideoView2;
    this.emptyView = golfListContainer;
    this.listBinding = containerUndo;
    this.jalviRaGalleryNoVideosContainer = contour;
    this.bottomSpacer = frameBg;
    this.loadFailView = frameError;
    this.recyclerList = frameProgress;
    // Reads recyclerList, so it must follow that assignment.
    this.jalviRaGalleryRecyclerView = this.recyclerList;
    this.snackBar = frameTop;
    this.rootLayout = undoButton;
  }

}
