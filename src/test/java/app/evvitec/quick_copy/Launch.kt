/*
 * Takes the activity class from the launcher intent at run time rather than naming it, so it
 * follows whatever the manifest declares.
 */
package app.evvitec.quick_copy

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command (not a test): starts the app as Android's launcher does and prints what the screen
 * shows.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    private fun print(view: View, indent: String = "  ") {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // entirely.
        if (!view.isShown) return
        // Each non-empty text prints on its own line in brackets after two spaces, e.g. [hello];
        // the indent never grows with depth.
        if (view is TextView && view.text.isNotEmpty()) println("$indent[${view.text}]")
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), indent) }
    }

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        println("${activity.javaClass.simpleName}:")
        print(activity.window.decorView)
        // A dialog has its own window outside the activity's decor view, so it is printed
        // separately.
        ShadowDialog.getLatestDialog()?.let {
            println("Dialog over it:")
            print(it.window!!.decorView)
        }
    }
}
