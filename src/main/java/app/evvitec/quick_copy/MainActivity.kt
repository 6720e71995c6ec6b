/*
 * Shows the saved texts, a banner ad, and either a row that opens the accessibility disclosure or
 * one that opens Instagram, chosen on every resume by whether this app's service is in the
 * system's enabled list.
 */
package app.evvitec.quick_copy

import android.content.ComponentName
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.evvitec.quick_copy.data.Pref
import app.ui.binding.SettingsBinding
import app.ui.controls.AccessibilityDisclosureClickListener
import app.ui.controls.OpenInstagramClickListener
import com.applovin.mediation.ads.MaxAdView
import com.chibatching.kotpref.Kotpref

class MainActivity : AppCompatActivity() {
    lateinit var binding: SettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pref is read below and needs Kotpref initialised first.
        Kotpref.init(this)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_main, null, false)
        setContentView(binding.root)
        binding.setSettingsClickListener(AccessibilityDisclosureClickListener(this))
        binding.setInstagramClickListener(OpenInstagramClickListener(this))
        TextListComponent().setup(binding.recyclerView, this) {}
        showAd()
        // The disclosure opens by itself on the first launch only.
        if (Pref.isFirstLaunch) {
            Pref.isFirstLaunch = false
            AccessibilityDisclosureClickListener(this).onClick(binding.settingsLayout)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on each resume, since the service is switched on in the system settings.
        val enabled = Settings.Secure.getString(contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            ?.contains(ComponentName(this, MainAccessibilityService::class.java).flattenToString()) == true
        binding.setShowSettings(!enabled)
        binding.setShowInstagram(enabled)
    }

    private fun showAd() {
        binding.setShowAd(true)
        // apply adds the banner to its container, then run starts its load.
        MaxAdView("<MAX_BANNER_AD_UNIT_ID>", this).apply {
            binding.adContainer.addView(this)
        }.run {
            loadAd()
        }
    }
}
