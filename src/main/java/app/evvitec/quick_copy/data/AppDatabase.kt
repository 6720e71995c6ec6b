/*
 * Room database with one TextClip table at schema version 1; the companion field holds a shared
 * instance.
 */
package app.evvitec.quick_copy.data

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.text.TextDao
import app.ui.controls.text.model.TextClip

@Database(
    entities = [
        TextClip::class,
    ],
    version = 1
)
abstract class AppDatabase: RoomDatabase() {
    abstract fun textDao(): TextDao

    companion object {
        var database: AppDatabase? = null
    }
}
