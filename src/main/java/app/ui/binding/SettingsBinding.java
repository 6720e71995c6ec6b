/*
 * Binds the settings screen's five variables to views. Two click listeners go on the settings and
 * Instagram panels, and three nullable Booleans set the visibility of the Instagram panel, the
 * settings panel and the frame at index 1. Each setter stores its value in the
 * SettingsLayoutBinding field, sets one dirty bit, notifies observers and requests a rebind, and
 * setVariable routes by id to those setters. executeBindings snapshots and clears the bits under
 * the lock, then updates only the views whose variable bit, or the full-rebind bit 0x20, is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.evvitec.quick_copy.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

public class SettingsBinding extends SettingsLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to indices 4 to 9. Indices 0 to 3 (the LinearLayout, the FrameLayout and both
        // ConstraintLayouts) are filled from binding tags, so their tags are cleared below.
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.gif, 5);
        sViewsWithIds.put(R.id.adContainer, 6);
        sViewsWithIds.put(R.id.openSettingText, 7);
        sViewsWithIds.put(R.id.openSettingSubText, 8);
        sViewsWithIds.put(R.id.openInstagramText, 9);
    }

    public final FrameLayout mboundView1;
    public final LinearLayout mboundView0;
    // Bits 0x1-0x10 mark changed variables, 0x20 forces a full rebind
    public long mDirtyFlags = -1L;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes instagramLayout and slot 2 becomes settingsLayout through the super
        // constructor's clInstagram and clSetting parameters.
        super(bindingComponent, root, 0, (FrameLayout) bindings[6], (ImageView) bindings[5], (ConstraintLayout) bindings[3], (TextView) bindings[9], (ConstraintLayout) bindings[2], (TextView) bindings[8], (TextView) bindings[7], (EpoxyRecyclerView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.instagramLayout.setTag(null);
        this.settingsLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the full-rebind bit is set, so the first pass applies all five variables while
            // each is still null.
            mDirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing inside the lock lets a setter that runs during this pass mark its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final View.OnClickListener instagramClickListener = mInstagramClickListener;
        final View.OnClickListener settingsClickListener = mSettingsClickListener;
        final Boolean showInstagram = mShowInstagram;
        final Boolean showAd = mShowAd;
        final Boolean showSettings = mShowSettings;
        int instagramVisibility = 0;
        int adVisibility = 0;
        int settingsVisibility = 0;

        if ((dirtyFlags & 0x24L) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides the panel with
            // GONE instead of leaving it visible.
            boolean instagramShown = ViewDataBinding.safeUnbox(showInstagram);

            if ((dirtyFlags & 0x24L) != 0L) {
                if (instagramShown) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            instagramVisibility = instagramShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            boolean adShown = ViewDataBinding.safeUnbox(showAd);

            if ((dirtyFlags & 0x28L) != 0L) {
                if (adShown) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // Example: setShowAd(Boolean.FALSE) leaves the flags at 0x8. Since 0x8 & 0x28 is
            // nonzero, adVisibility becomes GONE, while 0x8 & 0x24, 0x30, 0x21 and 0x22 are all 0,
            // so no other view changes.
            adVisibility = adShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            boolean settingsShown = ViewDataBinding.safeUnbox(showSettings);

            if ((dirtyFlags & 0x30L) != 0L) {
                if (settingsShown) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            settingsVisibility = settingsShown ? View.VISIBLE : View.GONE;
        }
        // The ad visibility goes to mboundView1, the index 1 frame, not to adContainer.
        if ((dirtyFlags & 0x28L) != 0L) {
            this.mboundView1.setVisibility(adVisibility);
        }
        // Mask 0x21 is the Instagram listener bit plus the full-rebind bit; 0x22 below is the
        // settings listener bit plus the full-rebind bit.
        if ((dirtyFlags & 0x21L) != 0L) {
            this.instagramLayout.setOnClickListener(instagramClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            this.instagramLayout.setVisibility(instagramVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            this.settingsLayout.setOnClickListener(settingsClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            this.settingsLayout.setVisibility(settingsVisibility);
        }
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 5, 6, 2, 8 and 3 go to the matching setter, which calls notifyPropertyChanged with
        // that same id. A wrongly typed value throws ClassCastException at the cast, and an
        // unknown id returns false.
        if (5 == variableId) {
            setInstagramClickListener((View.OnClickListener) variable);
        } else if (6 == variableId) {
            setSettingsClickListener((View.OnClickListener) variable);
        } else if (2 == variableId) {
            setShowInstagram((Boolean) variable);
        } else if (8 == variableId) {
            setShowAd((Boolean) variable);
        } else if (3 == variableId) {
            setShowSettings((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowSettings(Boolean ShowSettings) {
        this.mShowSettings = ShowSettings;
        synchronized (this) {
            // Each setter stores its field before setting its bit under the lock, so the pass that
            // reads the bit also sees the new value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        // Bits only accumulate here and are cleared only in executeBindings, so setters called
        // before the pass runs are all applied by that one pass.
        super.requestRebind();
    }

    @Override
    public void setShowInstagram(Boolean ShowInstagram) {
        this.mShowInstagram = ShowInstagram;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSettingsClickListener(View.OnClickListener SettingsClickListener) {
        this.mSettingsClickListener = SettingsClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setInstagramClickListener(View.OnClickListener InstagramClickListener) {
        this.mInstagramClickListener = InstagramClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setShowAd(Boolean ShowAd) {
        this.mShowAd = ShowAd;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
