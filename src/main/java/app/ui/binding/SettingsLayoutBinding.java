/*
 * Abstract ViewDataBinding base for the settings screen that keeps five of the eight views its
 * constructor receives and holds the five variable fields. The abstract setters are implemented by
 * SettingsBinding, which reads these fields in executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class SettingsLayoutBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ImageView gifView;
    public final ConstraintLayout instagramLayout;
    public final EpoxyRecyclerView recyclerView;
    public final ConstraintLayout settingsLayout;
    /**
     * A listener left null is installed as null, and a Boolean left null is unboxed to false and
     * hides its view.
     */
    public View.OnClickListener mSettingsClickListener;
    public View.OnClickListener mInstagramClickListener;
    public Boolean mShowSettings;
    public Boolean mShowInstagram;
    public Boolean mShowAd;

    public SettingsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameLayout adContainer, ImageView gifView, ConstraintLayout clInstagram,
                                 TextView openInstagramText, ConstraintLayout clSetting, TextView openSettingSubText,
                                 TextView openSettingText, EpoxyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.gifView = gifView;
        // clSetting becomes settingsLayout and clInstagram becomes instagramLayout; the three
        // TextViews are not kept.
        this.settingsLayout = clSetting;
        this.instagramLayout = clInstagram;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the value, mark its dirty bit and request a rebind instead of touching
     * the views directly.
     */
    public abstract void setSettingsClickListener(View.OnClickListener settingsClickListener);

    public abstract void setInstagramClickListener(View.OnClickListener instagramClickListener);

    public abstract void setShowSettings(Boolean showSettings);

    public abstract void setShowInstagram(Boolean showInstagram);

    public abstract void setShowAd(Boolean showAd);
}
