/*
 * Bottom-sheet callback that dismisses the given fragment as soon as the sheet reaches the
 * collapsed state; slide progress is ignored.
 */
package app.ui.controls

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DismissOnCollapseCallback(
    private val fragment: AdDialogFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            fragment.dismissAllowingStateLoss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Intentionally left empty
    }
}
