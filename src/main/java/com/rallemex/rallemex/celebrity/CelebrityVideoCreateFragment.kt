/*
 * Drives a screen for ordering a celebrity video: three chained spinners (sender, receiver, video
 * type), a video list and a phone field. Each spinner choice asks the view model for the next
 * spinner's options, and the video type choice loads the matching videos. Every result comes back
 * through the LiveData observers registered in onViewCreated. Those observers refill the spinners
 * or the list. The send button runs the Saripaar validator over the annotated fields; only if the
 * rules pass and a video is checked does the view model insert the interaction, whose result
 * either opens the preview or shows an error.
 */
package com.rallemex.rallemex.celebrity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.base.validation.Required
import com.base.widget.MonitoringEditText
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.CelebritySelectionModel
import com.seltavel.core.CoreFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Order
import com.mobsandgeeks.saripaar.annotation.Select
import javax.inject.Inject
import unnamed.BaseSpinnerAdapter
import unnamed.CelebrityVideoAdapter
import unnamed.CelebrityVideoViewModel
import unnamed.CelebrityVideoWatchDialog
import unnamed.SpaceItemDecoration
import unnamed.dpToPx
import unnamed.withArguments

class CelebrityVideoCreateFragment : CoreFragment(), Validator.ValidationListener, Validator.ViewValidatedAction,
    CelebrityVideoWatchDialog.OnCheckedListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var vm: CelebrityVideoViewModel

    /**
     * Tapping a video opens a checkable watch dialog in the child fragment manager; this fragment
     * implements the dialog's OnCheckedListener, and onCheckedChanged marks the video in this
     * adapter.
     */
    private val videoAdapter by lazy {
        CelebrityVideoAdapter {
            CelebrityVideoWatchDialog.newInstance(
                it,
                checkable = true
            ).apply {
                show(this@CelebrityVideoCreateFragment.childFragmentManager, tag)
            }
        }
    }

    private lateinit var validator: Validator

    /**
     * Select fails while the spinner sits on position 0, which populateSpinner always fills with
     * the placeholder, so a spinner left on its placeholder fails validation.
     */
    @Order(1)
    @Select(
        defaultSelection = 0,
        messageResId = R.string.valid_require_field
    )
    private lateinit var senderNameSpView: Spinner

    @Order(2)
    @Select(
        defaultSelection = 0,
        messageResId = R.string.valid_require_field
    )
    private lateinit var receiverNameSpView: Spinner

    @Order(3)
    @Select(
        defaultSelection = 0,
        messageResId = R.string.valid_require_field
    )
    private lateinit var videoTypeSpView: Spinner

    @Required(
        isPhone = false,
        isCelebrityPhone = true,
        messageResId = com.rallemex.corev2.R.string.valid_mobile_phone,
        emptyTextResId = com.rallemex.corev2.R.string.chat_rating_validation_area,
        min = 6
    )
    /**
     * Saripaar's IMMEDIATE mode, set in onViewCreated, needs every rule-annotated field ordered;
     * this field is checked fourth, after the three spinners.
     */
    @Order(4)
    private lateinit var phoneNumberView: TextInputEditText

    // Set while default selections are applied so the spinner listeners do not react
    private var ignoringSelection = false

    /**
     * Position 0 is the placeholder: the receiver spinner is locked back to a placeholder-only
     * list and the videos reset. Any other position asks the view model for the receivers of the
     * chosen sender's id.
     */
    private val senderNameSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit

        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            if (ignoringSelection) return
            if (position == 0) {
                receiverNameSpView.isEnabled = false
                populateSpinner(defaultId = R.string.celebrity_receiver_name, spinner = receiverNameSpView, list = emptyList())
                refreshVideoList()
            } else {
                receiverNameSpView.isEnabled = true
                vm.loadReceiverNames(senderNameSpView.selectionIdAt(position))
            }
        }
    }

    /**
     * Same pattern one level down: a real receiver loads the video types for the current sender
     * and receiver ids, and the placeholder locks and clears the type spinner.
     */
    private val receiverNameSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit

        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            if (ignoringSelection) return
            if (position == 0) {
                videoTypeSpView.isEnabled = false
                populateSpinner(defaultId = R.string.celebrity_video_type, spinner = videoTypeSpView, list = emptyList())
                refreshVideoList()
            } else {
                videoTypeSpView.isEnabled = true
                vm.loadVideoTypes(
                    senderNameSpView.selectionIdAt(senderNameSpView.selectedItemPosition),
                    receiverNameSpView.selectionIdAt(receiverNameSpView.selectedItemPosition)
                )
            }
        }
    }

    /**
     * Only a real type choice loads videos filtered by all three ids; the placeholder restores the
     * view model's unfiltered video list.
     */
    private val videoTypeSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit

        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            if (ignoringSelection) return
            if (position == 0) {
                refreshVideoList()
            } else {
                vm.loadVideos(
                    senderNameSpView.selectionIdAt(senderNameSpView.selectedItemPosition),
                    receiverNameSpView.selectionIdAt(receiverNameSpView.selectedItemPosition),
                    videoTypeSpView.selectionIdAt(position)
                )
            }
        }
    }

    override fun onViewCreated() {

        // Key written by createFragment; the value is null when no token was given.
        orderToken = arguments?.getString("order_token")

        vm = viewModel(CelebrityVideoViewModel::class, viewModelFactory)

        requireView().findViewById<RecyclerView>(R.id.videoRv).apply {
            adapter = videoAdapter
            addItemDecoration(SpaceItemDecoration(requireActivity().dpToPx(10)))
        }

        senderNameSpView = requireView().findViewById<AppCompatSpinner>(R.id.senderNameSp)
        receiverNameSpView = requireView().findViewById<AppCompatSpinner>(R.id.receiverNameSp)
        videoTypeSpView = requireView().findViewById<AppCompatSpinner>(R.id.videoTypeSp)

        phoneNumberView = requireView().findViewById<MonitoringEditText>(R.id.receiverPhoneText)

        // Validator(this) reads the rule annotations on this fragment's fields. Failures go to
        // onValidationFailed, a fully valid form goes to onValidationSucceeded, and per-view
        // passes go to onAllRulesPassed.
        validator = Validator(this).apply {
            setValidationMode(Validator.Mode.IMMEDIATE)
            setValidationListener(this@CelebrityVideoCreateFragment)
            setViewValidatedAction(this@CelebrityVideoCreateFragment)
        }

        requireView().findViewById<MaterialButton>(R.id.sendVideo).setOnClickListener {
            validator.validate()
        }

        // The flag stops the listeners from reacting while all three spinners are refilled.
        // Listener attachment is posted, so it runs after this block has finished and the flag is
        // already false again.
        observe(vm.defaultSelections) {
            if (it != null) {
                ignoringSelection = true
                populateSpinner(
                    defaultId = R.string.celebrity_sender_name,
                    senderNameSpView,
                    it.senderNames
                )
                populateSpinner(
                    defaultId = R.string.celebrity_receiver_name,
                    receiverNameSpView,
                    it.receiverNames
                )
                populateSpinner(
                    defaultId = R.string.celebrity_video_type,
                    videoTypeSpView,
                    it.videoTypes
                )
                senderNameSpView.post {
                    senderNameSpView.onItemSelectedListener = senderNameSelectedListener
                }
                receiverNameSpView.post {
                    receiverNameSpView.onItemSelectedListener = receiverNameSelectedListener
                }
                videoTypeSpView.post {
                    videoTypeSpView.onItemSelectedListener = videoTypeSelectedListener
                }
                ignoringSelection = false
            }
        }

        // The listener is attached before refilling; a null list becomes empty, leaving only the
        // placeholder.
        observe(vm.senderNames) {
            senderNameSpView.onItemSelectedListener = senderNameSelectedListener
            populateSpinner(defaultId = R.string.celebrity_sender_name, spinner = senderNameSpView, list = it ?: emptyList())
        }

        observe(vm.receiverNames) {
            receiverNameSpView.onItemSelectedListener = receiverNameSelectedListener
            populateSpinner(defaultId = R.string.celebrity_receiver_name, spinner = receiverNameSpView, list = it ?: emptyList())
        }

        observe(vm.videoTypes) {
            videoTypeSpView.onItemSelectedListener = videoTypeSelectedListener
            populateSpinner(defaultId = R.string.celebrity_video_type, spinner = videoTypeSpView, list = it ?: emptyList())
        }

        observe(vm.videos) {
            videoAdapter.setItems(it ?: emptyList())
        }

        observe(vm.phoneNumber) {
            phoneNumberView.setText(it ?: "")
        }

        // A success result is handed to the preview screen pushed on the back stack; any other
        // result shows its message. The result must not be null here.
        observe(vm.insertResult) { result ->
            if (result!!.isSuccess) {
                putFragmentToBackStack(CelebrityVideoSenderPreviewFragment.Companion().newInstance(result, false), null, null)
            } else {
                showError(result.message)
            }
        }

        // Called after every observer is registered, so values the load emits reach them.
        vm.loadCelebrityVideo(orderToken)
    }

    override fun onCheckedChanged(position: Int, isChecked: Boolean) {
        videoAdapter.updateSelection(position, isChecked)
    }

    override fun onAllRulesPassed(view: View) {
        hideValidationError(view)
    }

    override fun onValidationFailed(errors: MutableList<ValidationError>) {
        showValidationError(errors)
    }

    /**
     * Passing the field rules is not enough: a video must also be checked in the adapter. The
     * first checked one is sent along with the token and phone text; if none is checked, the
     * selection error is shown instead.
     */
    override fun onValidationSucceeded() {
        val selectedVideo = videoAdapter.currentList.firstOrNull { it.selected }
        if (selectedVideo != null) {
            vm.insertVideoInteraction(orderToken, selectedVideo.id, phoneNumberView.text.toString())
            requireView().findViewById<TextView>(R.id.videoSelectionError).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.videoSelectionError).visibility = View.VISIBLE
        }
    }

    private var orderToken: String? = null

    /**
     * Builds the list as placeholder (id -1) plus the given items, so each item shifts one
     * position. Example: three items with the second selected gives selectedIndex 1 and selection
     * 2, that item; with none selected, -1 + 1 = 0 picks the placeholder, which is then the one
     * marked selected. An empty list yields just the placeholder.
     */
    private fun populateSpinner(defaultId: Int, spinner: Spinner, list: List<CelebritySelectionModel>) {

        val items = mutableListOf<CelebritySelectionModel>()

        val selectedIndex = list.indexOfFirst { it.selected }
        items.add(CelebritySelectionModel(-1, getString(defaultId), selectedIndex == -1))
        items.addAll(list)

        spinner.adapter = BaseSpinnerAdapter(requireContext(), items)
        spinner.setSelection(selectedIndex + 1)
    }

    /**
     * Resets the list to the view model's full video list. The scroll to the top is posted so it
     * runs after the new items are set; the second lookup through view? returns nothing if the
     * view is gone by then.
     */
    private fun refreshVideoList() {
        videoAdapter.setItems(vm.getCelebrityVideos())
        requireView().findViewById<RecyclerView>(R.id.videoRv).post {
            view?.findViewById<RecyclerView>(R.id.videoRv)?.scrollToPosition(0)
        }
    }

    /**
     * Maps a spinner position to its model id, so the placeholder gives -1. This works only once
     * populateSpinner has set a BaseSpinnerAdapter on the spinner.
     */
    private fun Spinner.selectionIdAt(position: Int): Int =
        ((adapter as BaseSpinnerAdapter).getItem(position) as CelebritySelectionModel).id


    override fun layout(): Int = R.layout.fragment_celebrity_video_create

    override fun screenName(): String? = null

    companion object {
        /**
         * Stores the token under the same key that onViewCreated reads back.
         */
        fun createFragment(orderToken: String? = null): CelebrityVideoCreateFragment = CelebrityVideoCreateFragment().withArguments(
            "order_token" to orderToken
        )
    }
}
