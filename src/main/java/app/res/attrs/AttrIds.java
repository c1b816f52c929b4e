package app.res.attrs;

/**
 * Attribute resource id arrays.
 */
public final class AttrIds {
    /**
     * When these arrays are passed to obtainStyledAttributes, the TypedArray indices follow the
     * order of the entries here.
     */
    public static final int[] styleAttrsA = {2130968973};
    public static final int[] styleAttrsB = {2130969986, 2130969987};
    public static final int[] styleAttrsC = {2130969714};
    /** The tempo distribution graph's font (graphFont). */
    public static final int[] graphViewAttrs = kr.co.jaltabex.zenlevik.R.styleable.DailyReportTempoDistributionGraphView;
}
