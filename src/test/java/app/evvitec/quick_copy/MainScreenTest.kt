/*
 * Starts MainActivity through the launcher intent and checks which row shows before and after the
 * service is listed as enabled, when the disclosure opens and where agreeing leads, and how the
 * Instagram row acts with and without Instagram installed.
 */
package app.evvitec.quick_copy

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.evvitec.quick_copy.data.Pref
import app.ui.controls.text.model.TextClip
import com.chibatching.kotpref.Kotpref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()

    /** MainActivity started as the launcher starts the app. */
    private fun launch() = Robolectric.buildActivity(
        MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
    ).setup()

    @Test
    fun showsTheSettingsRowUntilTheServiceIsEnabledThenTheInstagramRowAndListsTheSavedTexts() {
        // Confirms the manifest makes MainActivity the launcher activity, so launch() covers the
        // real entry point.
        assertEquals(MainActivity::class.java.name, app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
        store(TextClip("saved text", false))
        val controller = launch()
        val binding = controller.get().binding
        // The list fills from the database asynchronously, so the test waits for its one row.
        waitUntil { binding.recyclerView.childCount == 1 }
        assertEquals(View.VISIBLE, binding.settingsLayout.visibility)
        assertEquals(View.GONE, binding.instagramLayout.visibility)

        // Writes the same flattened name MainActivity.onResume searches for.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            ComponentName(app, MainAccessibilityService::class.java).flattenToString())
        // The rows are chosen only in onResume, so the activity has to pause and resume to see the
        // change.
        controller.pause().resume()
        assertEquals(View.GONE, binding.settingsLayout.visibility)
        assertEquals(View.VISIBLE, binding.instagramLayout.visibility)
    }

    @Test
    fun opensTheDisclosureOnTheFirstLaunchAndOnATapAndItsAgreeOpensAccessibilitySettings() {
        // Pref is written before any activity has initialised Kotpref.
        Kotpref.init(app)
        Pref.isFirstLaunch = true
        launch()
        val first = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(first.isShowing)
        first.dismiss()

        // The flag was cleared by the first launch, so no dialog opens and the latest is still the
        // first.
        val activity = launch().get()
        assertSame(first, ShadowDialog.getLatestDialog())

        activity.binding.settingsLayout.performClick()
        val disclosure = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(disclosure.isShowing)
        disclosure.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs what the agree click left queued on the main looper before the started activity is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun opensInstagramOrToastsWhenItIsMissing() {
        val activity = launch().get()
        // From here startActivity throws when no activity resolves the intent, which the row
        // answers with a toast.
        shadowOf(app).checkActivities(true)
        activity.binding.instagramLayout.performClick()
        assertEquals("Cannot open Instagram", ShadowToast.getTextOfLatestToast())

        val instagram = ComponentName("com.instagram.android", "com.instagram.android.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(instagram)
        // An activity in Instagram's package that handles http VIEW intents lets the row's intent
        // resolve.
        shadowOf(app.packageManager).addIntentFilterForActivity(instagram,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        activity.binding.instagramLayout.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("com.instagram.android", started.`package`)
    }
}
