/*
 * Shows a full-height bottom sheet that loads one native ad into adContainer and closes itself if
 * the load fails or the sheet collapses. onCreateDialog attaches BottomSheetExpandListener, which
 * expands the sheet and adds the collapse callback. onCreateView inflates the binding, and
 * onViewCreated builds the loader, keeps it in adLoader and starts loading; onDestroyView destroys
 * it. On dismissal the hosting context is notified if it implements DismissCallback.
 */
package app.ui.controls

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.evvitec.quick_copy.R
import app.ui.binding.DualFrameBinding
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AdDialogFragment : BottomSheetDialogFragment() {
    lateinit var binding: DualFrameBinding
    private var adLoader: MaxNativeAdLoader? = null

    fun interface DismissCallback {
        fun onDismissed()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetAdDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetAdDialogTheme).apply {
            setOnShowListener(BottomSheetExpandListener(this, this@AdDialogFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<DualFrameBinding>(
            inflater,
            R.layout.fragment_ad_dialog,
            container,
            false
        )
        return binding.root
    }

    /**
     * super.onDismiss runs first, so the host is notified only after the base class has processed
     * the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (context as? DismissCallback)?.onDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.bannerContainer.setOnClickListener(DismissClickListener(this))
        adLoader = MaxNativeAdLoader(
            "<MAX_NATIVE_AD_UNIT_ID>",
            requireActivity()
        ).apply {
            setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                    super.onNativeAdLoadFailed(adUnitId, error)
                    // A failed load closes the sheet; the state-loss variant lets this run even
                    // after the host's state has been saved.
                    dismissAllowingStateLoss()
                }

                override fun onNativeAdLoaded(adView: MaxNativeAdView, ad: MaxAd) {
                    super.onNativeAdLoaded(adView, ad)
                    // Clearing first keeps at most one ad view in the container if the listener is
                    // called again.
                    binding.adContainer.removeAllViews()
                    binding.adContainer.addView(adView)
                }
            })
        }.apply {
            loadAd()
        }
    }

    override fun onDestroyView() {
        // Each view gets its own loader, so the old one is destroyed with its view.
        adLoader?.destroy()
        super.onDestroyView()
    }
}
