/*
 * Abstract ViewDataBinding base for a native ad layout. Its constructor takes the call-to-action,
 * body, headline, icon and text barrier views but forwards only the binding component, root and
 * local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class NativeAdBaseBinding extends ViewDataBinding {

    public NativeAdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView callToAction, TextView nativeBody, TextView nativeHeadline,
                               ImageView nativeIcon, Barrier nativeTextBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
