/*
 * Dialog button handler that opens the system accessibility settings screen from the given
 * activity; it ignores which button was pressed.
 */
package app.ui.controls;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import app.evvitec.quick_copy.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilitySettingsDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public AccessibilitySettingsDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        // No history, so the settings screen is not kept once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
        activity.startActivity(intent);
    }
}
