/*
 * Feeds hand-built node trees to onAccessibilityEvent and reads back what reached the database,
 * and drives the floating button with synthetic touches to check its overlay window, what it
 * starts and its removal on destroy.
 */
package app.evvitec.quick_copy

import android.content.Intent
import android.view.MotionEvent
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import app.ui.controls.text.model.TextClip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class AccessibilityServiceTest : AppTest() {
    private fun node(id: String, text: String) = AccessibilityNodeInfo.obtain().apply {
        // The package prefix holds no comment, so only the part after id/ decides whether a node
        // is kept.
        viewIdResourceName = "com.instagram.android:id/$id"
        this.text = text
    }

    private fun event(packageName: String, source: AccessibilityNodeInfo) =
        AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED).also {
            it.packageName = packageName
            // The shadow sets a bare node as the event's source, with no view behind it.
            shadowOf(it).setSourceNode(source)
        }

    @Test
    fun storesTheCommentsOfInstagramEventsOnly() {
        val service = Robolectric.setupService(MainAccessibilityService::class.java)
        val other = AccessibilityNodeInfo.obtain()
        // Its id and text look like a comment, but it comes from another package, so it must never
        // be stored; the set check below would catch it.
        shadowOf(other).addChild(node("row_comment_textview_comment", "eve elsewhere"))
        service.onAccessibilityEvent(event("com.example.other", other))

        val root = AccessibilityNodeInfo.obtain()
        // This container is skipped for its empty text but still searched, so its nested comment
        // is found.
        val row = node("row_comment_container", "")
        shadowOf(row).addChild(node("row_comment_textview_comment", "alice nice photo"))
        shadowOf(root).addChild(row)
        shadowOf(root).addChild(node("row_feed_text", "a caption"))
        shadowOf(root).addChild(node("row_comment_textview_comment", "bob great"))
        service.onAccessibilityEvent(event("com.instagram.android", root))
        // Inserts run on a coroutine, so the test polls.
        waitUntil { stored().size == 2 }
        assertEquals(setOf(TextClip("alice nice photo", true), TextClip("bob great", true)), stored().toSet())
    }

    @Test
    fun floatingButtonMovesWhenDraggedOpensTheSelectTextScreenWhenTappedAndGoesWithTheService() {
        val controller = Robolectric.buildService(MainAccessibilityService::class.java).create()
        val service = controller.get()
        service.onServiceConnected()
        val button = service.binding.root
        val overlays = Shadow.extract<ShadowWindowManagerImpl>(service.windowManagerLazy.value)
        assertTrue(button in overlays.views)
        fun touch(action: Int, x: Float, y: Float) = button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

        touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        // Moving (30, 40) from the down point is a drag, which shifts the overlay's x and y by the
        // same amounts.
        touch(MotionEvent.ACTION_MOVE, 130f, 140f)
        touch(MotionEvent.ACTION_UP, 130f, 140f)
        assertEquals(30, service.overlayParams.x)
        assertEquals(40, service.overlayParams.y)
        assertNull(shadowOf(service).nextStartedActivity)

        touch(MotionEvent.ACTION_DOWN, 130f, 140f)
        // A 5-pixel move each way counts as a tap here, so SelectTextActivity is started.
        touch(MotionEvent.ACTION_UP, 135f, 145f)
        val started = shadowOf(service).nextStartedActivity
        assertEquals(SelectTextActivity::class.java.name, started.component!!.className)
        // A start from a service needs NEW_TASK, since there is no activity task to join.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        controller.destroy()
        assertFalse(button in overlays.views)
    }
}
