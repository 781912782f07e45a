package com.ds.libs.contour_switcher.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.ds.libs.contour_switcher.R
import com.ds.libs.contour_switcher.SwitchContourInitializer
import com.ds.libs.contour_switcher.databinding.CustomContourFragmentBinding
import com.ds.libs.contour_switcher.viewmodel.CustomContourViewModel
import com.lanlatix.ocmbaseapp.util.getEventPayload

/**
 * Screen for adding a custom contour url. A valid url is saved by the view model; the switch
 * screen then lists it among the hosts.
 */
class CustomContourFragment : BaseFragment() {

    private lateinit var binding: CustomContourFragmentBinding

    internal val viewModel by viewModels<CustomContourViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before the viewModel delegate is first read, because it needs
        // viewModelFactory.
        SwitchContourInitializer.getComponent()?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomContourFragmentBinding.inflate(inflater)
        return binding.setInsets()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        observeData()
    }

    private fun initListeners() {
        // The fragment sits on the back stack, so back returns to the switch screen.
        binding.customContourFragmentTb.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.customContourFragmentAddBtn.setOnClickListener {
            binding.customContourFragmentContourTil.error = null
            viewModel.validateUrl(binding.customContourFragmentContourEt.text?.toString().orEmpty())
        }
    }

    private fun observeData() {
        viewModel.addContourUrlLd.observe(viewLifecycleOwner) {
            it.getEventPayload { isSuccessful ->
                if (isSuccessful) {
                    Toast.makeText(requireContext(), getString(R.string.contour_success_added), Toast.LENGTH_SHORT)
                        .show()
                    parentFragmentManager.popBackStack()
                } else {
                    binding.customContourFragmentContourTil.error = getString(R.string.url_error)
                }
            }
        }
    }
}
