/*
 * Binds a layout whose one mapped view is a FrameLayout. The constructor maps a one-slot array
 * with no id table and passes slot 0 up as adContainer. It then clears that view's binding tag,
 * registers on the root and schedules a pass that just zeroes the dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.evvitec.quick_copy.R;

public class FrameOnlyBinding extends FrameBaseBinding {
    public long mDirtyFlags = -1L;

    public FrameOnlyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null)[0]);
        this.adContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // No variables exist, so 0x1 only marks the pending first pass.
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
