package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/**
 * Base binding for a header text, three row layouts and a footer text.
 */
public abstract class TitleRowsBaseBinding extends ViewDataBinding {
    public final GFTextView headerText;
    public final LinearLayout sydeTroMoreButtonBottomSheetTranslateButton;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final GFTextView footerText;

    public TitleRowsBaseBinding(
            DataBindingComponent bindingComponent,
            View root,
            GFTextView headerText,
            LinearLayout firstRow,
            LinearLayout secondRow,
            LinearLayout thirdRow,
            GFTextView footerText) {
        // The five view references are stored unchanged and cannot be reassigned afterwards.
        super(bindingComponent, root, 0);
        this.headerText = headerText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.sydeTroMoreButtonBottomSheetTranslateButton = this.thirdRow;
        this.footerText = footerText;
    }

    public static TitleRowsBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_community_note_more_button_bottom_seet, root, attachToRoot);
    }
}
