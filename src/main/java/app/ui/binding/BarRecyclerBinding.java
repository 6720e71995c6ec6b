/*
 * Binds a layout with a bar image, an Epoxy recycler view and an ad frame, all found by id, plus a
 * LinearLayout found by its binding tag. The views are mapped into a four-slot array: slots 3, 1
 * and 2 go to RecyclerFrameBaseBinding and slot 0 is kept here. Because there are no variables,
 * the first scheduled pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.evvitec.quick_copy.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

public class BarRecyclerBinding extends RecyclerFrameBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 3 come from view ids; index 0 has no entry here and is filled from its
        // binding tag.
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.adContainer, 3);
    }

    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public BarRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private BarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (ImageView) bindings[1], (EpoxyRecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Cleared only after mapBindings has read the tag, so the lookup is not affected.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x1 is the only bit, marking the pending first pass until executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
