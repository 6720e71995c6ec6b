/*
 * Binds a row so that one listener handles taps on its text and another handles taps on its icon
 * frame. setVariable stores a listener, sets bit 0x1 for the text or 0x2 for the frame, and
 * schedules a rebind. executeBindings takes and clears the bits under the lock, then calls
 * setOnClickListener only on views whose bit, or the initial 0x4, is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.evvitec.quick_copy.R;

public class CopyItemBinding extends CopyItemBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the icon is found by id; indices 0 to 2 come from binding tags and have their tags
        // cleared in the constructor.
        sViewsWithIds.put(R.id.icon_copy, 3);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public CopyItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private CopyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (FrameLayout) bindings[2], (TextView) bindings[1]);
        this.iconFrame.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.copyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 makes the first pass install both listeners, even while they are still null.
            mDirtyFlags = 0x4L;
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
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so a setVariable call during this pass
            // marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener mTextClickListener = this.mTextClickListener;
        final View.OnClickListener mFrameClickListener = this.mFrameClickListener;
        // Mask 5 is the text bit 0x1 plus 0x4, and mask 6 is the frame bit 0x2 plus 0x4. Example:
        // after setVariable(4, l) the flags are 0x2, so 0x2 & 6 installs l on iconFrame while 0x2
        // & 5 is 0 and copyText is left alone.
        long textListenerDirty = dirtyFlags & 5L;

        if ((dirtyFlags & 6L) != 0) {
            this.iconFrame.setOnClickListener(mFrameClickListener);
        }
        if (textListenerDirty != 0) {
            this.copyText.setOnClickListener(mTextClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value that is not a View.OnClickListener throws ClassCastException at the cast; any
        // other id returns false and changes nothing.
        if (7 == variableId) {
            this.mTextClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else if (4 == variableId) {
            this.mFrameClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
