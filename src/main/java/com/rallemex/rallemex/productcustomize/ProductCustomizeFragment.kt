/*
 * Collects a product's customization before checkout: free-text property fields and an ordered
 * grid of images. onViewCreated reads the customization list from the arguments into
 * ProductCustomizeViewModel, then observes it to build EditTexts, fill the image adapter and react
 * to uploads. A CustomizeImageEvent records which slot to fill and opens a bottom dialog. That
 * dialog's result starts the camera or the gallery behind permission checks, and the picked URIs
 * go back to the view model's controlImages. The apply menu item runs field validation and image
 * validation, then either stores the collected customizations in the shopping cart view model and
 * navigates on, or starts an upload whose completion navigates.
 */
package com.rallemex.rallemex.productcustomize

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.base.validation.DynamicRule
import com.rallemex.rallemex.PreCheckoutFragment
import com.rallemex.rallemex.productcustomize.dialog.ImagePickerBottomDialog
import com.rallemex.rallemex.productcustomize.event.CustomizeImageEvent
import com.rallemex.rallemex.productcustomize.viewholder.CustomizeImageViewHolder
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ProductDetailCustomizationViewModel
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.button.MaterialButton
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.CameraCaptureBuilder
import androidx.core.content.ContextCompat
import unnamed.DensityUtils
import unnamed.FragmentArgumentsUtils
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.NavHostFragment
import unnamed.GlobalDirections
import unnamed.ImageDragListener
import unnamed.GlideEngine
import unnamed.ItemMoveCallback
import unnamed.ProductCustomizePermissions
import unnamed.ProductCustomizeViewModel
import permissions.dispatcher.PermissionRequest
import unnamed.CartHolder.RealtimeSelectionStoreHolder
import unnamed.GallerySelectorStyle
import com.base.adapter.SingleRecyclerAdapter

/**
 * Acts as its own validation listener, view-validated action and image drag listener, so the
 * Validator and the grid items call back into this fragment.
 */
class ProductCustomizeFragment : PreCheckoutFragment(), Validator.ValidationListener, Validator.ViewValidatedAction, ImageDragListener {

    @BindView(R.id.customize_ll_edit)
    lateinit var mDynamicLinear: LinearLayout

    @BindView(R.id.customize_rv)
    lateinit var mRecyclerView: RecyclerView

    @BindView(R.id.image_all_upload_tv)
    lateinit var allImageTv: TextView

    @BindView(R.id.image_btn_add_all)
    lateinit var allImageBtn: MaterialButton

    /**
     * Becomes true once any required property field is registered with the validator and is never
     * set back to false here. The apply item uses it to choose between running the validator and
     * calling onValidationSucceeded directly.
     */
    private var validationRequired: Boolean = false

    private lateinit var customizeViewModel: ProductCustomizeViewModel

    private lateinit var adapter: SingleRecyclerAdapter

    private lateinit var validator: Validator
    /**
     * Stays null until initAdapter runs, so startDrag does nothing before then.
     */
    private var touchHelper: ItemTouchHelper? = null

    private lateinit var viewUnbinder: Unbinder

    /**
     * Adapter position of the slot being filled. onAddImage sets it, and single-image results from
     * the camera and the gallery are written to that slot.
     */
    private var imageIndex: Int = 0

    /**
     * True only between a tap on the add-all button and the next bottom-dialog result; it sets how
     * many images the gallery allows.
     */
    private var addAllMode = false

    /**
     * Photos are saved to the application cache directory and the dialog labels come from string
     * resources; the numeric options are passed to CameraCaptureBuilder as they stand.
     */
    fun buildImageConfig(): CameraCaptureBuilder {
        val config = CameraCaptureBuilder(this)
        config.autoSubmit(false)
        config.saveDir(requireActivity().application.cacheDir)
        config.primaryColor(R.color.colorPrimary)
        config.captureMode(1)
        config.cameraFacing(2)
        config.countdownSeconds(15F)
        config.allowRetry(true)
        config.retryExits(false)
        config.audioDisabled(true)
        config.showPortraitWarning(false)
        config.preferredAspect(16F / 9F)
        config.retryLabel(R.string.digitalmessage_retry)
        config.confirmLabel(R.string.digitalmessage_usevideo)

        // The check is an exact, case-sensitive match on the manufacturer string, so only that
        // lowercase value switches the builder to forceCamera1.
        if ("samsung" == Build.MANUFACTURER) {
            config.forceCamera1()
        }

        return config
    }

    fun launchImagePicker() {
        val config = buildImageConfig()
        // The capture result returns through onActivityResult under the IMAGE_PICKER request code.
        config.build().start(IMAGE_PICKER)
    }

    /**
     * The first rationale and the repeated one show the same camera-permission dialog and hand it
     * the PermissionRequest, so the user's choice can proceed with or cancel the request.
     */
    fun showCameraRationale(request: PermissionRequest) {
        showRationaleDialog(R.string.permissions_camera, request)
    }

    fun showCameraRationaleAgain(request: PermissionRequest) {
        showRationaleDialog(R.string.permissions_camera, request)
    }

