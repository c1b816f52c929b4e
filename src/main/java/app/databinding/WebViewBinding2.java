/*
 * Keeps the views of a web-view bottom sheet: a root layout, a title, a content layout, a
 * navigation bar and the WebView itself. The root layout is also exposed under a second, longer
 * name. inflate creates the binding from its layout through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WebViewBinding2 extends ViewDataBinding  {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    /**
     * Same object as layoutRoot.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ixraToBottomSheetLoadFailBackgroundLayout;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop navigationTop;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * layoutRoot, layoutContent and navigationTop are stored as passed, so a null argument leaves
     * that field null, and the alias as well in the case of layoutRoot.
     */
    public WebViewBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root
    , @Nullable androidx.constraintlayout.widget.ConstraintLayout layoutRoot
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textTitle
    , @Nullable androidx.constraintlayout.widget.ConstraintLayout layoutContent
    , @Nullable kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop navigationTop
    , @NonNull android.webkit.WebView webView) {
        super(bindingComponent, root, 0);
        this.layoutRoot = layoutRoot;
        this.ixraToBottomSheetLoadFailBackgroundLayout = this.layoutRoot;
        this.textTitle = textTitle;
        this.layoutContent = layoutContent;
        this.navigationTop = navigationTop;
        this.webView = webView;
    }

    public static WebViewBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred as WebViewBinding2. When attachToRoot is true, the
        // inflated view is also added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_web_view_bottom_sheet, root, attachToRoot);
    }
}
