package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.databinding's runtime, which is not served: the members that the app's bindings and
 * epoxy-databinding call. Bindings run at once when requested; the layouts have no observable fields.
 */
public abstract class ViewDataBinding {
    private final View mRoot;

    /**
     * localFieldCount is ignored, where the library sizes field listeners by it.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /**
     * Runs the bindings at once, where the library schedules them for the next frame.
     */
    protected void requestRebind() {
        executeBindings();
    }

    public void executePendingBindings() {
        executeBindings();
    }

    /**
     * Notifies nobody; the library calls the registered property callbacks.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    public void unbind() {
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    /**
     * The root at index 0, a view tagged binding_N at N, a view whose id is in viewsWithIds at its index.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        int index = tag instanceof String && ((String) tag).startsWith("binding_")
                ? Integer.parseInt(((String) tag).substring(8))
                : viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (index > 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }
}
