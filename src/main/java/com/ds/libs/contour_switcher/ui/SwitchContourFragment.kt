/*
 * Lets the user pick a host and an API from two spinners plus an HTTP/HTTPS switch, shows the
 * resulting URL, tests it through the view model and, on success, saves it and asks the host
 * activity to restart. Spinner listeners report positions to the view model, while LiveData
 * observers fill the adapters and rebuild the URL. The shared fields uiHttpScheme, protocol and
 * the two cached positions are rewritten on each rebuild and read by the test button and by
 * saving. onViewCreated wires adapters, listeners and observers before requesting data, so the
 * first results reach live observers.
 */
package com.ds.libs.contour_switcher.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.ds.libs.contour_switcher.R
import com.ds.libs.contour_switcher.SwitchContourInitializer
import com.ds.libs.contour_switcher.common.AddCustomContourCallback
import com.ds.libs.contour_switcher.common.RestartFragmentCallback
import com.ds.libs.contour_switcher.databinding.SwitchContourFragmentBinding
import com.ds.libs.contour_switcher.model.ChangeApiProgress
import com.ds.libs.contour_switcher.model.Contour
import com.ds.libs.contour_switcher.model.Protocol
import com.ds.libs.contour_switcher.model.UiHttpScheme
import com.ds.libs.contour_switcher.model.test.TestHostAndApi
import com.ds.libs.contour_switcher.viewmodel.SwitchContourViewModel
import com.lanlatix.ocmbaseapp.util.disable
import com.lanlatix.ocmbaseapp.util.disableSpinner
import com.lanlatix.ocmbaseapp.util.enable
import com.lanlatix.ocmbaseapp.util.enableSpinner
import com.lanlatix.ocmbaseapp.util.getEventPayload
import com.lanlatix.ocmbaseapp.util.gone
import com.lanlatix.ocmbaseapp.util.visible

/**
 * The back-press callback is created with the instance, so it already exists when onAttach
 * registers it.
 */
class SwitchContourFragment : BaseFragment() {

    companion object {
        private const val APP_VERSION_NAME_KEY = "appVersionName"
    }

    private lateinit var binding: SwitchContourFragmentBinding

    /**
     * Set only in onAttach when the host activity implements the interface; while null, the add
     * button does nothing.
     */
    private var addCustomContourCallback: AddCustomContourCallback? = null
    /**
     * Assigned only when hosted by SwitchContourActivity; while null, a successful test saves the
     * choice but requests no restart.
     */
    private var restartFragmentCallback: RestartFragmentCallback? = null

    /**
     * The factory comes from the injection in onAttach, which must run before this delegate is
     * first read in onViewCreated.
     */
    internal val viewModel by viewModels<SwitchContourViewModel> { viewModelFactory }

    /**
     * Lazy because requireActivity needs an attached fragment. Deleting a custom contour also
     * persists the current selection.
     */
    private val hostsSpinnerAdapter: HostsAdapter by lazy {
        HostsAdapter(
            context = requireActivity(),
            res = android.R.layout.simple_list_item_1,
            items = mutableListOf(),
            deleteIconClick = {
                viewModel.deleteCustomContour(it)
                saveUrlHostApi()
            }
        )
    }

