/*
 * Gives typed access to the eight views of a swing-problem list item and can inflate that item
 * layout through DataBindingUtil. The constructor passes root to ViewDataBinding with zero local
 * fields, then stores the views, keeping the root layout under two names.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public abstract class SolleVelScoreBaseBinding extends ViewDataBinding {
	
	public SolleVelScoreBaseBinding(DataBindingComponent bindingComponent, View root, 
		androidx.constraintlayout.widget.ConstraintLayout fragmentSolleVelScoreRootl
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView fragmentSolleVelScoreTxtTitle
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView fragmentSolleVelScoreTxtValue
		, android.widget.ImageView fragmentSolleVelScoreImgValue
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView fragmentSolleVelScoreTxtSubTitle
		, kr.co.jaltabex.zenlevik.view.ai_report.config.view.SolleVelScoreBarGraph fragmentSolleVelScoreScoreGraph
		, kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag fragmentSolleVelScoreGfTag
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView solleVelScoreView8
	) {
		super(bindingComponent, root, 0);
		// Some fields are renamed from their parameters: the root ConstraintLayout is stored as
		// root (and cardLayout, the card whose background shows selection), the GFTag as
		// levelIndicator. Keep this mapping when editing the signature.
		this.root = fragmentSolleVelScoreRootl;
		// cardLayout takes the parameter directly rather than this.root, so it does not depend on
		// the line above.
		this.cardLayout = fragmentSolleVelScoreRootl;
		this.titleText = fragmentSolleVelScoreTxtTitle;
		this.valueText = fragmentSolleVelScoreTxtValue;
		this.iconView = fragmentSolleVelScoreImgValue;
		this.subtitleText = fragmentSolleVelScoreTxtSubTitle;
		this.scoreGraph = fragmentSolleVelScoreScoreGraph;
		this.levelIndicator = fragmentSolleVelScoreGfTag;
		this.aiReportSolleVelItemMainProblemTitle = solleVelScoreView8;
	}
	
	public static final int NO_ID = 0;
	public final androidx.constraintlayout.widget.ConstraintLayout root;
	public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView titleText;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView valueText;
	public final android.widget.ImageView iconView;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView subtitleText;
	public final kr.co.jaltabex.zenlevik.view.ai_report.config.view.SolleVelScoreBarGraph scoreGraph;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag levelIndicator;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView aiReportSolleVelItemMainProblemTitle;

    /**
     * DataBindingUtil.inflate is generic, so its result is cast to SolleVelScoreBaseBinding on
     * return. The binding built for this layout must extend this class, or the call throws
     * ClassCastException. Here root is the parent ViewGroup, and when attachToRoot is true the
     * inflated view is added to it.
     */
    public static SolleVelScoreBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_ai_report_swing_problem_list_item, root, attachToRoot);
    }
}
