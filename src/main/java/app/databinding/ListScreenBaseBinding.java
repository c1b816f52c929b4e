/*
 * Holds typed references to a list screen's header and six GFList views for its subclasses. The
 * constructor stores each argument once, with no second names and no observable fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFHeader;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFList;

public abstract class ListScreenBaseBinding extends ViewDataBinding {

    public final GFHeader header;

    public final GFList listFifth;

    public final GFList listFirst;

    public final GFList listFourth;

    public final GFList listSecond;

    public final GFList listSixth;

    public final GFList listThird;

    /**
     * The parameter order is listFirst, listSecond, header, then listThird to listSixth, which
     * differs from the field order. The six lists share one type, so a call with lists in the
     * wrong order still compiles but fills the wrong fields.
     */
    public ListScreenBaseBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final GFList listFirst,
            final GFList listSecond,
            final GFHeader header,
            final GFList listThird,
            final GFList listFourth,
            final GFList listFifth,
            final GFList listSixth
    ) {
        super(bindingComponent, root, 0);
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.header = header;
        this.listThird = listThird;
        this.listFourth = listFourth;
        this.listFifth = listFifth;
        this.listSixth = listSixth;
    }
}
