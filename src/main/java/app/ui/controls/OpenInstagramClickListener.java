/*
 * Click handler that logs an analytics event and then tries to open the Instagram site in the
 * Instagram app only. If no activity can handle the intent, it shows a long toast instead. The
 * event is logged before the launch attempt, so it is recorded even when opening fails.
 */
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
        Intrinsics.checkNotNullParameter(activity, "this$0");
        FirebaseAnalytics.getInstance(activity).logEvent("click_open_instagram", Bundle.EMPTY);
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try {
            Uri uri = Uri.parse("http://instagram.com");
            Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(this)");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Setting the package limits the intent to that one app, so a browser is never chosen;
            // when the app is absent, startActivity throws ActivityNotFoundException.
            intent.setPackage("com.instagram.android");
            activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(activity, "Cannot open Instagram", Toast.LENGTH_LONG).show();
        }
    }
}
