/*
 * Click handler that closes the given AdDialogFragment. dismissAllowingStateLoss does not throw
 * when called after the fragment's state has been saved, but in that case the dismissal may not
 * survive a state restore.
 */
package app.ui.controls;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final AdDialogFragment fragment;

    public DismissClickListener(AdDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismissAllowingStateLoss();
    }
}
