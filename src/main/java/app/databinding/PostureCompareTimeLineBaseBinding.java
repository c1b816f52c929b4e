/*
 * Holds a posture-compare time line, a divider and a LinearLayout, and also exposes the
 * LinearLayout as timeLineContainer.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public abstract class PostureCompareTimeLineBaseBinding extends ViewDataBinding {
	
	public PostureCompareTimeLineBaseBinding(DataBindingComponent bindingComponent, View root, 
		kr.co.jaltabex.zenlevik.view.swing_compare.posture.time_line.PostureCompareVideoTimeLine fragmentCompareTimeLineVideoTimeLine
		, android.view.View divider
		, android.widget.LinearLayout container
	) {
		// Zero local fields, so the base observes nothing.
		super(bindingComponent, root, 0);
		this.timeLine = fragmentCompareTimeLineVideoTimeLine;
		this.divider = divider;
		this.container = container;
		// timeLineContainer is the same object as container and must be assigned after it.
		this.timeLineContainer = this.container;
	}
	
	public final kr.co.jaltabex.zenlevik.view.swing_compare.posture.time_line.PostureCompareVideoTimeLine timeLine;
	public final android.view.View divider;
	public final android.widget.LinearLayout container;
	public final android.widget.LinearLayout timeLineContainer;
}
