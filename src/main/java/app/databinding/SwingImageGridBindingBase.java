/*
 * Holds the views of a zoomable image screen with twelve download icon views, a top navigation bar
 * and a snack bar, each in a final field callers reach directly. The constructor stores every view
 * it is given and looks up one more, textTitle, by id under the root. swingImageDownloadSnackBar
 * is a second name for the snackBarView object.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ortiz.touchview.TouchImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadIconView;

public abstract class SwingImageGridBindingBase extends ViewDataBinding {
	public final ConstraintLayout rootLayout;
	public final SwingImageDownloadIconView swingDownloadIcon1View;
	public final SwingImageDownloadIconView swingDownloadIcon2View;
	public final SwingImageDownloadIconView swingDownloadIcon3View;
	public final SwingImageDownloadIconView swingDownloadIcon4View;
	public final SwingImageDownloadIconView swingDownloadIcon5View;
	public final SwingImageDownloadIconView swingDownloadIcon6View;
	public final SwingImageDownloadIconView swingDownloadIcon7View;
	public final SwingImageDownloadIconView swingDownloadIcon8View;
	public final SwingImageDownloadIconView swingDownloadIcon9View;
	public final SwingImageDownloadIconView swingDownloadIcon10View;
	public final SwingImageDownloadIconView swingDownloadIcon11View;
	public final SwingImageDownloadIconView swingDownloadIcon12View;
	public final TouchImageView zoomImageView;
	public final GFNavigationTop navigationTopView;
	public final GFSnackBar snackBarView;
	public final GFSnackBar swingImageDownloadSnackBar;
    /**
     * Not a constructor parameter: it is filled by an id lookup, so it is null when the root's
     * tree has no view with that id.
     */
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textTitle;

	public SwingImageGridBindingBase(final DataBindingComponent bindingComponent,
			final View root_, final ConstraintLayout rootLayout,
			final SwingImageDownloadIconView swingDownloadIcon1View,
			final SwingImageDownloadIconView swingDownloadIcon2View,
			final SwingImageDownloadIconView swingDownloadIcon3View,
			final SwingImageDownloadIconView swingDownloadIcon4View,
			final SwingImageDownloadIconView swingDownloadIcon5View,
			final SwingImageDownloadIconView swingDownloadIcon6View,
			final SwingImageDownloadIconView swingDownloadIcon7View,
			final SwingImageDownloadIconView swingDownloadIcon8View,
			final SwingImageDownloadIconView swingDownloadIcon9View,
			final SwingImageDownloadIconView swingDownloadIcon10View,
			final SwingImageDownloadIconView swingDownloadIcon11View,
			final SwingImageDownloadIconView swingDownloadIcon12View,
			final TouchImageView zoomImageView, final GFNavigationTop navigationTopView,
			final GFSnackBar snackBarView) {
		// Zero observed fields, so the library never rebinds this binding because of a data
		// change.
		super(bindingComponent, root_, 0);
        // findViewById searches root_ and its descendants. The generic result is cast to
        // GFTextView, so a different view type under that id throws ClassCastException here.
        this.textTitle = root_.findViewById(kr.co.jaltabex.zenlevik.R.id.text_title);
		this.rootLayout = rootLayout;
		// Icon fields match parameters by number; for example, the argument swingDownloadIcon7View
		// ends up in the field swingDownloadIcon7View, and likewise for all twelve.
		this.swingDownloadIcon1View = swingDownloadIcon1View;
		this.swingDownloadIcon2View = swingDownloadIcon2View;
		this.swingDownloadIcon3View = swingDownloadIcon3View;
		this.swingDownloadIcon4View = swingDownloadIcon4View;
		this.swingDownloadIcon5View = swingDownloadIcon5View;
		this.swingDownloadIcon6View = swingDownloadIcon6View;
		this.swingDownloadIcon7View = swingDownloadIcon7View;
		this.swingDownloadIcon8View = swingDownloadIcon8View;
		this.swingDownloadIcon9View = swingDownloadIcon9View;
		this.swingDownloadIcon10View = swingDownloadIcon10View;
		this.swingDownloadIcon11View = swingDownloadIcon11View;
		this.swingDownloadIcon12View = swingDownloadIcon12View;
		this.zoomImageView = zoomImageView;
		this.navigationTopView = navigationTopView;
		this.snackBarView = snackBarView;
		// Assigned after snackBarView, so it copies the stored reference. Showing a message
		// through either name uses the same GFSnackBar.
		this.swingImageDownloadSnackBar = this.snackBarView;
	}
}
