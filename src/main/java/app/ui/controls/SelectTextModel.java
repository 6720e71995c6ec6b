/*
 * Epoxy data-binding model for one row of the item_select_text layout, holding a bound callback
 * and two click listeners. Each setter calls onMutation before storing its value. handlePreBind
 * and handlePostBind check that the model has not changed since it was added to the controller, so
 * it must not be changed after being added. setDataBindingVariables pushes both click listeners
 * into the layout's binding on every bind. equals and hashCode look only at whether each listener
 * is set, not at which listener it is.
 */
package app.ui.controls;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.evvitec.quick_copy.R;
import com.airbnb.epoxy.OnModelBoundListener;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SelectTextModel extends DataBindingEpoxyModel
    implements GeneratedModel, SelectTextModelBuilder {

  /**
   * Called after each bind with this model, the holder and the position.
   */
  public OnModelBoundListener<SelectTextModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  public View.OnClickListener onClickText_View_OnClickListener;
  public View.OnClickListener onClickCopy_View_OnClickListener;

  @Override
  public void handlePostBind(Object object, int index) {
    // The callback runs only when a listener is set, and afterwards the model is checked for
    // changes made during the bind.
    DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, index);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object, int position){
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // A second add of the same instance throws and names its first position.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelectTextModel)) return false;
    if (!super.equals(o)) return false;
    SelectTextModel that = (SelectTextModel) o;
    // Listeners count only as present or absent, so replacing one listener with another does not
    // make two models unequal for Epoxy's diffing.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((onClickText_View_OnClickListener == null) != (that.onClickText_View_OnClickListener == null)) {
      return false;
    }
    if ((onClickCopy_View_OnClickListener == null) != (that.onClickCopy_View_OnClickListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds only 0 or 1, matching the null-only rule in equals; the three
    // multiplications with no added term still scale the running value.
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result;
    _result = 31 * _result;
    _result = 31 * _result;
    _result = 31 * _result + (onClickText_View_OnClickListener != null ? 1 : 0);
    _result = 31 * _result + (onClickCopy_View_OnClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public EpoxyModel id(long id) {
    // Overridden only so the call returns this model for chaining.
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    return "SelectTextBindingModel_{" +
        "onClickText=" + onClickText_View_OnClickListener +
        ", onClickCopy=" + onClickCopy_View_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id, and that case
    // becomes an exception naming the attribute.
    if (!binding.setVariable(7/* onClickText */, onClickText_View_OnClickListener)) {
      throw new IllegalStateException("The attribute onClickText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(4/* onClickCopy */, onClickCopy_View_OnClickListener)) {
      throw new IllegalStateException("The attribute onClickCopy was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  public SelectTextModel id(CharSequence sequence) {
    // 64-bit FNV-1a hash of the sequence, 0 for null
    long hash;
    if (sequence == null) {
      hash = 0L;
    } else {
      hash = -3750763034362895579L;
      int length = sequence.length();
      for (int i = 0; i < length; i++) {
        // Long multiplication wraps silently on overflow, and the hash relies on that wrapping.
        hash = (hash ^ sequence.charAt(i)) * 1099511628211L;
      }
    }
    // Equal sequences always give the same id, so rows keyed by the same text keep the same id,
    // though different sequences can still collide.
    super.id(hash);
    return this;
  }

  @Override
  public SelectTextModel onBind(OnModelBoundListener<SelectTextModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the assignment, so a change to a model already added to a controller
    // is caught before its state changes.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public SelectTextModel onClickText(View.OnClickListener onClickText) {
    onMutation();
    this.onClickText_View_OnClickListener = onClickText;
    return this;
  }

  @Override
  public SelectTextModel onClickCopy(View.OnClickListener onClickCopy) {
    onMutation();
    this.onClickCopy_View_OnClickListener = onClickCopy;
    return this;
  }

  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    holder.getDataBinding().unbind();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_select_text;
  }

}
