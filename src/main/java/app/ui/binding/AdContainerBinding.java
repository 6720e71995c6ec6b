/*
 * Binds a layout with no variables whose one mapped view, a FrameLayout at index 0, is kept as
 * mboundView0. Construction maps the views, clears that view's binding tag, registers the binding
 * on the root and requests a first pass that only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.evvitec.quick_copy.R;

public class AdContainerBinding extends BaseBinding {
    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    public AdContainerBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so only views found through the layout's binding tags fill the
        // one-slot array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
    }

    private AdContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // With no variables, 0x1 is the only bit and marks the first full pass; hasPendingBindings
        // reports true until executeBindings zeroes it.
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
