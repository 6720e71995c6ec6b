package app.ui.controls;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.evvitec.quick_copy.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityDisclosureClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AccessibilityDisclosureClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int classInit = MainActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // The disclosure is shown on each tap, and only the agree button leads on to the
        // accessibility settings.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(mainActivity);
        builder.setTitle("USE OF ACCESSIBILITY SERVICE");
        builder.setMessage("This application uses the \"Accessibility Service\" to read Instagram text. The data to be read is only comments and no other information will be read. The data read is stored in the app only.");
        AccessibilitySettingsDialogListener accessibilitySettingsDialogListener = new AccessibilitySettingsDialogListener(mainActivity);
        builder.setPositiveButton("Agree to open", accessibilitySettingsDialogListener);
        // Cancel has no listener, so it only closes the dialog.
        builder.setNegativeButton("Cancel", null);
        builder.create().show();
    }
}