    fun openGalleryPicker() {
        // In add-all mode one image per list slot may be picked
        val maxFiles = if (addAllMode) adapter.itemCount else 1
        // For example, with six slots in add-all mode the gallery opens in multiple mode with a
        // limit of six; otherwise it is single mode with a limit of one. The later
        // setSelectionMode call is the one that decides the mode.
        PictureSelector.create(requireContext())
            .openGallery(SelectMimeType.ofImage())
            .setLanguage(2)
            .isWebp(false)
            .isDisplayCamera(false)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setImageSpanCount(2)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .isSelectZoomAnim(false)
            .setRecyclerAnimationMode(-1)
            .isMaxSelectEnabledMask(true)
            .isDisplayTimeAxis(false)
            .isWithSelectVideoImage(false)
            .setSelectorUIStyle(GallerySelectorStyle(requireContext()))
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSelectionMode(if (maxFiles > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .setMaxSelectNum(maxFiles)
            .isDirectReturnSingle(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // A null or empty result changes nothing. Several URIs go to controlImages without
                // a slot index, while exactly one replaces the image at imageIndex, even when it
                // was picked in add-all mode.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    (result ?: listOf()).takeIf { it.isNotEmpty() }?.map {
                        Uri.parse(it.path)
                    }?.let {
                        if (it.size > 1) {
                            customizeViewModel.controlImages(it)
                        } else {
                            customizeViewModel.controlImages(it, imageIndex)
                        }
                    }
                }

                override fun onCancel() {

                }

            })


    }

    /**
     * The images must pass validation first. When isUploadEnabled is true the customizations are
     * stored and the page advances straight away. Otherwise uploadImages is started and navigation
     * waits for the uploadComplete observer.
     */
    fun proceedToNextPage() {
        if (customizeViewModel.validateImages()) {
            if (customizeViewModel.isUploadEnabled) {
                shoppingCartViewModel.customize.setValue(customizeViewModel.collectCustomizations())
                goToNextPage()
            } else {
                customizeViewModel.uploadImages()
            }
        }
    }

    fun initAdapter() {
        adapter = SingleRecyclerAdapter(CustomizeImageViewHolder::class.java, R.layout.product_customize_sort_item)
        mRecyclerView.apply {
            // Three-column vertical grid. ItemMoveCallback links drag moves to this adapter, and
            // startDrag begins them through touchHelper.
            layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = this@ProductCustomizeFragment.adapter
        }
        touchHelper = ItemTouchHelper(ItemMoveCallback(adapter)).apply {
            attachToRecyclerView(mRecyclerView)
        }
    }

    /**
     * Only successful IMAGE_PICKER results are handled, and their single URI replaces the slot at
     * imageIndex. Successful results with other request codes are dropped, while results that are
     * not RESULT_OK go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                IMAGE_PICKER -> {
                    val url = Uri.parse(data!!.dataString)
                    url?.let {
                        customizeViewModel.controlImages(listOf(it), imageIndex)
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Subscribe
    fun onAddImage(pEvent: CustomizeImageEvent) {
        // Remembers the tapped slot before the picker dialog opens, because the dialog's result
        // carries only the image source.
        imageIndex = pEvent.adapterPosition
        NavHostFragment.findNavController(this)
            .navigate(GlobalDirections.actionImagePickerBottomDialog())
    }

    /**
     * Puts back the grey hint colour on a field that onValidationFailed had turned red.
     */
    override fun onAllRulesPassed(view: View?) {
        when (view) {
            is EditText -> {
                view.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.mainColorGrey))
            }
        }
    }

    @OnClick(R.id.image_btn_add_all)
    fun onClick() {
        // Set before the permission check, so the gallery opened after it allows one image per
        // slot.
        addAllMode = true
        ProductCustomizePermissions.openGalleryWithPermissionCheck(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_apply, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Fills the @BindView fields from the inflated view; initAdapter and the observers in
        // onViewCreated use them.
        this.viewUnbinder = ButterKnife.bind(this, view!!)
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.apply) {
            // With property fields present, either the validator runs or success is reported
            // directly. validateImages is then called again and its result is not used. With no
            // fields, image validation alone decides.
            if (mDynamicLinear.childCount != 0) {
                if (validationRequired) {
                    validator.validate()
                } else {
                    onValidationSucceeded()
                }
                customizeViewModel.validateImages()
            } else {
                proceedToNextPage()
            }
            true
        } else {
            // Any other item, such as navigating up, deactivates the realtime selection store when
            // one exists before the default handling runs.
            val store = RealtimeSelectionStoreHolder.getInstance().value
            if (store != null) store.setActive(false)
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // Registering in onResume and unregistering here means CustomizeImageEvents reach this
        // fragment only while it is resumed.
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets ProductCustomizePermissions route the grant result to the matching
        // permission-checked call.
        ProductCustomizePermissions.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onValidationFailed(errors: MutableList<ValidationError>) {
        for (error in errors) {
            when (error.view) {
                is EditText -> {
                    (error.view as EditText?)?.let {
                        // Whitespace-only input is cleared so the hint shows again, and a message
                        // is shown. For example, "   " becomes empty with a red hint, while a
                        // non-blank failing value keeps its text and only the hint turns red.
                        if (it.text.toString().trim().isEmpty()) {
                            it.text.clear()
                            val message = getString(R.string.customize_dialog_validation)
                            showError(message)
                        }
                        it.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.color_red))
                    }
                }
            }
        }
    }

    override fun onValidationSucceeded() {
        // When upload is enabled, a successful image check saves the data and moves on. Otherwise
        // proceedToNextPage validates the images and starts the upload.
        if (customizeViewModel.isUploadEnabled) {
            if (customizeViewModel.validateImages()) {
                shoppingCartViewModel.customize.setValue(customizeViewModel.collectCustomizations())
                goToNextPage()
            }
        } else {
            proceedToNextPage()
        }
    }

    override fun onViewCreated() {
        customizeViewModel = viewModel(ProductCustomizeViewModel::class, viewModelFactory) as ProductCustomizeViewModel

        // Missing arguments give an empty list, so no fields or images are built.
        customizeViewModel.setCustomizableList(arguments?.getParcelableArrayList(CUSTOMIZE_LIST) ?: listOf())

        initAdapter()

        validator = Validator(this).apply {
            setValidationListener(this@ProductCustomizeFragment)
            setViewValidatedAction(this@ProductCustomizeFragment)
        }

        observe(customizeViewModel.propertyItems) { items ->
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Margins of 10dp horizontally and 5dp vertically, converted to pixels for the current
            // density.
            val hor = DensityUtils.dpToPx(requireActivity(), 10)
            val ver = DensityUtils.dpToPx(requireActivity(), 5)
            params.setMargins(hor, ver, hor, ver)
            items?.forEach { model ->
                EditText(requireContext()).apply {
                    // Each field takes its view id from the model, and a null id or characterCount
                    // throws. Existing values are appended, and the length filter caps input at
                    // characterCount.
                    id = model.id!!
                    hint = model.name
                    append(model?.value ?: "")
                    layoutParams = params
                    maxLines = 1
                    isSingleLine = true
                    setLines(1)
                    minLines = 1
                    filters = arrayOf(InputFilter.LengthFilter(model.characterCount!!))
                    // Writes every edit back into model.value, which is where
                    // collectCustomizations later finds the text.
                    this.doAfterTextChanged {
                        model.value = it?.toString().orEmpty()
                    }
                }.also { editText ->
                    mDynamicLinear.addView(editText)
                    if (model.isRequired == true) {
                        validationRequired = true
                        // Only required fields get a rule, so optional fields never reach the
                        // validator callbacks.
                        validator.put(editText, DynamicRule(1))
                    }
                }
            }
        }

        observe(customizeViewModel.imageModels) { onImageAdded ->
            if (!onImageAdded.isNullOrEmpty() && onImageAdded.size > 1) {
                // The add-all button appears only when there is more than one image model; the
                // label appears for any emission, even an empty one.
                allImageBtn.visibility = View.VISIBLE
            }
            allImageTv.visibility = View.VISIBLE
            (onImageAdded ?: listOf()).let {
                adapter.addItem(it)
            }
        }
        observe(customizeViewModel.uploadedIndex) {
            // A non-null index refreshes one slot, for example index 2 redraws only the third
            // cell, while null refreshes the whole grid.
            it?.let { index ->
                adapter.notifyItemChanged(index)
            } ?: adapter.notifyDataSetChanged()
        }

        observe(customizeViewModel.uploadComplete) {
            goToNextPage()
        }

        // Clearing addAllMode here means a gallery opened from the dialog allows a single image
        // for imageIndex. The bundle value stored under the request key selects the camera or the
        // gallery.
        setFragmentResultListener("ImagePickerBottomDialog.Result") { requestKey, bundle ->
            addAllMode = false
            val newImagePickerEvent = bundle[requestKey] as ImagePickerBottomDialog.ImageSource
            when (newImagePickerEvent) {
                ImagePickerBottomDialog.ImageSource.CAMERA -> {
                    ProductCustomizePermissions.launchCameraWithPermissionCheck(this)
                }
                ImagePickerBottomDialog.ImageSource.GALLERY -> {
                    ProductCustomizePermissions.openGalleryWithPermissionCheck(this)
                }
            }
        }
    }

    override fun layout() = R.layout.product_customize_fragment

    override fun screenName() = "Product Personalization"

    override fun onIndexChanged(index: Int) {
    }

    companion object {
        /**
         * Argument key written by newInstance and read back in onViewCreated.
         */
        private const val CUSTOMIZE_LIST = "customize_list"
        /**
         * Request code that onActivityResult matches for camera captures.
         */
        private const val IMAGE_PICKER = 8888

        fun newInstance(customizeList: List<ProductDetailCustomizationViewModel>) =
            FragmentArgumentsUtils.withArguments(ProductCustomizeFragment(), Pair(CUSTOMIZE_LIST, customizeList))
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun startDrag(viewHolder: RecyclerView.ViewHolder?) {
        // A null view holder is ignored, and nothing happens before initAdapter has created
        // touchHelper.
        if (viewHolder != null) {
            touchHelper?.startDrag(viewHolder)
        }
    }
}
