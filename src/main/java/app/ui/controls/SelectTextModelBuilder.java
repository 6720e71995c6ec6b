/*
 * Each setter returns the builder so calls chain inside a selectText block; id tells Epoxy which
 * rows match across list updates, and onBind runs when a row's holder is bound.
 */
package app.ui.controls;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * What Epoxy's processor would generate for SelectTextModel, with the members TextListComponent calls.
 */
public interface SelectTextModelBuilder {
  SelectTextModelBuilder id(CharSequence id);

  SelectTextModelBuilder onBind(OnModelBoundListener<SelectTextModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  SelectTextModelBuilder onClickText(View.OnClickListener onClickText);

  SelectTextModelBuilder onClickCopy(View.OnClickListener onClickCopy);
}
