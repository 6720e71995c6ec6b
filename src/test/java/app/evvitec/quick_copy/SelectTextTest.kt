/*
 * Drives SelectTextActivity, which shows an ad sheet tagged ad_dialog and a text list sheet tagged
 * dialog and finishes once both are dismissed, and checks recreation, row content, copying,
 * pruning to 500 rows and closing of the ad sheet.
 */
package app.evvitec.quick_copy

import android.content.ClipboardManager
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.fragment.app.DialogFragment
import app.ui.binding.CopyItemBinding
import app.ui.controls.AdDialogFragment
import app.ui.controls.SelectTextDialogFragment
import app.ui.controls.text.model.TextClip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SelectTextTest : AppTest() {
    private fun start() = Robolectric.buildActivity(SelectTextActivity::class.java).setup().get()

    @Test
    fun finishesOnlyOnceBothSheetsAreDismissed() {
        val activity = start()
        // The native ad load fails on a posted callback, which closes the ad sheet; waiting for it
        // leaves only the list sheet.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("ad_dialog") == null }
        assertFalse(activity.isFinishing)

        (activity.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment).dismiss()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun keepsTheOpenSheetAndTheDismissalAcrossRecreation() {
        val controller = Robolectric.buildActivity(SelectTextActivity::class.java).setup()
        waitUntil { controller.get().supportFragmentManager.findFragmentByTag("ad_dialog") == null }
        // Recreation must bring back the list sheet but not the dismissed ad sheet.
        val activity = controller.recreate().get()
        val sheets = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
        assertEquals(listOf("dialog"), sheets.map { it.tag })

        sheets.single().dismiss()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun listsEachTextOnceNewestFirstAndCopiesOnTheIcon() {
        store(TextClip("hello there", false))
        store(TextClip("alice nice photo", true))
        // Storing hello there again replaces its row, so one copy remains and it becomes the
        // newest, listed first.
        store(TextClip("hello there", false))
        val activity = start()
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog") as SelectTextDialogFragment
        val list = dialog.binding.recyclerView
        waitUntil { list.childCount == 2 }

        // Each row view's tag holds its CopyItemBinding, giving the test its text and icon views.
        val rows = (0..1).map { list.getChildAt(it).tag as CopyItemBinding }
        assertEquals("hello there", rows[0].copyText.text.toString())
        val comment = rows[1].copyText.text as Spanned
        // Only the comment's first word, alice, gets the bold span.
        val bold = comment.getSpans(0, comment.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals("alice", comment.subSequence(comment.getSpanStart(bold), comment.getSpanEnd(bold)).toString())

        // A tap on the text only hints; the copy is made from the icon.
        rows[0].copyText.performClick()
        assertEquals("Press and hold to copy", ShadowToast.getTextOfLatestToast())
        rows[1].iconFrame.performClick()
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("alice nice photo", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun prunesTheOldestTextsDownTo500() {
        // Rows text 0 to text 502; opening the screen must delete the three oldest, leaving text 3
        // first in table order.
        store(*Array(503) { TextClip("text $it", false) })
        start()
        waitUntil { stored().size == 500 }
        assertEquals("text 3", stored().first().text)
    }

    @Test
    fun adSheetClosesWhenTheLoadFailsAndWhenItsBannerIsTapped() {
        val activity = start()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("ad_dialog") == null }

        // showNow shows this extra sheet synchronously, so its dialog exists before the next
        // assertion.
        val tapped = AdDialogFragment().apply { showNow(activity.supportFragmentManager, "tapped") }
        assertTrue(tapped.dialog!!.isShowing)
        // Before the looper runs this sheet's own failed load.
        tapped.binding.bannerContainer.performClick()
        assertFalse(tapped.dialog!!.isShowing)
    }
}
