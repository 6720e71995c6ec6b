/*
 * Abstract ViewDataBinding base that keeps the two FrameLayouts handed in by the subclass,
 * adContainer and bannerContainer, as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DualFrameBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final FrameLayout bannerContainer;

    public DualFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout adContainer, FrameLayout bannerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.bannerContainer = bannerContainer;
    }
}
