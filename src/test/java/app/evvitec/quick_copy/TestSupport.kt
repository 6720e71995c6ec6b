/*
 * Gives tests the same lazily built database the app uses, synchronous writes and reads over it,
 * and polling that keeps the main looper running.
 */
package app.evvitec.quick_copy

import android.os.Looper
import androidx.room.Room
import app.evvitec.quick_copy.data.AppDatabase
import app.ui.controls.text.model.TextClip
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Each test starts with no shared database: the app builds it anew in this test's files. */
open class AppTest {
    @Before
    fun forgetDatabase() {
        AppDatabase.database = null
    }

    /** The shared database, built as the app builds it. */
    fun database(): AppDatabase = AppDatabase.database ?: Room
        .databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "quick_copy")
        .build()
        .also { AppDatabase.database = it }

    /**
     * runBlocking waits for the suspend insert, so the rows are there once store returns.
     */
    fun store(vararg texts: TextClip) = runBlocking { database().textDao().insert(*texts) }

    fun stored(): List<TextClip> = runBlocking { database().textDao().getTexts() }

    /** Runs the main looper, while the database works on its own threads, until [done] holds. */
    fun waitUntil(done: () -> Boolean) {
        // Gives up with timed out after 10 seconds instead of hanging.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each pass advances the main looper's clock by 20 ms, running what has come due, then
            // sleeps 10 ms for Room's threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }
}
