/*
 * LiveData observer that replaces the contents of a shared list with each new list and then asks
 * the Epoxy controller to rebuild its models. The list is changed in place, so the controller must
 * build from this same list instance. Clearing before adding means each emission replaces the
 * contents and never appends to them.
 */
package app.ui.controls;

import com.airbnb.epoxy.EpoxyController;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TextListObserver implements Observer {
    public final List texts;
    public final EpoxyController controller;

    public TextListObserver(List list, EpoxyController controller) {
        this.texts = list;
        this.controller = controller;
    }

    @Override
    public final void onChanged(Object obj) {
        List newTexts = (List) obj;
        Intrinsics.checkNotNullParameter(texts, "$texts");
        Intrinsics.checkNotNullParameter(controller, "$controller");
        texts.clear();
        // A null emission fails this check and throws after the list has already been cleared.
        Intrinsics.checkNotNullExpressionValue(newTexts, "it");
        texts.addAll(newTexts);
        controller.requestModelBuild();
    }
}
