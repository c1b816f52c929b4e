/*
 * Holds two rows of text inside linear layouts for the view_community_note_report_bottom_seet
 * layout. firstText and secondText are second names for the two text views. Two more views,
 * firstRow and a translate button, are found by id under the root and are null when absent. The
 * static inflate builds the binding from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class AbstractTwoRowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout flSeqInfo;
    @NonNull
    public final GFTextView tvSeqInfoFirst;
    @NonNull
    public final GFTextView firstText;
    @NonNull
    public final LinearLayout llSeqInfo;
    @NonNull
    public final GFTextView tvSeqInfoSecond;
    @NonNull
    public final GFTextView secondText;
    /**
     * Not passed in as an argument; set by findViewById in the constructor, so it may be null. The
     * same holds for the next field.
     */
    public final android.view.View firstRow;
    public final android.view.View sydeTroReportBottomSheetTranslateButton;

    public AbstractTwoRowBinding(@NonNull DataBindingComponent component, @NonNull View root,
                                 @NonNull LinearLayout flSeqInfo, @NonNull GFTextView tvSeqInfoFirst,
                                 @NonNull LinearLayout llSeqInfo,
                                 @NonNull GFTextView tvSeqInfoSecond) {
        super(component, root, 0);
        this.firstRow = root.findViewById(kr.co.jaltabex.zenlevik.R.id.first_row);
        this.sydeTroReportBottomSheetTranslateButton = root.findViewById(kr.co.jaltabex.zenlevik.R.id.syde_tro_report_bottom_sheet_translate_button);
        this.flSeqInfo = flSeqInfo;
        this.tvSeqInfoFirst = tvSeqInfoFirst;
        this.firstText = this.tvSeqInfoFirst;
        this.llSeqInfo = llSeqInfo;
        this.tvSeqInfoSecond = tvSeqInfoSecond;
        this.secondText = this.tvSeqInfoSecond;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. The returned object is whichever
     * binding class the data binding library registers for this layout, cast to this type.
     */
    public static AbstractTwoRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_community_note_report_bottom_seet, root, attachToRoot);
    }
}
