/*
 * Shows a list of FAQ entries in a RecyclerView fed from a view model. When the view is created,
 * the adapter and layout manager are attached, then the view model's faq data is observed. Each
 * response that carries a question list replaces the adapter's list. The adapter and layout
 * manager are built lazily once per fragment instance, so they are reused if the view is
 * recreated.
 */
package com.rallemex.rallemex.tune.sss

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.databinding.FragmentTuneFaqBinding
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.FaqResponse
import unnamed.BaseFragment
import com.rallemex.rallemex.tune.sss.FaqAdapter
import unnamed.FaqViewModel
import unnamed.viewBinding

class TuneFaqFragment : BaseFragment(R.layout.fragment_tune_faq) {
    override fun screenName(): String = "Influencer Link FAQ"

    /**
     * The second lambda given to viewBinding detaches rvFaq; the first binds the fragment's
     * current view.
     */
    private val binding by viewBinding(
        { fragment: Fragment -> FragmentTuneFaqBinding.bind(fragment.requireView()) },
        { it.rvFaq.detach() }
    )
    private val viewModel by viewModels<FaqViewModel>(ownerProducer = { this }, factoryProducer = { viewModelFactory })

    private val faqAdapter by lazy { FaqAdapter() }
    private val layoutManager by lazy { linearLayoutManager() }

    companion object {
        fun newInstance(): TuneFaqFragment = TuneFaqFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvFaq.attach(faqAdapter, layoutManager)
        // Observing with viewLifecycleOwner ties updates to the view, not the fragment.
        viewModel.faq.observe(viewLifecycleOwner) { onFaqResponse(it) }
    }

    private fun onFaqResponse(response: FaqResponse?) {
        // A null response or a null question list leaves the list already shown unchanged.
        response ?: return
        response.frequentlyAskedQuestions?.let { faqs -> faqAdapter.submitList(faqs) }
    }
}
