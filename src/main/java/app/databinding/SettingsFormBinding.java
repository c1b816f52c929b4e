/*
 * Builds a settings form binding that resolves its own views. mapBindings walks the root into 50
 * slots using the ID map, and the constructor casts selected slots to the types FormBinding
 * expects and passes them up. It then clears the slot 0 layout's tag, tags the root with the
 * binding and marks the binding dirty. Later rebinding only resets a pending flag under the
 * instance lock, and no variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFHeader;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public final class SettingsFormBinding extends FormBinding {
    /**
     * Holds 49 layout IDs at slots 1 through 49. Slot 0 is not in the map and is handled
     * separately by the constructor.
     */
    public static final SparseIntArray idIndexes = new SparseIntArray();

    /**
     * The -1 start value is overwritten with 1 by the constructor's call to invalidateAll, so a
     * new instance reports pending bindings.
     */
    public long dirtyFlags = -1;

    static {
        idIndexes.put(R.id.viewDividerLogin, 1);
        idIndexes.put(R.id.btnActionCancel, 2);
        idIndexes.put(R.id.tvGcOperationDate, 3);
        idIndexes.put(R.id.tvSettingsEmail, 4);
        idIndexes.put(R.id.viewDividerMiddle, 5);
        idIndexes.put(R.id.tvSettingsName, 6);
        idIndexes.put(R.id.viewDividerUpload, 7);
        idIndexes.put(R.id.tvGcSerialNumber, 8);
        idIndexes.put(R.id.txtPriceCaddie, 9);
        idIndexes.put(R.id.txtShortPin, 10);
        idIndexes.put(R.id.tvLabelPriceCaddie, 11);
        idIndexes.put(R.id.txtHandedness, 12);
        idIndexes.put(R.id.btnAntClasic, 13);
        idIndexes.put(R.id.rbNone, 14);
        idIndexes.put(R.id.rgTracers, 15);
        idIndexes.put(R.id.txtLongPin, 16);
        idIndexes.put(R.id.etParshall, 17);
        idIndexes.put(R.id.tvLabelExpFrontTee, 18);
        idIndexes.put(R.id.txtYardageUnit, 19);
        idIndexes.put(R.id.btnAntBlack, 20);
        idIndexes.put(R.id.viewDividerGpsInfo, 21);
        idIndexes.put(R.id.tgEnableSpeaker, 22);
        idIndexes.put(R.id.snackBarSyncData, 23);
        idIndexes.put(R.id.tvLabelVibration, 24);
        idIndexes.put(R.id.partLeft, 25);
        idIndexes.put(R.id.btnClearPairing, 26);
        idIndexes.put(R.id.tvSelectClub, 27);
        idIndexes.put(R.id.tvLabelBrightness, 28);
        idIndexes.put(R.id.btnBasic, 29);
        idIndexes.put(R.id.viewDividerScreenOn, 30);
        idIndexes.put(R.id.rvOptRemarks, 31);
        idIndexes.put(R.id.tvLabelOptRemarks, 32);
        idIndexes.put(R.id.txtAutoNextSwing, 33);
        idIndexes.put(R.id.ivExpShot4, 34);
        idIndexes.put(R.id.ivExpShot2, 35);
        idIndexes.put(R.id.ivExpShot3, 36);
        idIndexes.put(R.id.ivExpShot1, 37);
        idIndexes.put(R.id.tvLabelExcessiveShotList, 38);
        idIndexes.put(R.id.swUseOnebutton, 39);
        idIndexes.put(R.id.swEnableLoadModelSwing, 40);
        idIndexes.put(R.id.tvLabelLoadModelSwing, 41);
        idIndexes.put(R.id.swAddAndAutoShot, 42);
        idIndexes.put(R.id.swPlayFirst, 43);
        idIndexes.put(R.id.swDiffGt, 44);
        idIndexes.put(R.id.swPlaySecond, 45);
        idIndexes.put(R.id.swEnableAutoDetection, 46);
        idIndexes.put(R.id.swPlayThird, 47);
        idIndexes.put(R.id.tvLabelSwingVideoPlayTiming, 48);
        idIndexes.put(R.id.viewDividerScreenCapture, 49);
    }

    public SettingsFormBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // The slot count must stay above the largest index in the map. With 49 as the top index,
        // 50 slots give indexes 0 to 49. A map index raised past 49 would need this count raised
        // too.
        this(component, root, ViewDataBinding.mapBindings(component, root, 50, null, idIndexes));
    }

    private SettingsFormBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] idIndexes)  {
        // Each cast must match the view actually found in that slot, or a ClassCastException is
        // thrown while the binding is built. The arguments follow FormBinding's parameter order,
        // not slot order.
        super(component, root, (GFTextView) idIndexes[11], (ConstraintLayout) idIndexes[9], (View) idIndexes[12], (NestedScrollView) idIndexes[2], (ConstraintLayout) idIndexes[31], (GFTextView) idIndexes[38], (View) idIndexes[40], (GFTextView) idIndexes[39], (GFTextView) idIndexes[34], (View) idIndexes[36], (GFTextView) idIndexes[35], (EditText) idIndexes[43], (ConstraintLayout) idIndexes[41], (GFTextView) idIndexes[47], (View) idIndexes[48], (View) idIndexes[44], (View) idIndexes[46], (RadioButton) idIndexes[16], (RadioButton) idIndexes[17], (RadioButton) idIndexes[18], (RadioGroup) idIndexes[15], (GFTextView) idIndexes[21], (ConstraintLayout) idIndexes[19], (View) idIndexes[22], (GFHeader) idIndexes[1], (ConstraintLayout) idIndexes[3], (GFTextView) idIndexes[6], (ConstraintLayout) idIndexes[4], (View) idIndexes[8], (GFSnackBar) idIndexes[49], (GFTextView) idIndexes[25], (ConstraintLayout) idIndexes[23], (View) idIndexes[26], (GFTextView) idIndexes[29], (ConstraintLayout) idIndexes[27], (View) idIndexes[30]);
        ((ConstraintLayout) idIndexes[0]).setTag(null);
        // Runs after the slot 0 layout's tag is cleared, so the binding tag ends up on the root
        // view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind. That rebind only clears the flag again.
        invalidateAll();
    }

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
     * Resets the flag to 0 without writing to any view.
     */
    @Override public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Accepts any variable ID and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every change, so no field triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
