/*
 * Abstract ViewDataBinding base that keeps the ad frame and the Epoxy recycler view passed by the
 * subclass as public final fields; the bar ImageView argument is not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class RecyclerFrameBaseBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final EpoxyRecyclerView recyclerView;

    public RecyclerFrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout adContainer, ImageView bar, EpoxyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
    }
}
