/*
 * Holds the views of an input layout: an EditText, a GFButton, two GFTextView fields, a
 * GFNavigationTop and a divider. The static inflate builds it from a layout through
 * DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class SearchBarBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;
    /** The nickname sheet's feedback line under the input: the second text view (subtitleText). */
    @NonNull
    public final GFTextView accountChangeNicknameFeedback;

    @NonNull
    public final GFButton searchButton;

    @NonNull
    public final GFTextView titleText;

    @NonNull
    public final GFTextView subtitleText;

    @NonNull
    public final GFNavigationTop navigation;

    @NonNull
    public final View divider;

    /**
     * Parameter order differs from field order: the button is second and the two text views third
     * and fourth; swapping the two text views would still compile but store them under each
     * other's names.
     */
    public SearchBarBinding(DataBindingComponent bindingComponent, View root_, @NonNull EditText editText, @NonNull GFButton gFButton, @NonNull GFTextView gFTextView, @NonNull GFTextView gFTextView2, @NonNull GFNavigationTop gFNavigationTop, @NonNull View view) {
        super(bindingComponent, root_, 0);
        this.searchInput = editText;
        this.accountChangeNicknameFeedback = gFTextView2;
        this.searchButton = gFButton;
        this.titleText = gFTextView;
        this.subtitleText = gFTextView2;
        this.navigation = gFNavigationTop;
        this.divider = view;
    }

    public static SearchBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result of DataBindingUtil.inflate is cast to SearchBarBinding without a check, so
        // the binding class for this layout must extend SearchBarBinding.
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_account_change_nickname, root, attachToRoot);
    }
}
