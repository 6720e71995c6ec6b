package app.ui.controls.text.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A saved text; isComment marks an Instagram comment, whose first word the list shows bold.
 */
@Entity(tableName = "texts")
data class TextClip(
    @PrimaryKey @JvmField val text: String,
    @JvmField val isComment: Boolean,
)
