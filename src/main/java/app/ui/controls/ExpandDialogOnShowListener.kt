/*
 * When the dialog is shown, sets the sheet's height to match its parent and forces it into the
 * expanded state, so it opens at full height rather than at its peek height.
 */
package app.ui.controls

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import app.evvitec.quick_copy.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExpandDialogOnShowListener(
    private val dialog: BottomSheetDialog,
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // Does nothing if the sheet view cannot be found.
        val bottomSheet =
            dialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
