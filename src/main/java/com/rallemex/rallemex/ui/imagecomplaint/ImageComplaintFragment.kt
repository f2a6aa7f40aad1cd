/*
 * Shows a complaint form for one order product, lets the user attach images from the camera screen
 * or the gallery, uploads each image and then sends the complaint. The view model drives the
 * screen: its state LiveData fills the form, its uploaded LiveData fills the image list, and its
 * success LiveData switches the screen to the result view. Picked files go through uploadFiles,
 * then uploadFile, then getFilePart, and finally to viewModel.upload on the IO dispatcher. The
 * view model's counter() holds the server image limit, the order product id, the country id and
 * the success flag, and the complaint state must load before any upload can start.
 */
package com.rallemex.rallemex.ui.imagecomplaint

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallemex.rallemex.productcustomize.dialog.ImagePickerBottomDialog
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.clickWithDebounce
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.linearLayoutManager
import com.seltavel.codex.models.Country
import com.seltavel.codex.models.ImageComplaint
import com.seltavel.codex.models.ImageComplaintUploadResponse
import com.seltavel.codex.models.ImageUploadDetail
import com.seltavel.util.hideKeyboard
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rallemex.lolaflora.R
import com.rallemex.databinding.FragmentImageComplaintBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import unnamed.CoreFragment
import unnamed.CountryPhoneFieldBinder
import unnamed.ErrorLogger
import unnamed.GallerySelectorStyle
import unnamed.GlideEngine
import unnamed.GlobalDirections
import unnamed.ImageComplaintAdapter
import unnamed.ImageComplaintFragmentArgs
import unnamed.ImageComplaintViewModel
import unnamed.ImageSizeUtility
import unnamed.LazyValidation
import unnamed.MinLengthValidator
import permissions.dispatcher.PermissionRequest
import unnamed.RequiredFieldValidator
import unnamed.fromFile
import unnamed.onRequestPermissionsResult
import unnamed.requestCameraPermission
import unnamed.requestStoragePermission
import unnamed.viewBinding

class ImageComplaintFragment : CoreFragment(R.layout.fragment_image_complaint) {

    private val binding by viewBinding(FragmentImageComplaintBinding::bind)
    private val viewModel by viewModels<ImageComplaintViewModel> { this.viewModelFactory }

    /**
     * The adapter's remove callback goes to removeItem, so the section visibility stays in sync
     * with the list.
     */
    private val adapter by lazy { ImageComplaintAdapter(this::removeItem) }
    private val layoutManager: LinearLayoutManager by lazy { this.linearLayoutManager(true) }
    private val args: ImageComplaintFragmentArgs by navArgs()

