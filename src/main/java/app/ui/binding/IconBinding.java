/*
 * Binds an icon layout. mapBindings fills a two-slot array: the ImageView found by id at index 1
 * goes to IconBaseBinding, and the FrameLayout at index 0 is kept as iconContainer. setVariable
 * accepts one variable id, 1, and executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.evvitec.quick_copy.R;

public class IconBinding extends IconBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The icon's id is the app's, like the tag key below.
        sViewsWithIds.put(R.id.icon, 1);
    }

    public final FrameLayout iconContainer;
    public long mDirtyFlags = -1L;

    public IconBinding(DataBindingComponent bindingComponent, View root) {
        // The id table puts the icon at index 1; index 0 is filled from its binding tag, which the
        // constructor then clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private IconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.iconContainer = (FrameLayout) bindings[0];
        this.iconContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 marks the pending first pass; hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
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
        // Any id other than 1 makes this return false, telling the caller the variable does not
        // belong to this layout.
        if (1 == variableId) {
            // The value is only type-checked; no view binds it
            String iconName = (String) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
