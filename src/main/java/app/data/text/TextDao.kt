/*
 * Room access to the texts table, read as LiveData that re-emits after writes or once by a suspend
 * call.
 */
package app.data.text

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.ui.controls.text.model.TextClip

@Dao
interface TextDao {
    /**
     * Text is the primary key, so inserting an existing text replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg texts: TextClip)

    @Delete
    suspend fun delete(vararg texts: TextClip)

    @Query("SELECT * FROM texts")
    fun observeTexts(): LiveData<List<TextClip>>

    @Query("SELECT * FROM texts")
    suspend fun getTexts(): List<TextClip>
}
