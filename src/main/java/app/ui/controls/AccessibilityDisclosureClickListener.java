package app.ui.controls;

import android.view.View;

import androidx.appcompat.app.AlertController;

import app.evvitec.quick_copy.MainActivity;

import g.p.c.g_2;

public final class AccessibilityDisclosureClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AccessibilityDisclosureClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int classInit = MainActivity.CLASS_INIT;
        g_2.e(mainActivity, "this$0");
        // The disclosure is shown on each tap, and only the agree button leads on to the
        // accessibility settings.
        e.d.b.b.n.b_2 builder = new e.d.b.b.n.b_2(mainActivity);
        AlertController.b_2 params = builder.a_4;
        params.d = "USE OF ACCESSIBILITY SERVICE";
        params.f = "This application uses the \"Accessibility Service\" to read Instagram text. The data to be read is only comments and no other information will be read. The data read is stored in the app only.";
        AccessibilitySettingsDialogListener accessibilitySettingsDialogListener = new AccessibilitySettingsDialogListener(mainActivity);
        params.g = "Agree to open";
        params.h = accessibilitySettingsDialogListener;
        params.i = "Cancel";
        // Cancel has no listener, so it only closes the dialog.
        params.j = null;
        builder.a().show();
    }
}
