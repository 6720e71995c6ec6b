/*
 * Wires an Epoxy list to the stored text clips. It adds a divider and builds a controller that
 * renders the clips in reverse order as rows with a copy action. It then subscribes that
 * controller to the DAO's query. The controller reads the shared list `data` on every model build,
 * and the same list is handed with the controller to TextListObserver. The database is built on
 * the first call and cached in AppDatabase.database for later calls.
 */
package app.evvitec.quick_copy

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import app.evvitec.quick_copy.data.AppDatabase
import app.ui.controls.TextListObserver
import app.ui.controls.selectText
import app.ui.controls.text.model.TextClip
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView

class TextListComponent {

    fun setup(epoxyRecyclerView: EpoxyRecyclerView, owner: LifecycleOwner,
              onClickCopy: () -> Unit) {

        val context = epoxyRecyclerView.context ?: return
        // If the view has no layout manager, or a different kind, this cast throws.
        val layoutManager = epoxyRecyclerView.layoutManager as LinearLayoutManager

        DividerItemDecoration(context, layoutManager.orientation).apply {
            // If the drawable can't be loaded, the decoration keeps its default divider.
            ContextCompat.getDrawable(context, R.drawable.divider)?.let { setDrawable(it) }
        }.let {
            epoxyRecyclerView.addItemDecoration(it)
        }

        // Starts empty, so a build before any query result shows no rows.
        val data: MutableList<TextClip> = ArrayList()

        val controller = object: EpoxyController() {

            init {
                // Ids are the clip texts, so clips sharing a text would share an id; this filter
                // drops the later models with a repeated id.
                setFilterDuplicates(true)
            }

            override fun buildModels() {
                // A copy is reversed so `data` keeps its own order: [a, b, c] renders as c, b, a.
                val reversed = if (data.count() <= 1) data.toList()
                               else data.toMutableList().apply { reverse() }

                // distinct() removes clips equal under TextClip's equals; clips that differ yet
                // share a text still collide on id and meet the duplicate filter.
                reversed.distinct().forEachIndexed { _, it ->
                    // Bolden word
                    val text = if (it.isComment) {
                                   // For comment clips the first space-separated token is bolded:
                                   // for "note: hi" the span covers 0 to 5. An empty text gives a
                                   // zero-length span.
                                   val word: String = it.text.split(" ").firstOrNull().orEmpty()
                                   val span = SpannableStringBuilder(it.text).also { span ->
                                       span.setSpan(
                                           StyleSpan(Typeface.BOLD),
                                           0,
                                           word.length,
                                           0
                                       )
                                   }
                                   span
                               } else {
                                   SpannableStringBuilder(it.text)
                               }

                    selectText {
                        id(it.text)

                        onBind { _, holder, _ ->
                            holder.dataBinding.root.findViewById<TextView>(R.id.text).text = text
                        }

                        onClickText { _ ->
                            val longClick = "Press and hold to copy"
                            // A tap only shows a hint and copies nothing.
                            Toast.makeText(context, longClick, Toast.LENGTH_LONG).show()
                        }

                        onClickCopy { _ ->
                            val clipboard = context.getSystemService<ClipboardManager>()
                            // The clip label is empty; only the clip's text goes onto the
                            // clipboard.
                            val clip: ClipData = ClipData.newPlainText("", it.text)
                            // With no ClipboardManager nothing is copied, yet the toast and the
                            // caller's callback still run.
                            clipboard?.setPrimaryClip(clip)
                            val copied = "Copied"
                            Toast.makeText(context, copied, Toast.LENGTH_LONG).show()
                            // Tells the caller a copy happened, after the clip is set.
                            onClickCopy()
                        }
                    }
                }
            }
        }

        epoxyRecyclerView.setController(controller)

        // Reuses the cached instance when present; otherwise builds the "quick_copy" database and
        // stores it for later calls.
        val db = AppDatabase.database ?: Room
                     .databaseBuilder(context, AppDatabase::class.java, "quick_copy")
                     .build()
                     .also { AppDatabase.database = it }

        db.textDao().observeTexts().observe(
            owner,
            TextListObserver(data, controller)
        )
    }
}
