package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.evvitec.quick_copy.DataBinderMapperImpl;

/**
 * Stand-in for androidx.databinding's runtime, which is not served: inflates a layout and creates its binding
 * through the app's layout-to-binding mapping.
 */
public class DataBindingUtil {
    private static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) sMapper.getDataBinder(null, root, layoutId);
    }
}