    /**
     * Only result code 8888 counts, so a cancel or any other code is ignored. The returned path
     * string is wrapped in a File and uploaded like a gallery pick.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == ADD_PHOTO_RESULT_CODE) {
                result.data?.getStringExtra("AddPhotoActivity.Result")?.let {
                    uploadFiles(listOf(File(it)))
                }
            }
        }

    // Runs once the form passes validation and sends the complaint.
    private val validator by LazyValidation({
        hideKeyboard()
        // Each uploaded item contributes its BasePictureName, so the complaint is sent with an
        // empty list when no image was added.
        val pictureNames = ArrayList<String>()
        if (adapter.itemCount > 0) {
            for (response in adapter.items()) {
                pictureNames.add(response.BasePictureName)
            }
        }
        binding.run {
            // When no country is selected, the country id falls back to 0.
            viewModel.counter().setCountryId(countryWithPhone.countryCode.selectedItem?.key ?: 0)
            viewModel.sendComplaint(
                complaintNameSurname.text.toString(),
                complaintMessage.text.toString(),
                countryWithPhone.phone.text.toString(),
                pictureNames
            )
        }
    }, {}, {})

    override fun screenName(): String? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Forwards only the request code and grant results to the permission helper, which then
        // runs the granted or denied action.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onDestroyView() {
        // Detaching before super lets the RecyclerView release the adapter while the binding is
        // still reachable.
        binding.uploadedImages.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.image_complaint_title)
        // Without an order, the error dialog is shown and nothing else is wired, including
        // validation, observers and the picker listener.
        if (args.order.isNullOrEmpty()) {
            showDialogWithBack(getString(R.string.error_internal))
            return
        }
        // Rules are added before CountryPhoneFieldBinder receives the same validator, which then
        // adds its phone rules.
        setupValidation()
        binding.run {
            uploadImage.clickWithDebounce {
                // This is the same as itemCount >= maxCount. For example, with a server max of 3,
                // three items show the error, while two items open the picker.
                if (adapter.itemCount > 0 && adapter.itemCount > viewModel.counter().maxCount() - 1) {
                    showError(getString(R.string.image_complaint_max_image_error, viewModel.counter().maxCount()))
                } else {
                    findNavController().navigate(GlobalDirections.actionGlobalImagePickerBottomDialog())
                }
            }
            complaintSend.clickWithDebounce {
                // When the counter reports full, the button no longer validates and instead opens
                // the redirect with an empty URL. showSuccess relabels this same button to the
                // home text.
                if (!viewModel.counter().isFull()) {
                    validator.validate()
                } else {
                    coreFragmentActivity?.openRedirectUrl("")
                }
            }
            CountryPhoneFieldBinder.handlePhoneWithCountry(
                this@ImageComplaintFragment,
                countryWithPhone,
                validator,
                viewModel.countryCodes(),
                -1
            )
            uploadedImages.attach(adapter, layoutManager)
            viewModel.run {
                // The order text is handed over before the observers are registered.
                setText(args.order.orEmpty())
                state().observe(viewLifecycleOwner) {
                    bindComplaint(it)
                }
                uploaded().observe(viewLifecycleOwner) {
                    showUploadedImages(it)
                }
                success().observe(viewLifecycleOwner) {
                    showSuccess(it)
                }
            }
            // The picker bottom dialog posts its chosen source under this key. The local cap of 5
            // is checked here, separately from the server max checked on the upload button. An
            // unknown source is only logged.
            setFragmentResultListener("ImagePickerBottomDialog.Result") { resultKey, bundle ->
                if (canAddMoreImages()) {
                    when (bundle[resultKey] as? ImagePickerBottomDialog.ImageSource) {
                        ImagePickerBottomDialog.ImageSource.CAMERA -> requestCameraPermission()
                        ImagePickerBottomDialog.ImageSource.GALLERY -> requestStoragePermission()
                        else -> ErrorLogger.getInstance().log("Invalid Start Image Picker Event")
                    }
                }
            }
        }
    }

    /**
     * The send button stays visible as the way out, while the form, order, image and upload
     * sections are hidden.
     */
    private fun showSuccess(message: String) {
        binding.run {
            complaintSuccessParent.isVisible = true
            complaintUploadedImageParent.isVisible = false
            complaintFormParent.isVisible = false
            complaintOrderParent.isVisible = false
            complaintSend.isVisible = true
            uploadImage.isVisible = false
            complaintSend.text = getString(R.string.goto_home)
            successMessage.text = message
            viewModel.counter().setSuccess(true)
        }
    }

    private fun setupValidation() {
        validator.run {
            // The lazy validator lives as long as the fragment, but this method runs on every view
            // creation, so old rules are cleared first.
            clearRules()
            addRule(
                binding.complaintNameSurname,
                RequiredFieldValidator(5, R.string.valid_require_field, R.string.valid_min_5_required)
            )
            // The message needs at least 10 characters, and the name rule above needs at least 5.
            addRule(binding.complaintMessage, MinLengthValidator(10, R.string.valid_min_10_required, null, false))
            CountryPhoneFieldBinder.setupValidation(this, binding.countryWithPhone)
        }
    }

    private fun bindComplaint(complaint: ImageComplaint?) {
        // A null state, for example before loading finishes, leaves the form untouched.
        if (complaint == null) {
            return
        }
        // The limit comes from the server's upload detail. The counter text shows the counter's
        // value after this call.
        viewModel.counter().setMax(complaint.updateCustomerComplaints.customImageUploadDetail.maxImageCount)
        viewModel.counter().setOrderProductId(complaint.orderProductId)
        binding.run {
            counterText.text = viewModel.counter().value.toString()
            productImage.setImageURI(complaint.productImageUrl)
            complaintNameSurname.setText(complaint.updateCustomerComplaints.fullName)
            countryWithPhone.phone.setText(complaint.updateCustomerComplaints.phoneNumber)
            val countries = ArrayList<Country>()
            countries.add(0, Country(-1, getString(R.string.sp_general_choose), 0))
            countries.addAll(complaint.countryCodeList)
            countryWithPhone.countryCodeParent.isVisible = true
        }
    }

    private fun showUploadedImages(complaint: List<ImageComplaintUploadResponse>) {
        binding.run {
            complaintUploadedImageParent.isVisible = true
            // Posting defers the scroll until after layout, so the bottom reflects the newly shown
            // image section.
            nestedScroll.post {
                nestedScroll.scrollTo(0, nestedScroll.bottom)
            }
            // The adapter shows exactly the view model's list, replacing any earlier contents.
            adapter.submitList(complaint)
        }
    }

