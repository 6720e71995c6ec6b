/*
 * Checks TextDao through the app's shared database, reading each write back directly and through
 * the LiveData query.
 */
package app.evvitec.quick_copy

import app.ui.controls.text.model.TextClip
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseTest : AppTest() {
    @Test
    fun insertReplacesByTextDeleteRemovesByTextAndObserversSeeTheRows() {
        var observed: List<TextClip>? = null
        database().textDao().observeTexts().observeForever { observed = it }

        store(TextClip("hello", false))
        // The second hello replaces the first, turning isComment true while two rows remain.
        store(TextClip("hello", true), TextClip("world", false))
        assertEquals(listOf(TextClip("hello", true), TextClip("world", false)), stored())
        waitUntil { observed == stored() }

        // Delete matches on the text key alone, so this removes the stored (hello, true) row.
        runBlocking { database().textDao().delete(TextClip("hello", false)) }
        assertEquals(listOf(TextClip("world", false)), stored())
        waitUntil { observed == listOf(TextClip("world", false)) }
    }
}
