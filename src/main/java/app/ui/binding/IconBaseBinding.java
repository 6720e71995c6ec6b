/*
 * Abstract ViewDataBinding base whose constructor forwards the binding component, root and local
 * field count and keeps no views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBaseBinding extends ViewDataBinding {

    public IconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
