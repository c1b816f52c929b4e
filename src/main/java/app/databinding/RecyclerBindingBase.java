/*
 * Stores a list screen's views in public final fields. Four arguments fill seven fields, three of
 * which alias a field already set, and one text view is looked up by id under root.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

  public final RecyclerView recyclerList;
  public final RecyclerView aiReportSolleVelProblemBottomSheetRecyclerView;
  public final GFTextView emptyText;
  public final GFTextView textEmpty;
  public final FrameLayout frameContainer;
  public final FrameLayout aiReportSolleVelProblemBottomSheetMainLayout;
  public final View spacerView;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView aiReportSolleVelProblemBottomSheetDescription;

    // 바인딩 클래스 생성자
  public RecyclerBindingBase(DataBindingComponent component, View root, RecyclerView btClose
      , GFTextView btWirting, FrameLayout btWirtingUser, View btWirtingUserIcon) {
    // 0 means ViewDataBinding tracks no observable fields for this binding.
    super(component, root, 0);
        // Null when root holds no view with this id; otherwise the view must be a GFTextView.
        this.aiReportSolleVelProblemBottomSheetDescription = root.findViewById(kr.co.jaltabex.zenlevik.R.id.ai_report_solle_vel_problem_bottom_sheet_description);
    this.recyclerList = btClose;
    // Each alias reads the field set on the line before it, so every pair must keep its order:
    // recyclerList, emptyText and frameContainer come first.
    this.aiReportSolleVelProblemBottomSheetRecyclerView = this.recyclerList;
    this.emptyText = btWirting;
    this.textEmpty = this.emptyText;
    this.frameContainer = btWirtingUser;
    this.aiReportSolleVelProblemBottomSheetMainLayout = this.frameContainer;
    this.spacerView = btWirtingUserIcon;
  }

}
