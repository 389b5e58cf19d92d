package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.ListItemBaseBinding
import app.playback.UserPrefs
import app.player.ui2.DialogStyler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

/**
 * Bottom sheet base of the pickers: binds [layoutId], then runs initArguments and
 * initListeners once the view exists (as [BaseDataBindingActivity] does for the dialogs).
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment() {
    lateinit var dataBinding: ViewDataBinding
    var loadingDialog: AlertDialog? = null

    /** The saved settings (stream format, player) the pickers read and write. */
    val authViewModel: UserPrefs by inject()

    abstract val layoutId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initArguments()
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
    }

    /** The sheet's list (bottom_sheet_recycler) lays its rows out one under another. */
    fun setupRecycler() {
        (dataBinding as ListItemBaseBinding).itemsList.layoutManager = LinearLayoutManager(requireContext())
    }

    /** Shows the loading dialog (one that [cancelable] lets the user close) or hides it. */
    fun setLoading(show: Boolean, cancelable: Boolean) {
        if (!show) {
            loadingDialog?.dismiss()
            return
        }
        if (loadingDialog == null) {
            // Loading dialog layout resource
            loadingDialog = DialogStyler.createDialogBuilder(requireContext()).setView(2131624403).create()
            loadingDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        loadingDialog?.setCancelable(cancelable)
        loadingDialog?.show()
    }

    /** [setLoading] under the name the row click dispatcher (AdapterClickListener, mode 0) calls. */
    fun hideLoading(show: Boolean, cancelable: Boolean) = setLoading(show, cancelable)

    abstract fun initListeners()

    abstract fun initArguments()
}
