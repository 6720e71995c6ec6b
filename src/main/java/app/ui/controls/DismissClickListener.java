package app.ui.controls;

import android.view.View;

import g.p.c.g_2;

public final class DismissClickListener implements View.OnClickListener {
    public final AppDialogFragment fragment;

    public DismissClickListener(AppDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        e.d.b.b.g.d_2 dialog = this.fragment;
        g_2.e(dialog, "this$0");
        // Dismissing with state loss allowed keeps the tap working even after the host activity
        // has saved its state.
        dialog.dismissAllowingStateLoss();
    }
}
