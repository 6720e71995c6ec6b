/*
 * On show, stretches the sheet view to match its parent and expands it. It then adds a
 * DismissOnCollapseCallback, so the fragment is dismissed once the user drags the sheet down to
 * the collapsed state.
 */
package app.ui.controls

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import app.evvitec.quick_copy.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpandListener(
    private val dialog: BottomSheetDialog,
    private val fragment: AdDialogFragment
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // Returns without changes if the dialog has no design_bottom_sheet view.
        val bottomSheet =
            dialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(DismissOnCollapseCallback(fragment))
    }
}
