/*
 * Builds the password-change screen's binding from an inflated root. mapBindings fills an
 * eleven-slot array through viewIdIndex, and only slot 0, the root ConstraintLayout, is handed to
 * ViewGroupBinding. The private constructor then casts the other ten slots to their widget types
 * into locals, clears the root tag, registers the binding on the root and calls invalidateAll. The
 * instance therefore starts with a pending rebind that executeBindings clears.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFHeader;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.mypage.account_management.PasswordEditText;

public final class PasswordChangeBinding extends ViewGroupBinding {
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   /**
    * Starts nonzero, so hasPendingBindings already reads true before the constructor body runs
    * invalidateAll, which sets it to 1.
    */
   public long dirtyFlags = -1L;

   static {
      // Ids map to slots 1 through 10; slot 0 is read as the root ConstraintLayout and is not
      // reached through this map.
      viewIdIndex.put(2131361884, 1);
      viewIdIndex.put(2131361889, 2);
      viewIdIndex.put(2131361883, 3);
      viewIdIndex.put(2131361882, 4);
      viewIdIndex.put(2131361893, 5);
      viewIdIndex.put(2131361888, 6);
      viewIdIndex.put(2131361887, 7);
      viewIdIndex.put(2131361886, 8);
      viewIdIndex.put(2131361885, 9);
      viewIdIndex.put(2131361880, 10);
   }

   public PasswordChangeBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, viewIdIndex));
   }

   private PasswordChangeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (ConstraintLayout) bindings[0]);
      // The remaining mapped views are only type-checked here
      GFButton button = (GFButton) bindings[10];
      PasswordEditText passwordEditFirst = (PasswordEditText) bindings[4];
      GFTextView textFirst = (GFTextView) bindings[3];
      GFHeader header = (GFHeader) bindings[1];
      PasswordEditText passwordEditSecond = (PasswordEditText) bindings[9];
      GFTextView textSecond = (GFTextView) bindings[8];
      PasswordEditText passwordEditThird = (PasswordEditText) bindings[7];
      GFTextView textThird = (GFTextView) bindings[6];
      GFTextView textFourth = (GFTextView) bindings[2];
      ConstraintLayout containerSecond = (ConstraintLayout) bindings[5];
      // Runs only after mapBindings has finished walking the tree; setRootTag then attaches this
      // binding to the root view.
      view.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
