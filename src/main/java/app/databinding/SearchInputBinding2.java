/*
 * Holds the views of a search input layout, such as the loading animation, text field and search
 * and close buttons. They arrive already resolved and pass unchanged to InputBinding2. The class
 * itself adds only a nine-entry slot map and a pending-rebind flag that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class SearchInputBinding2 extends InputBinding2 {
    public static final SparseIntArray idIndexes = new SparseIntArray();

    /**
     * Stays 0 after construction because the constructor does not call invalidateAll.
     */
    public long dirtyFlags;

    static {
        idIndexes.put(R.id.viewContainer, 1);
        idIndexes.put(R.id.clName, 2);
        idIndexes.put(R.id.ivLogoName, 3);
        idIndexes.put(R.id.etName, 4);
        idIndexes.put(R.id.flexboxNamePlate, 5);
        idIndexes.put(R.id.clBottom, 6);
        idIndexes.put(R.id.btnNamePlate, 7);
        idIndexes.put(R.id.btnCA, 8);
        idIndexes.put(R.id.rv_password_rule, 9);
    }

    public SearchInputBinding2(@NonNull DataBindingComponent component, @NonNull View root, @NonNull ConstraintLayout rootLayout, @NonNull LottieAnimationView lvLoading, @NonNull ImageView ivClose, @NonNull ConstraintLayout cl, @NonNull EditText textSearchInput, @NonNull View mainGuide, @NonNull ImageView searchBtn, @NonNull ConstraintLayout clDeleteBox, @NonNull GFTextView ecProtectedText, @NonNull View viewNamePlateFilter)  {
        super(component, root, rootLayout, lvLoading, ivClose, cl, textSearchInput, mainGuide, searchBtn, clDeleteBox, ecProtectedText, viewNamePlateFilter);
    }

    /**
     * The only dirty value ever written is 1, so the flag works as a single all-dirty bit.
     */
    @Override public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clearing the flag is the whole rebind. No view is written.
     */
    @Override public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true for any variable ID without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false, so no field change marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
