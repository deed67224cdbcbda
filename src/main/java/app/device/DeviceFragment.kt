/*
 * Shows the device list and routes its taps. Rows come from DeviceViewModel.devices; each new page
 * list is handed on to the adapter and sets the empty or list state. Clicks open the view screen,
 * the more-options sheet or the password dialog. Results from the sheets come back through this
 * fragment's own back stack entry, read each time that entry resumes, so an undo Snackbar or a new
 * sort follows a sheet closing.
 */
package app.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MoreOptionsDirections
import app.ui.binding.DeviceBinding
import app.ui.main.utils.extensions.action
import app.ui.main.utils.extensions.applyWindowInsets
import app.ui.main.utils.extensions.colorized
import app.ui.main.utils.extensions.navigate
import app.ui.main.utils.extensions.requireMainActivity
import app.ui.menu.CredentialActionListener
import app.ui.menu.CredentialListAdapter
import app.ui.state.ListState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.credentials.Credentials
import com.rendalix.locky_offline.core.credentials.Device
import com.rendalix.locky_offline.core.tuning.DeviceSort

/**
 * Lists the signed-in user's devices. A tap opens a device, a long press opens more options, the
 * row's menu button shows the password, and the toolbar's sort button opens the sort sheet.
 */
class DeviceFragment : Fragment(), CredentialActionListener {

    private var binding: DeviceBinding? = null
    @JvmField var viewModel: DeviceViewModel? = null
    /** The list's rows; DeviceSubscribeDevicesCoroutine hands them each page list. */
    val adapter = CredentialListAdapter(this, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the sort button never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DeviceBinding.inflate(inflater, container, false)
        // Scoped to the fragment, so the list and its sort survive a configuration change.
        viewModel = ViewModelProvider(this).get(DeviceViewModel::class.java)
        binding!!.setViewModel(viewModel)
        // Lets LiveData in the layout stop updating once the view is destroyed, while the fragment
        // itself may live on.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyWindowInsets(view)
        binding!!.deviceList.layoutManager = LinearLayoutManager(requireContext())
        binding!!.deviceList.adapter = adapter
        viewModel!!.devices.observe(viewLifecycleOwner) { devices ->
            @Suppress("UNCHECKED_CAST")
            DeviceSubscribeDevicesCoroutine(this, devices as PagedList<Credentials>)()
            viewModel!!.state.value = if (devices.isEmpty()) ListState.EMPTY_VIEW else ListState.LIST
        }

        // Results that the more-options and sort sheets leave on this entry, read when they close.
        val entry = findNavController().getBackStackEntry(R.id.Fragment_Device)
        val observer = LifecycleEventObserver { _, event ->
            if (event != Lifecycle.Event.ON_RESUME) return@LifecycleEventObserver
            // remove() rather than get(), so each result is handled once and a later resume does
            // not show the Snackbar again.
            entry.savedStateHandle.remove<Device>(KEY_RESTORE)?.let { device ->
                val message = getString(R.string.message_credentials_deleted, device.entryName)
                // Undo calls restore(), which saves the same device back.
                Snackbar.make(requireMainActivity().findViewById<View>(R.id.Layout_Coordinator_Main)!!, message, Snackbar.LENGTH_SHORT)
                    .apply { action(getString(R.string.button_action_undo)) { viewModel!!.restore(device) } }
                    .show()
            }
            // A sort the sheet left is handed to the view model, whose sort() ignores it when
            // unchanged.
            entry.savedStateHandle.remove<DeviceSort>(DeviceViewModel.KEY_SORT)?.let { viewModel!!.sort(it) }
        }
        // The entry outlives this view, so the observer is removed when the view is destroyed.
        // Otherwise each new view would add another observer and every result would be handled
        // twice.
        entry.lifecycle.addObserver(observer)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) entry.lifecycle.removeObserver(observer)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCredentialClick(credentials: Credentials) {
        // The view screen reads the device under DEVICE_toVIEW.
        findNavController().navigate(R.id.action_Fragment_Device_to_Fragment_View_Device, Bundle().apply { putParcelable("DEVICE_toVIEW", credentials) })
    }

    override fun onCredentialLongClick(credentials: Credentials): Boolean {
        navigate(MoreOptionsDirections().putExtra("VALUE_DEVICE", credentials))
        // true consumes the long press, so no click follows it.
        return true
    }

    override fun onCredentialMenuClick(v: View, credentials: Credentials) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.text_title_alert_showPassword)
            .setMessage((credentials as Device).password.colorized(ContextCompat.getColor(requireContext(), R.color.colorAccent)))
            .setPositiveButton(R.string.button_action_close) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_toolbar_filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other items return false and are left to other handlers.
        if (item.itemId != R.id.Toolbar_Filter) return false
        findNavController().navigate(R.id.action_Fragment_Device_to_Fragment_Bottom_Dialog_Filter_Device)
        return true
    }

    companion object {
        /** The key under which the more-options sheet hands back a deleted device. */
        const val KEY_RESTORE = "KEY_CREDENTIAL_RESTORE"
    }
}
