/*
 * Holds a frame containing two text views split by a line view. The line and the first text view
 * are also exposed under second names, helpfulTab and myNoteTab, which point at the same objects.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class AbstractSeparatedTextBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flSeqInfo;
    @NonNull
    public final View line;
    @NonNull
    public final View helpfulTab;
    @NonNull
    public final GFTextView tvSeqInfoFirst;
    @NonNull
    public final GFTextView myNoteTab;
    @NonNull
    public final GFTextView tvSeqInfoSecond;

    public AbstractSeparatedTextBinding(@NonNull DataBindingComponent component, @NonNull View root,
                                        @NonNull FrameLayout flSeqInfo, @NonNull View line,
                                        @NonNull GFTextView tvSeqInfoFirst,
                                        @NonNull GFTextView tvSeqInfoSecond) {
        // Zero observable local fields; rebinding is left to the subclass, and the frame and
        // second text view have no aliases.
        super(component, root, 0);
        this.flSeqInfo = flSeqInfo;
        this.line = line;
        this.helpfulTab = this.line;
        this.tvSeqInfoFirst = tvSeqInfoFirst;
        this.myNoteTab = this.tvSeqInfoFirst;
        this.tvSeqInfoSecond = tvSeqInfoSecond;
    }
}
