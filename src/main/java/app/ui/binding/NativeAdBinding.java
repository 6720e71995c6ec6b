/*
 * Binds a native ad layout with no variables. mapBindings fills a six-slot array: indices 1 to 5,
 * found by id, are passed to NativeAdBaseBinding, and index 0, a NativeAdView, is kept as
 * mboundView0. The first scheduled pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.evvitec.quick_copy.R;

import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdBinding extends NativeAdBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These indices decide the casts in the private constructor. Index 5 is the call-to-action
        // TextView, 2 the body, 1 the headline, 4 the ImageView and 3 the Barrier, so changing one
        // means changing both places.
        sViewsWithIds.put(R.id.native_headline, 1);
        sViewsWithIds.put(R.id.native_body, 2);
        sViewsWithIds.put(R.id.native_text_barrier, 3);
        sViewsWithIds.put(R.id.native_icon, 4);
        sViewsWithIds.put(R.id.cta, 5);
    }

    public final NativeAdView mboundView0;
    public long mDirtyFlags = -1L;

    public NativeAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (ImageView) bindings[4], (Barrier) bindings[3]);
        this.mboundView0 = (NativeAdView) bindings[0];
        // Clears the binding tag only after mapBindings has read it.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // With no variables, 0x1 only marks the pending first pass.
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
