package app.ui.controls;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.evvitec.quick_copy.MainActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class OpenInstagramClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenInstagramClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int classInit = MainActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // The click is logged before launching, so it is counted even when Instagram is absent.
        FirebaseAnalytics.getInstance(mainActivity).logEvent("click_open_instagram", Bundle.EMPTY);
        Intrinsics.checkNotNullParameter(mainActivity, "<this>");
        try {
            Uri parse = Uri.parse("http://instagram.com");
            Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(this)");
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            // Pinning the package keeps the link out of the browser; without the app the start
            // throws instead of falling back.
            intent.setPackage("com.instagram.android");
            mainActivity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(mainActivity, "Cannot open Instagram", 1).show();
        }
    }
}
