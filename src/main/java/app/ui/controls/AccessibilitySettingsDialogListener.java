package app.ui.controls;

import android.content.DialogInterface;
import android.content.Intent;

import app.evvitec.quick_copy.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilitySettingsDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public AccessibilitySettingsDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Which button was pressed is not checked.
        MainActivity mainActivity = this.activity;
        int classInit = MainActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
        // 1342177280 is FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_NO_HISTORY, so the settings
        // screen is not kept once the user leaves it.
        intent.addFlags(1342177280);
        mainActivity.startActivity(intent);
    }
}
