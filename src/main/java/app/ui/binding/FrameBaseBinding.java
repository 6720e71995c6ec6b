/*
 * Abstract ViewDataBinding base that keeps one FrameLayout, adContainer, passed in by the subclass
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    public final FrameLayout adContainer;

    public FrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
    }
}
