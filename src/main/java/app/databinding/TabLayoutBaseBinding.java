/*
 * Stores a tab screen's frames, title texts and tab layout, gives two of them a second name, and
 * fetches two more views by id from root. The constructor runs ViewDataBinding first with zero
 * local fields, then assigns each final field once.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public abstract class TabLayoutBaseBinding extends ViewDataBinding {
	
	public TabLayoutBaseBinding(DataBindingComponent bindingComponent, View root, 
		android.widget.FrameLayout tabFrame
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView title1
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView title2
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView title3
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView title4
		, com.google.android.material.tabs.TabLayout tabs
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView title5
		, android.widget.FrameLayout contentFrame
	) {
		super(bindingComponent, root, 0);
        // Here root is the View parameter, and findViewById returns null if no view under it has
        // this id.
        this.dailyReportIxraToVideoView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.daily_report_ixra_to_video_view);
		this.frame = tabFrame;
		this.dailyReportDalvoVioLayout = this.frame;
		this.title1 = title1;
		this.dailyReportIxraToMoreTitle = this.title1;
		// The names shift here: title2 and title3 go to the rhythm and tempo fields, the title4
		// argument goes to the field named title5, and the title5 argument goes to
		// dailyReportIxraToToSampleReport.
		this.dailyReportIxraToPrevRhythmTitle = title2;
		this.dailyReportIxraToPrevTempoTitle = title3;
		this.title5 = title4;
		// A view of another type at this id makes the implicit cast to TabLayout throw
		// ClassCastException; this field is separate from tabs.
		this.dailyReportIxraToTab = root.findViewById(kr.co.jaltabex.zenlevik.R.id.daily_report_ixra_to_tab);
		this.tabs = tabs;
		this.dailyReportIxraToToSampleReport = title5;
		this.contentFrame = contentFrame;
	}
	
	public final android.widget.FrameLayout frame;
	public final android.widget.FrameLayout dailyReportDalvoVioLayout;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView title1;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView dailyReportIxraToMoreTitle;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView dailyReportIxraToPrevRhythmTitle;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView dailyReportIxraToPrevTempoTitle;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView title5;
    public final com.google.android.material.tabs.TabLayout dailyReportIxraToTab;
	public final com.google.android.material.tabs.TabLayout tabs;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView dailyReportIxraToToSampleReport;
	public final android.widget.FrameLayout contentFrame;
    public final android.view.View dailyReportIxraToVideoView;
}