    private val apisSpinnerAdapter: ArrayAdapter<String> by lazy {
        ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_list_item_1,
            mutableListOf()
        )
    }

    /**
     * Holds the last URL built by updateUrlString; before any rebuild, the test button and saving
     * read the default UiHttpScheme.
     */
    private var uiHttpScheme: UiHttpScheme = UiHttpScheme()
    /**
     * Cached so that a protocol change can rebuild the URL without new spinner events.
     */
    private var hostsSelectedPosition: Int = 0
    private var apisSelectedPosition: Int = 0
    /**
     * Changed only by protocolLd events, so it stays HTTPS until the first one arrives.
     */
    private var protocol: Protocol = Protocol.HTTPS

    override fun onAttach(context: Context) {
        if (context is SwitchContourActivity) {
            restartFragmentCallback = context as RestartFragmentCallback
        }
        if (context is AddCustomContourCallback) {
            addCustomContourCallback = context
        }
        // Injection happens before super.onAttach, so viewModelFactory is ready before any
        // view-model access.
        SwitchContourInitializer.getComponent()?.inject(this)
        activity?.let {
            // Tying the callback to the activity's lifecycle means back presses finish the
            // activity instead of popping this fragment.
            it.onBackPressedDispatcher.addCallback(it, callback)
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwitchContourFragmentBinding.inflate(inflater, container, false)
        return binding.setInsets()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapters()
        initSpinners()
        initListeners()
        observeData()
        getAppVersionName()
        // Called last, so every observer is registered when the data events are posted.
        viewModel.getDataForSwitcherFragment()
    }

    /**
     * The label is set only for a present, non-empty argument; otherwise the layout's default text
     * stays.
     */
    private fun getAppVersionName() {
        arguments?.getString(APP_VERSION_NAME_KEY)?.let {
            if (it.isNotEmpty()) {
                binding.versionNameTextView.text = getString(R.string.version_name, it)
            }
        }
    }

    private fun initAdapters() {
        binding.spinnerHosts.adapter = hostsSpinnerAdapter
        binding.spinnerApis.adapter = apisSpinnerAdapter
    }

    private fun initListeners() {
        binding.switchContourMainButton.setOnClickListener {
            // Uses the scheme's own values for host and API but the protocol field for the scheme.
            // Both were last synchronised by a protocolLd event.
            viewModel.performApiTest(
                TestHostAndApi(
                    protocol = protocol,
                    api = uiHttpScheme.api,
                    host = uiHttpScheme.host
                ),
                isDefaultContour = uiHttpScheme.isDefaultContour
            )
        }
        binding.switchContourAddButton.setOnClickListener {
            addCustomContourCallback?.addCustomContour()
        }
        binding.switchContourCancelButton.setOnClickListener {
            callback.handleOnBackPressed()
        }
        binding.switchContourToolbar.setOnClickListener {
            callback.handleOnBackPressed()
        }
        binding.switchHttpSchemeInc.switchHttpScheme.setOnCheckedChangeListener { _, checked ->
            viewModel.updateProtocol(checked)
        }
    }

    private fun initSpinners() {
        binding.spinnerHosts.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // Falls back to the first host.
                    parent?.setSelection(0)
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The view model gets the position, and the fragment keeps it for
                    // protocol-driven rebuilds.
                    viewModel.newHostAdapterPosition(position)
                    hostsSelectedPosition = position
                }
            }
        binding.spinnerApis.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // Falls back to the second API entry rather than the first.
                    parent?.setSelection(1)
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    viewModel.newApiAdapterPosition(position)
                    apisSelectedPosition = position
                }
            }
    }

    private fun observeData() {
        viewModel.hostsLd.observe(viewLifecycleOwner) {
            it.getEventPayload {
                updateHostsAdapter(it)
            }
        }
        viewModel.apisLd.observe(viewLifecycleOwner) {
            it.getEventPayload {
                updateApisAdapter(it)
            }
        }
        viewModel.protocolLd.observe(viewLifecycleOwner) {
            it.getEventPayload {
                // The new protocol is passed explicitly because the field is assigned only
                // afterwards.
                updateUrlString(hostsSelectedPosition, apisSelectedPosition, it)
                updateProtocolSwitcherUi(it)
                protocol = it
            }
        }
        viewModel.updateUrlStringLd.observe(viewLifecycleOwner) {
            it.getEventPayload {
                // Uses the protocol field, i.e. the most recent protocolLd value.
                updateUrlString(it.posHost, it.posApi, protocol)
            }
        }
        viewModel.performApiResultLd.observe(viewLifecycleOwner) {
            it.getEventPayload {
                handleTestApiCallResult(it)
            }
        }
        viewModel.selectedCustomContourDeleteStateLd.observe(viewLifecycleOwner) {
            it.getEventPayload {
                saveUrlHostApi()
                // After the selected custom contour is deleted, the current choice is persisted
                // before the dialog is shown.
                DefaultContourDialog().show(childFragmentManager, "DefaultContourDialog")
            }
        }
        viewModel.progressLd.observe(viewLifecycleOwner) {
            // Every state other than CHANGE_API hides the progress and re-enables input.
            if (it == ChangeApiProgress.CHANGE_API) showProgress()
            else hideProgress()
        }
    }

    /**
     * A missing adapter item yields an empty host or API and a non-default contour. For example,
     * with no hosts loaded, the URL is built from the protocol name, an empty host and the API at
     * posApi.
     */
    private fun updateUrlString(posHost: Int, posApi: Int, protocol: Protocol) {
        val currentProtocol = protocol.protocolName
        val currentHost = hostsSpinnerAdapter.getItem(posHost)?.url ?: ""
        val currentApi = apisSpinnerAdapter.getItem(posApi) ?: ""
        val currentHostIsDefault = (hostsSpinnerAdapter.getItem(posHost)?.defaultContour) ?: false
        uiHttpScheme = UiHttpScheme(currentProtocol, currentHost, currentApi, currentHostIsDefault)
        buildUrlString(uiHttpScheme)
    }

    /**
     * Skipped when the fragment is detached. The "Without API" entry selects a format string with
     * no API segment.
     */
    private fun buildUrlString(uiHttpScheme: UiHttpScheme) {
        this.context?.let {
            binding.switchContourEditTextResult.setText(
                if (uiHttpScheme.api == "Without API") {
                    getString(
                        R.string.contour_string_without_api,
                        uiHttpScheme.scheme,
                        uiHttpScheme.host
                    )
                } else {
                    getString(
                        R.string.contour_string,
                        uiHttpScheme.scheme,
                        uiHttpScheme.host,
                        uiHttpScheme.api
                    )
                }
            )
        }
    }

    private fun updateHostsAdapter(list: List<Contour>) {
        hostsSpinnerAdapter.updateList(list)
    }

    private fun updateApisAdapter(list: List<String>) {
        // Replaces the whole list, so a changed API set never leaves stale entries.
        apisSpinnerAdapter.clear()
        apisSpinnerAdapter.addAll(list)
        apisSpinnerAdapter.notifyDataSetChanged()
    }

    private fun updateProtocolSwitcherUi(protocol: Protocol) {
        // A switch fires its change listener only when the checked state actually changes, so
        // echoing the same protocol back does not call updateProtocol again.
        binding.switchHttpSchemeInc.switchHttpScheme.isChecked =
            protocol == Protocol.HTTPS
    }

    private fun handleTestApiCallResult(it: Boolean) {
        // Ignored when detached. On success the choice is saved and a restart is requested; on
        // failure only a toast appears, and nothing is saved.
        this.context?.let { context ->
            if (it) {
                saveUrlHostApiAndRestart()
            } else {
                Toast.makeText(context, context.getString(R.string.switch_contour_fail_text), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun saveUrlHostApiAndRestart() {
        saveUrlHostApi()
        restartFragmentCallback?.setActivityResultForRestart()
    }

    /**
     * Persists host, then API, then protocol, taking each from the current uiHttpScheme and
     * protocol fields rather than from the spinners directly.
     */
    private fun saveUrlHostApi() {
        viewModel.saveHost(uiHttpScheme.host)
        // The "Without API" entry is stored as an empty API path
        if (uiHttpScheme.api == "Without API") viewModel.saveApi("")
        else viewModel.saveApi(uiHttpScheme.api)
        viewModel.saveProtocol(protocol)
    }

    /**
     * Locks every input during the test, so the selection cannot change uiHttpScheme while a
     * result is pending.
     */
    private fun showProgress() {
        binding.switchContourCpi.visible()
        binding.switchContourCpiText.visible()
        binding.switchContourCv.visible()
        binding.switchContourMainButton.disable()
        binding.switchContourCancelButton.disable()
        binding.switchContourAddButton.disable()
        binding.switchHttpSchemeInc.switchHttpScheme.disable()
        binding.spinnerHosts.disableSpinner()
        binding.spinnerApis.disableSpinner()
    }

    /**
     * Exactly mirrors showProgress; any control added to one must be added to the other.
     */
    private fun hideProgress() {
        binding.switchContourCpi.gone()
        binding.switchContourCpiText.gone()
        binding.switchContourCv.gone()
        binding.switchContourMainButton.enable()
        binding.switchContourCancelButton.enable()
        binding.switchContourAddButton.enable()
        binding.switchHttpSchemeInc.switchHttpScheme.enable()
        binding.spinnerHosts.enableSpinner()
        binding.spinnerApis.enableSpinner()
    }

    /**
     * Enabled from creation. The cancel button and the toolbar call it directly, so all three
     * exits finish the activity.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    }
}
