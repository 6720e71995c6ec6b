package app.evvitec.quick_copy

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.controls.AdDialogFragment
import app.ui.controls.SelectTextDialogFragment
import com.applovin.sdk.AppLovinSdk

class SelectTextActivity: AppCompatActivity(), SelectTextDialogFragment.SelectTextDismissListener, AdDialogFragment.DismissCallback {

    /**
     * Both dismissals must happen before the activity finishes, in either order; each callback
     * checks the other's flag.
     */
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
        // Settings are applied before initializeSdk so the SDK starts muted.
        AppLovinSdk.getInstance(this).settings.setMuted(true);
        AppLovinSdk.initializeSdk(this)

        // Ads
        AdDialogFragment().show(supportFragmentManager, "ad_dialog")

        // Both dialogs are shown at once.
        SelectTextDialogFragment().show(supportFragmentManager, "dialog")
    }

    override fun onDismiss() {
        dialogDismissed = true
        if (adDismissed) {
            finish()
        }
    }
}
