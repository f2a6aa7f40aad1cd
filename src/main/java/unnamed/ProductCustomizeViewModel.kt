package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.BaseItemModel
import com.seltavel.codex.models.ImageListModel
import com.seltavel.codex.models.ProductDetailCustomizationPropertyViewModel
import com.seltavel.codex.models.ProductDetailCustomizationViewModel
import com.seltavel.codex.models.UploadValidation
import com.seltavel.codex.models.UrlModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ProductCustomizeViewModel(
    private val context: Context,
    val api: Api,
    private val gson: Gson,
) : CoreViewModel() {

    // Holder for all properties
    private var customizations: List<ProductDetailCustomizationViewModel>? = null

    // Holder for form values
    private val partMap = HashMap<String, RequestBody>()

    // Whether picked images are uploaded right away
    val isUploadEnabled = true

    // List of image to clear file after successfully uploaded (such as: img input field)
    val imageModels: MutableLiveData<ArrayList<ImageListModel>> = MutableLiveData()

    // List of properties for other fields (such as: text input field)
    val propertyItems: MutableLiveData<ArrayList<ProductDetailCustomizationPropertyViewModel>> = MutableLiveData()

    // Returns index when image is successfully uploaded
    val uploadedIndex: MutableLiveData<Int?> = MutableLiveData()

    // Returns when all images are uploaded
    val uploadComplete: MutableLiveData<Boolean> = MutableLiveData()

    private fun forceGarbageCollection() {
        try {
            System.gc()
            System.runFinalization()
            System.gc()
        } catch (error: Exception) {
            CrashReporter.instance.logError(error)
        }
    }

    /**
     * This method is for single image or just for validation all images
     */
    fun controlImages(uriList: List<Uri>, index: Int? = null) {
        launchAsync(true) {
            // Get the content provider and resolve path
            val fileList = withContext(Dispatchers.IO) {
                if (uriList.isEmpty()) {
                    listOf()
                } else {
                    val filesList = arrayListOf<Triple<File, UploadValidation, Int>>()
                    uriList.forEachIndexed { i, uri ->
                        // When index is not matter, use uri index, for the process index could be local
                        val lcUriIndex = index ?: i

                        try {
                            // Check for validation model exists or not
                            val model = imageModels.value?.get(lcUriIndex)
                            val uploadValidation = model?.model?.uploadValidation

                            // Filter File
                            val path = UriPathResolver.resolvePath(context, uriList[i])
                            val newUri = Uri.fromFile(File(path))

                            // Without a validation model, the limits fall back to 1 x 1, which is
                            // what isValidSize then checks against.
                            val h = uploadValidation?.height?.toInt() ?: 1
                            val w = uploadValidation?.width?.toInt() ?: 1

                            // If the image size is not valid, mark it as INFO
                            if (!ImageFileHelper.isValidSize(context, newUri, h, w)) {
                                // A size mismatch only marks the image INFO and does not drop it;
                                // the file is still queued for upload.
                                model?.state = ImageListModel.ValidationState.INFO
                            } else {
                                model?.state = ImageListModel.ValidationState.NONE
                            }

                            // The model keeps its own File, so uploadImages can find and retry any
                            // image whose upload has not succeeded yet.
                            model?.file = File(
                                ImageFileHelper.getFilePath(
                                    context, newUri
                                ))

                            val file = File(
                                ImageFileHelper.getFilePath(
                                    context, newUri
                                )
                            )

                            // Bring all same index
                            uploadValidation?.let { filesList.add(Triple(file, it, lcUriIndex)) }
                        } catch (e: IllegalArgumentException) {
                            CrashReporter.instance.logError(e)
                        }
                    }

                    filesList
                }
            }

            // An empty list or disabled upload reports null, meaning no slot was uploaded.
            if (isUploadEnabled && fileList.isNotEmpty()) {
                upload(fileList)
            } else {
                uploadedIndex.value = null
            }
        }
    }

    // Upload Image
    private suspend fun upload(fileList: List<Triple<File, UploadValidation, Int>>) {
        fileList.forEach {
            // partMap is shared across the loop, so it is cleared for each file to keep one file's
            // imageFolder out of the next request.
            partMap.clear()
            partMap["imageFolder"] = createStringBody(it.second.imageFolder ?: "")

            // maxSize defaults to 5.0 when the validation model gives none.
            val scaledFileImage =
                ImageSizeUtility.scaleDownImage(context, it.first, it.second.maxSize ?: 5.0)

            // create Part using file request-body,file name and part name
            val fileRequestBody: RequestBody =
                scaledFileImage.asRequestBody("multipart/form-data".toMediaType())
            val part: MultipartBody.Part =
                MultipartBody.Part.createFormData("file", it.first.name, fileRequestBody)

            val result = CallAwaiter.await(
                this.api.customizePhotoUpload(
                    it.second.url,
                    partMap,
                    part,
                )
            )

            // A failed upload changes nothing, so the model keeps its file and is picked up again
            // by uploadImages.
            if (result.status == ResultStatus.SUCCESS) {
                this.forceGarbageCollection()

                // Reset file model to file null that means it's already done and return status
                val model = imageModels.value?.get(it.third)

                model?.model?.let { m ->
                    m.value = (result.data as UrlModel?)?.url ?: ""
                }

                // A null file together with a filled value is what validateImages accepts as an
                // uploaded image.
                model?.file = null

                uploadedIndex.value = it.third
            }
        }

        if (!isUploadEnabled) {
            collectCustomizations()
        }
    }

    /**
     * Upload all available images
     */
    fun uploadImages() {
        launchAsync(true) {
            val fileList = arrayListOf<Triple<File, UploadValidation, Int>>()
            // The list position is used as the slot so upload can update the same ImageListModel.
            imageModels.value?.iterator()?.withIndex()?.forEach {
                val file = it.value.file

                if (file != null) {
                    val validation = it.value.model.uploadValidation!!
                    fileList.add(Triple(file, validation, it.index))
                }
            }

            upload(fileList)
        }.invokeOnCompletion {
            // Set only when the coroutine ends without an exception, including cancellation;
            // failed single uploads still count as complete.
            if (it == null) {
                uploadComplete.value = true
            }
        }
    }

    fun collectCustomizations(): List<ProductDetailCustomizationViewModel>? {
        val customizationItems: MutableList<BaseItemModel> = mutableListOf()

        // When binding we create field data and assign property models
        propertyItems.value?.forEach {
            customizationItems.add(BaseItemModel().apply {
                this.key = it.id
                this.value = it.value
            })
        }

        // When image binding we create field data and assign property models by using ImageListModel
        imageModels.value?.forEach {
            customizationItems.add(BaseItemModel().apply {
                this.key =
                    it.model.id // We already created field data, so we need to use from ProductDetailCustomizationPropertyViewModel again
                this.value = it.model.value
            })
        }

        // loading is raised before the items are replaced and loaded is set only after the
        // properties are copied.
        CartHolder.instance.cartItem?.loading = true
        CartHolder.instance.cartItem?.customizationItems = customizationItems

        // Assign properties for each items for validation data
        if (!customizations.isNullOrEmpty()) {
            CartHolder.instance.cartItem?.customizations?.forEach { ci ->
                customizations?.forEach { custom ->
                    if (custom.detail!!.id == ci.detail!!.id) {
                        ci.properties.clear()
                        ci.properties.addAll(custom.properties)
                    }
                }
            }
        }

        CartHolder.instance.cartItem?.loaded = true

        return customizations
    }

    // Assign all required items for views for binding
    fun setCustomizableList(customizeList: List<ProductDetailCustomizationViewModel>) {
        launchAsync(true) {
            // The TypeToken keeps the generic element type, so the list comes back as
            // ProductDetailCustomizationViewModel items.
            val type = object : TypeToken<List<ProductDetailCustomizationViewModel>>() {}.type
            val json = gson.toJson(customizeList)
            customizations = gson.fromJson<List<ProductDetailCustomizationViewModel>>(json, type)

            val tempViewModels = arrayListOf<ProductDetailCustomizationPropertyViewModel>()
            val tempImageViewModels = arrayListOf<ImageListModel>()

            customizations?.forEach {
                when (it.detail?.kind) {
                    // The same growing list is reassigned per customization, so observers see it
                    // fill up; other kinds are ignored.
                    12 -> {
                        tempImageViewModels.addAll(it.properties.map { it.toImageListModel() })
                        imageModels.value = tempImageViewModels
                    }
                    1, 7 -> {
                        tempViewModels.addAll(it.properties)
                        propertyItems.value = tempViewModels
                    }
                }
            }
        }
    }

    // Checks that no image is in error state and that every image has a file or an uploaded value
    fun validateImages(): Boolean {
        var result = true

        imageModels.value?.forEach {
            // An ERROR image fails validation but keeps its state; only images with neither a file
            // nor a value become REQUIRED.
            if (it.state != ImageListModel.ValidationState.ERROR) {
                if (it.file == null && it.model.value.isNullOrEmpty()) {
                    result = false
                    it.state = ImageListModel.ValidationState.REQUIRED
                }
            } else {
                result = false
            }
        }

        // Clears the last uploaded slot so observers do not act on it again.
        uploadedIndex.value = null

        return result
    }

    // Helper
    private fun createStringBody(value: String): RequestBody {
        return value.toRequestBody("multipart/form-data".toMediaType())
    }

    companion object
}
