package app.ui.controls;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.evvitec.quick_copy.R;
import app.evvitec.quick_copy.TextListComponent$setup$controller$1;

import e.a.a.b0;
import e.a.a.i_2;
import e.a.a.t;
import e.a.a.u;
import e.a.a.x;
import e.a.a.y;

public class SelectTextModel extends i_2
    implements y, SelectTextModelBuilder {

  public SpannableHolder boundListener;
  public View.OnClickListener onClickText_View_OnClickListener;
  public View.OnClickListener onClickCopy_View_OnClickListener;

  @Override
  public void a(Object object, int index) {
    // The callback runs only when a holder is set, and afterwards the model is checked for changes
    // made during the bind.
    i_2.a holder = (i_2.a) object;
    SpannableHolder listener = boundListener;
    if (listener != null) {
      TextListComponent$setup$controller$1.onModelBound(listener.text, this, holder, index);
    }
    q("The model was changed during the bind call.", index);
  }

  @Override
  public void b(x epoxyBinding, Object object, int position){
    i_2.a holder = (i_2.a) object;
    q("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void c(e.a.a.o controller) {
    // Adding before the duplicate check means a second add of the same instance throws and names
    // its first position.
    controller.addInternal(this);
    if (controller.isModelAddedMultipleTimes(this)) {
      throw new b0("This model was already added to the controller at position "
          + controller.getFirstIndexOfModelInBuildingList(this));
    }
    // Only the first controller is kept, so the hash and the after-interceptor callback are
    // recorded once per model.
    if (this.c_4 == null) {
      this.c_4 = controller;
      f = hashCode();
      controller.addAfterInterceptorCallback(new t(this));
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelectTextModel)) return false;
    if (!super.equals(o)) return false;
    SelectTextModel that = (SelectTextModel) o;
    // Listeners are compared by presence only, so models that differ only in listener instances
    // are equal.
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
    // The hash follows equals: only listener presence counts, and the bare 31 multiplications add
    // no field.
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result;
    _result = 31 * _result;
    _result = 31 * _result;
    _result = 31 * _result + (onClickText_View_OnClickListener != null ? 1 : 0);
    _result = 31 * _result + (onClickCopy_View_OnClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public u j(long id) {
    super.j(id);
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
  public void x(ViewDataBinding binding) {
    // 7 and 4 must be the layout's onClickText and onClickCopy variable ids; a false return
    // throws.
    if (!binding.l(7/* onClickText */, onClickText_View_OnClickListener)) {
      throw new IllegalStateException("The attribute onClickText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.l(4/* onClickCopy */, onClickCopy_View_OnClickListener)) {
      throw new IllegalStateException("The attribute onClickCopy was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  public SelectTextModelBuilder id(CharSequence sequence) {
    // 64-bit FNV-1a hash of the sequence, 0 for null
    long hash;
    if (sequence == null) {
      hash = 0L;
    } else {
      // Equal texts give equal ids. For "a", the hash is (offset ^ 97) times the prime, wrapping
      // on overflow.
      hash = -3750763034362895579L;
      int length = sequence.length();
      for (int i = 0; i < length; i++) {
        hash = (hash ^ sequence.charAt(i)) * 1099511628211L;
      }
    }
    super.j(hash);
    return this;
  }

  public void p(i_2.a holder) {
    for (ViewDataBinding.c_2 listener : holder.a.c) {}
  }

  @Override
  public int h() {
    return R.layout.item_select_text;
  }

}
