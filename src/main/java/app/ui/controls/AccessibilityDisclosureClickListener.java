/*
 * Click handler that shows a dialog disclosing how the accessibility service is used before the
 * user reaches system settings. Agreeing passes the same activity on to
 * AccessibilitySettingsDialogListener, which opens the settings screen.
 */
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
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setTitle("USE OF ACCESSIBILITY SERVICE");
        builder.setMessage("This application uses the \"Accessibility Service\" to read Instagram text. The data to be read is only comments and no other information will be read. The data read is stored in the app only.");
        builder.setPositiveButton("Agree to open", new AccessibilitySettingsDialogListener(activity));
        // A null listener means Cancel only closes the dialog.
        builder.setNegativeButton("Cancel", null);
        builder.create().show();
    }
}
