/*
 * Shows a full-height bottom sheet holding a text list and a banner ad, and logs analytics events
 * when it opens and when an item is clicked. onViewCreated wires the list through
 * TextListComponent. In a coroutine it then opens or reuses the shared database and prunes the
 * stored texts to 500. Finally it attaches and loads a banner that onDestroyView destroys. When
 * dismissed, the hosting context is notified if it implements SelectTextDismissListener.
 */
package app.ui.controls

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.evvitec.quick_copy.R
import app.evvitec.quick_copy.TextListComponent
import app.evvitec.quick_copy.data.AppDatabase
import app.ui.binding.RecyclerFrameBaseBinding
import androidx.room.Room
import com.applovin.mediation.ads.MaxAdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch

class SelectTextDialogFragment : BottomSheetDialogFragment() {
    lateinit var binding: RecyclerFrameBaseBinding
    private var adView: MaxAdView? = null

    /**
     * Hosts implement this to be told when the sheet is dismissed; onDismiss checks the fragment's
     * context for it.
     */
    fun interface SelectTextDismissListener {
        fun onDismiss()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme).apply {
            setOnShowListener(ExpandDialogOnShowListener(this))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<RecyclerFrameBaseBinding>(
            inflater,
            R.layout.fragment_select_text_dialog,
            container,
            false
        )
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (context as? SelectTextDismissListener)?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        context?.also {
            FirebaseAnalytics.getInstance(it).logEvent("show_dialog", Bundle.EMPTY)
        }
        // The trailing lambda logs a click_dialog_item event each time TextListComponent invokes
        // it.
        TextListComponent().setup(binding.recyclerView, viewLifecycleOwner) {
            context?.also {
                FirebaseAnalytics.getInstance(it).logEvent("click_dialog_item", Bundle.EMPTY)
            }
        }
        // The database work runs in the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            val context = requireContext()
            // Lazily create the shared database instance.
            val database = AppDatabase.database
                ?: Room.databaseBuilder(context, AppDatabase::class.java, "quick_copy").build()
                    .also { AppDatabase.database = it }
            // All rows are read just to count them; with 500 or fewer, nothing is deleted.
            val dao = database.textDao()
            val all = dao.getTexts()
            // Keep at most 500 entries by deleting the oldest ones.
            if (all.size > 500) {
                // Rows are deleted in the order getTexts returns them. For example, with 503 rows
                // take(3) deletes the first three, leaving 500.
                dao.delete(*all.take(all.size - 500).toTypedArray())
            }
        }
        // The banner is added to adContainer before loadAd is called, and the reference is kept in
        // adView for onDestroyView.
        adView = MaxAdView("<MAX_BANNER_AD_UNIT_ID>", context as Activity).apply {
            binding.adContainer.addView(this)
        }.apply {
            loadAd()
        }
    }

    override fun onDestroyView() {
        // Each view gets its own banner, so the old one is destroyed with its view.
        adView?.destroy()
        super.onDestroyView()
    }
}
