/*
 * Lets the user name a new collection or rename an existing one, then returns the name to the
 * caller as a fragment result. When the view is created it fills the name field from the
 * navigation arguments. Once the shared view model publishes collection settings, it applies the
 * maximum length, the suggested names and the minimum-length rule. The continue button runs the
 * validator, whose success action calls saveCollection. The save result is written under
 * KEY_RESULT with its message and an update flag, and the sheet then opens the collection detail
 * or pops itself; callers read this through registerResultListener.
 */
package com.rallemex.rallemex.ui.collection.createorupdate

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.debounceClick
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.dividerDecoration
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.corev2.managers.CSApiHandlerRegister
import com.rallemex.databinding.SheetCollectionCreateOrUpdateBinding
import com.rallemex.lolaflora.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.CollectionCreateOrUpdateSheetArgs
import unnamed.CollectionSaveViewModel
import unnamed.GlobalDirections
import unnamed.LazyValidation
import unnamed.MinLengthValidator
import unnamed.ModalBottomSheetFragment
import unnamed.SuggestedNamesAdapter
import unnamed.ValidationErrorHandler
import unnamed.ValidationSuccessViewHandler
import unnamed.viewBinding

class CollectionCreateOrUpdateSheet :
    ModalBottomSheetFragment(R.layout.sheet_collection_create_or_update) {

    /*
     * Companion Object
     */
    companion object {

        /**
         * This method registers a result listener on [fragment] and performs
         * the [block] operation if the result carries a collection name.
         *
         * If the [Fragment] that registers the result, is a subtype of
         * [CSApiHandlerRegister], then it shows an alerter with the success
         * message when it is a [BottomSheetDialogFragment] or the result
         * is an update.
         */
        fun registerResultListener(fragment: Fragment, block: (String) -> Unit) {
            // Fires only for results set under KEY_RESULT. When the name in the bundle is missing
            // or empty, neither the alert nor block runs, so a blank result is ignored.
            fragment.setFragmentResultListener(KEY_RESULT) { _, bundle ->
                val message = bundle.getString(KEY_RESULT, "")
                val resultMessage = bundle.getString(KEY_RESULT_MESSAGE, "")
                val isUpdate = bundle.getBoolean(KEY_RESULT_IS_UPDATE, false)
                if (!message.isNullOrEmpty()) {
                    if (fragment is CSApiHandlerRegister) {
                        // A plain fragment that creates a new collection gets no alert; it still
                        // receives the name through block.
                        if (fragment is BottomSheetDialogFragment || isUpdate) {
                            fragment.alerterFactory.create(fragment)
                                .showSuccess(resultMessage)
                        }
                    }
                    block(message)
                }
            }
        }

        /**
         * Serves as both the result request key and the bundle key for the collection name.
         */
        private const val KEY_RESULT = "CollectionCreateOrUpdateSheet.Result"
        private const val KEY_RESULT_MESSAGE =
            "CollectionCreateOrUpdateSheet.Result.Message"
        private const val KEY_RESULT_IS_UPDATE =
            "CollectionCreateOrUpdateSheet.Result.IsUpdate"

    }

    /*
     * Fields
     */
    private val binding by viewBinding(
        SheetCollectionCreateOrUpdateBinding::bind,
        onViewDestroyed = { it.recyclerSuggestedNames.detach() }
    )
    /**
     * The view model is scoped to this fragment and built with the factory inherited from the base
     * class.
     */
    private val sharedViewModel by viewModels<CollectionSaveViewModel> {
        viewModelFactory
    }
    /**
     * Despite its name, this holds the navigation arguments: guid, name, page and
     * navigateToDetail.
     */
    private val collectionViewModel by navArgs<CollectionCreateOrUpdateSheetArgs>()
    /**
     * The save lambda runs only from validate(). It reads the field text at that moment and uses
     * an empty string if the text is null.
     */
    private val validator by LazyValidation(
        {
            sharedViewModel.saveCollection(
                collectionName = binding.collectionName.text?.toString() ?: "",
                collectionGuid = collectionViewModel.collectionGuid,
                fromEventPage = collectionViewModel.page
            )
        },
        ValidationSuccessViewHandler,
        ValidationErrorHandler
    )
    /**
     * A non-empty guid means an existing collection is being edited. The same test produces the
     * update flag placed in the result.
     */
    private val hasName by lazy {
        !collectionViewModel.collectionGuid.isNullOrEmpty()
    }

    /*
     * UI components
     */
    private val dividerDecoration by lazy {
        dividerDecoration()
    }
    val layoutManager by lazy {
        linearLayoutManager()
    }
    private val suggestedNamesAdapter by lazy {
        // Tapping a suggestion only replaces the field text; the user must still press continue to
        // save.
        SuggestedNamesAdapter {
            binding.collectionName.setText(it)
        }
    }

    /*
     * Modal Bottom Sheet
     */
    override fun getUseHeader(): Boolean = false

    override val iconRes: Int?
        get() = null

    override val titleRes: Int?
        get() = null


    /*
     * Fragment Life-cycle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateButtonLabels()

        binding.apply {
            // The recycler is detached in the binding's onViewDestroyed callback, so it is
            // attached again each time a view is created.
            recyclerSuggestedNames.attach(
                adapter = suggestedNamesAdapter,
                layoutManager = layoutManager,
                decorators = listOf(dividerDecoration)
            )
            buttonContinue.debounceClick(onClick = ::onClickedButtonContinue)
            // When editing, the field is prefilled with the current name; otherwise it starts
            // empty.
            collectionName.setText(collectionViewModel.collectionName ?: "")
        }

        sharedViewModel.apply {
            collectionSettings.observe(viewLifecycleOwner) { settings ->
                binding.collectionName.apply {
                    // Appends to the existing filters rather than replacing them, so filters
                    // declared in the layout keep working.
                    filters = filters.plus(
                        InputFilter.LengthFilter(settings.maxCollectionNameCharacterCount)
                    )
                }
                suggestedNamesAdapter.submitList(
                    settings.suggestCollectionNames
                )
                // The minimum length comes from settings, so this rule exists only after
                // collectionSettings has emitted.
                validator.addRule(
                    binding.collectionName,
                    MinLengthValidator(
                        settings.minCollectionNameCharacterCount,
                        R.string.collection_validation_min_character_error,
                        R.string.collection_validation_min_character_error,
                        true
                    )
                )
            }
            errorMessage.observe(viewLifecycleOwner) { message ->
                alerterFactory.create(this@CollectionCreateOrUpdateSheet)
                    .showError(message)
            }
            // The returned name is read from the input field, not from the collection object. For
            // example, a guid of "" gives an update flag of false.
            createOrUpdateResult.observe(viewLifecycleOwner) { collection ->
                getFragmentResult().setResult(
                    KEY_RESULT,
                    KEY_RESULT to (binding.collectionName.text?.toString() ?: ""),
                    KEY_RESULT_MESSAGE to collection.message,
                    KEY_RESULT_IS_UPDATE to !collectionViewModel.collectionGuid.isNullOrEmpty()
                )
                // When navigateToDetail is set, the sheet opens the detail screen for the returned
                // guid. Otherwise it pops back to the caller, which handles the result.
                if (collectionViewModel.navigateToDetail) {
                    findNavController().navigate(
                        GlobalDirections.collectionDetail(collection.collectionGuid)
                    )
                } else {
                    findNavController().popBackStack()
                }
            }
        }

    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }


    /*
     * Helper Methods
     */
    private fun updateButtonLabels() {
        // Editing shows the update and change labels; creating uses the create label on both
        // views.
        if (hasName) {
            binding.createCollectionBtn.text = getString(R.string.collection_update)
            binding.buttonContinue.text = getString(R.string.collection_change)
        } else {
            binding.createCollectionBtn.text = getString(R.string.collection_create)
            binding.buttonContinue.text = getString(R.string.collection_create)
        }
    }

    private fun onClickedButtonContinue(view: View) {
        // Saving starts only through the validator's success action, never directly from the
        // click.
        validator.validate()
    }

}
