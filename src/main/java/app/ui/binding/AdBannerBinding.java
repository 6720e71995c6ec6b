/*
 * Binds a layout that holds two frames and has no variables. The public constructor has
 * ViewDataBinding.mapBindings collect views into a two-slot array, and the private one passes slot
 * 1 as adContainer and slot 0 as bannerContainer to DualFrameBinding. It then registers itself on
 * the root and schedules a first pass, and that pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.evvitec.quick_copy.R;

public class AdBannerBinding extends DualFrameBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the view with this id at index 1 of the mapped array; index 0 is filled from the
        // layout's binding tags instead.
        sViewsWithIds.put(R.id.adContainer, 1);
    }

    /**
     * The -1 initializer runs after the superclass constructor returns and is then replaced by 0x1
     * in the constructor body.
     */
    public long mDirtyFlags = -1L;

    public AdBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private AdBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[0]);
        // Runs after mapBindings has read the tag, so clearing it does not affect the lookup.
        this.bannerContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
