/*
 * Keeps the title, the record view and the tempo, bpm, date and score texts of a record card as
 * public final fields, each set once from the matching constructor argument.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.practice.common.history.ixrato.DalneDorIxraToCardRecordView;

public abstract class AbstractDalneDorCardBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final GFTextView titleText;

    public final DalneDorIxraToCardRecordView recordView;
    public final GFTextView tempoText;
    public final GFTextView bpmText;
    public final GFTextView dateText;
    public final GFTextView scoreText;

    /**
     * Arguments are stored by position. Swapping two GFTextView arguments still compiles but puts
     * each text in the wrong field.
     */
    public AbstractDalneDorCardBinding(DataBindingComponent bindingComponent, View root, GFTextView titleText, DalneDorIxraToCardRecordView recordView, GFTextView tempoText, GFTextView bpmText, GFTextView dateText, GFTextView scoreText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.recordView = recordView;
        this.tempoText = tempoText;
        this.bpmText = bpmText;
        this.dateText = dateText;
        this.scoreText = scoreText;
    }
}
