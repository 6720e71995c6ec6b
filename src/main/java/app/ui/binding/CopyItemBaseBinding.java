/*
 * Abstract base for a copy-item row that keeps the text view and the icon frame. Its two click
 * listener fields are filled by the subclass through setVariable and installed during
 * executeBindings; the icon ImageView argument is not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CopyItemBaseBinding extends ViewDataBinding {
    public final TextView copyText;
    public final FrameLayout iconFrame;
    public View.OnClickListener mFrameClickListener;
    public View.OnClickListener mTextClickListener;

    public CopyItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconCopy, FrameLayout iconFrame, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFrame = iconFrame;
        this.copyText = tvContent;
    }
}
