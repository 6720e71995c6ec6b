/*
 * Shows an ad dialog and a text-selection dialog together and closes the activity only once both
 * have been dismissed. Each dismiss callback sets its own flag and calls finish only if the other
 * flag is already set, so either dialog may close first. Both flags go into the saved state, so a
 * recreated activity still knows which dialogs are gone.
 */
package app.evvitec.quick_copy

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.controls.AdDialogFragment
import app.ui.controls.SelectTextDialogFragment
import com.applovin.sdk.AppLovinSdk

class SelectTextActivity: AppCompatActivity(), SelectTextDialogFragment.SelectTextDismissListener, AdDialogFragment.DismissCallback {

    private var dialogDismissed = false
    private var adDismissed = false

    override fun onDismissed() {
        adDismissed = true
        if (dialogDismissed) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_text)

        // Initialise AppLovin SDK
        AppLovinSdk.getInstance(this).mediationProvider = "max"
        AppLovinSdk.getInstance(this).settings.setMuted(true);
        AppLovinSdk.initializeSdk(this)

        // A recreated activity gets back its open dialogs and both flags from the saved state.
        if (savedInstanceState != null) {
            dialogDismissed = savedInstanceState.getBoolean("dialogDismissed")
            adDismissed = savedInstanceState.getBoolean("adDismissed")
            // Returning here keeps a second pair of dialogs from being shown over the restored
            // ones.
            return
        }

        // Ads
        AdDialogFragment().show(supportFragmentManager, "ad_dialog")

        SelectTextDialogFragment().show(supportFragmentManager, "dialog")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("dialogDismissed", dialogDismissed)
        outState.putBoolean("adDismissed", adDismissed)
    }

    override fun onDismiss() {
        dialogDismissed = true
        if (adDismissed) {
            finish()
        }
    }
}