    /**
     * A null or empty list does nothing. Each path is resolved again through fromFile on its Uri
     * before upload.
     */
    private fun uploadFiles(files: List<File>?) {
        if (!files.isNullOrEmpty()) {
            files.forEach {
                try {
                    val imagePath = requireContext().fromFile(Uri.fromFile(it))
                    val file = File(imagePath)
                    // A file picked before the complaint state has loaded is skipped. Only
                    // IllegalArgumentException is caught below, so one bad path is logged and the
                    // other files still upload.
                    val domainModel =
                        viewModel.state().value?.updateCustomerComplaints?.customImageUploadDetail
                            ?: return@forEach
                    // The counter value is captured at pick time and travels with the file and its
                    // upload limits.
                    uploadFile(Triple(file, domainModel, viewModel.counter().value))
                } catch (e: IllegalArgumentException) {
                    ErrorLogger.getInstance().recordException(e)
                }
            }
        }
    }

    private fun uploadFile(file: Triple<File, ImageUploadDetail, Int>) =
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // getFilePart runs inside the IO context, so image scaling also stays off the main
                // thread.
                viewModel.upload(file, file.getFilePart(), ArrayList())
            }
        }

    private suspend fun Triple<File, ImageUploadDetail, Int>.getFilePart(): MultipartBody.Part {
        val fileName = first.name
        // The image is scaled against the detail's maxSize. The form-data filename keeps the
        // original name, even if the scaled file differs.
        val file = ImageSizeUtility.scaleDownImage(requireContext(), first, second.maxSize.toDouble())
        val fileRequestProgress = file.asRequestBody("multipart/form-data".toMediaType())
        // The part is sent under the form field "name" with a multipart/form-data body.
        return MultipartBody.Part.createFormData("name", fileName, fileRequestProgress)
    }

    private fun canAddMoreImages(): Boolean {
        if (adapter.items().size >= MAX_IMAGE_COUNT) {
            // The dialog is passed null as its second argument, and the false return makes the
            // listener skip the permission request.
            showRedirectDialog(
                getString(
                    R.string.image_complaint_max_image_error,
                    MAX_IMAGE_COUNT
                ),
                null
            )
            return false
        }
        return true
    }

    private fun removeItem(response: ImageComplaintUploadResponse) {
        adapter.remove(response)
        // When the last image is removed, the whole uploaded-images section is hidden.
        if (adapter.itemCount == 0) {
            binding.complaintUploadedImageParent.isVisible = false
        }
    }

    /**
     * The rationale dialog receives the pending request so the user can continue or cancel the
     * permission prompt.
     */
    fun showCameraRationale(request: PermissionRequest) {
        showRationaleDialog(R.string.permissions_camera, request)
    }

    fun showGalleryRationale(request: PermissionRequest) {
        showRationaleDialog(R.string.permissions_camera, request)
    }

    /**
     * SINGLE_TOP avoids stacking another copy if the activity is already on top. The result
     * returns through imagePickerLauncher.
     */
    fun launchAddPhoto() {
        imagePickerLauncher.launch(
            Intent(
                requireContext(),
                AddPhotoActivity::class.java
            ).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("ADD_PHOTO", getString(R.string.image_complaint_upload_text))
            }
        )
    }

    /**
     * The gallery allows images only, without a camera tile or WebP, in portrait, and exactly one
     * selection that returns at once.
     */
    fun openGallery() {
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
            .setSelectionMode(1)
            .setMaxSelectNum(1)
            .isDirectReturnSingle(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(results: ArrayList<LocalMedia>?) {
                    // A null result is treated like an empty one and nothing is uploaded.
                    val media = results.orEmpty()
                    if (media.isNotEmpty()) {
                        val files = media.map {
                            // Each picked path is resolved to a file path before reaching
                            // uploadFiles.
                            File(requireContext().fromFile(it.path.toUri()))
                        }
                        uploadFiles(files)
                    }
                }

                // Cancelling the gallery leaves the screen unchanged.
                override fun onCancel() {}
            })
    }

    companion object {
        /**
         * This local cap applies only when the picker result arrives and does not depend on the
         * server's maxImageCount.
         */
        private const val MAX_IMAGE_COUNT = 5
        /**
         * This is the result code expected back from AddPhotoActivity.
         */
        private const val ADD_PHOTO_RESULT_CODE = 8888
    }
}
