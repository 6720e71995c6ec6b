/*
 * Picks the binding class for an inflated layout by its resource id, so DataBindingUtil.inflate
 * can return a typed binding over that root; an id not listed gives null.
 */
package app.evvitec.quick_copy;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AdBannerBinding;
import app.ui.binding.BarRecyclerBinding;
import app.ui.binding.CopyItemBinding;
import app.ui.binding.IconBinding;
import app.ui.binding.SettingsBinding;

/**
 * Each layout's binding, as a data binding build would generate this mapping.
 */
public class DataBinderMapperImpl {
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each layout has exactly one binding class, e.g. activity_main, which MainActivity
        // inflates, gives SettingsBinding, and floating_button, which the service inflates, gives
        // IconBinding.
        if (layoutId == R.layout.activity_main) {
            return new SettingsBinding(component, view);
        } else if (layoutId == R.layout.fragment_select_text_dialog) {
            return new BarRecyclerBinding(component, view);
        } else if (layoutId == R.layout.item_select_text) {
            return new CopyItemBinding(component, view);
        } else if (layoutId == R.layout.fragment_ad_dialog) {
            return new AdBannerBinding(component, view);
        } else if (layoutId == R.layout.floating_button) {
            return new IconBinding(component, view);
        }
        return null;
    }
}
