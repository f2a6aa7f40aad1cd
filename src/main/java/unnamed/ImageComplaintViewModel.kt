package unnamed

import androidx.lifecycle.LiveData
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.ui.CSViewModel
import com.rallemex.rallemex.network.model.Country
import com.rallemex.rallemex.network.usecases.CountriesGetUseCase
import com.rallemex.rallemex.network.usecases.imagecomplaint.ComplaintGetUseCase
import com.rallemex.rallemex.network.usecases.imagecomplaint.CustomerComplaintPostUseCase
import com.rallemex.rallemex.network.usecases.imagecomplaint.CustomerComplaintUploadUseCase
import com.seltavel.codex.models.ImageComplaint
import com.seltavel.codex.models.ImageComplaintUploadResponse
import com.seltavel.codex.models.ImageUploadDetail
import io.reactivex.functions.Consumer
import okhttp3.MultipartBody
import java.io.File

/**
 * State of the image complaint screen: the complaint loaded for an order product, the phone
 * country codes, the images uploaded for it and the message shown once it is sent. Request errors
 * and the loader are shown by the use cases through the ApiHandler.
 */
class ImageComplaintViewModel(
    private val complaintGetUseCase: ComplaintGetUseCase,
    private val customerComplaintPostUseCase: CustomerComplaintPostUseCase,
    private val customerComplaintUploadUseCase: CustomerComplaintUploadUseCase,
    private val countriesGetUseCase: CountriesGetUseCase
) : CSViewModel() {

    /**
     * What the complaint being written is about and how far it got: the order product and the
     * phone country it is sent with, the most images it may carry and whether it was sent.
     */
    class Counter {
        private var orderProductId = 0
        private var countryId = 0
        private var max = 0
        private var success = false

        /**
         * The order product of the complaint. The screen shows it beside the product picture and
         * uploads each image under it (as the folder part of the image's name).
         */
        val value: Int get() = orderProductId

        fun setOrderProductId(id: Int) {
            orderProductId = id
        }

        fun orderProductId(): Int = orderProductId

        fun setCountryId(id: Int) {
            countryId = id
        }

        fun countryId(): Int = countryId

        fun setMax(maxImageCount: Int) {
            max = maxImageCount
        }

        /** The most images the complaint may carry. */
        fun maxCount(): Int = max

        fun setSuccess(sent: Boolean) {
            success = sent
        }

        /** True once the complaint was sent: nothing more can be added to it. */
        fun isFull(): Boolean = success
    }

    private val counter = Counter()
    private var order: String? = null

    private val complaint = MutableLiveValue<ImageComplaint?>()
    private val uploads = MutableLiveValue<List<ImageComplaintUploadResponse>>()
    private val successMessage = MutableLiveValue<String>()
    private val countries = MutableLiveValue<List<Country>>()
    private var countriesRequested = false

    fun counter(): Counter = counter

    /** The loaded complaint; null until it arrives. */
    fun state(): LiveData<ImageComplaint?> = complaint

    /**
     * The images of each finished upload (see [upload]); the screen adds them after the ones it
     * shows.
     */
    fun uploaded(): LiveData<List<ImageComplaintUploadResponse>> = uploads

    /** The server's message once the complaint was sent. */
    fun success(): LiveData<String> = successMessage

    /** The phone country codes; asked for from the server on the first call. */
    fun countryCodes(): LiveData<List<Country>> {
        if (!countriesRequested) {
            countriesRequested = true
            attach(countriesGetUseCase.execute(Unit, Consumer { countries.setThreadingValue(it) }))
        }
        return countries
    }

    /**
     * Loads the complaint of the order product identified by [order] (the token the screen is
     * opened with). The same token again does not load it a second time.
     */
    fun setText(order: String) {
        if (order == this.order) return
        this.order = order
        attach(
            complaintGetUseCase.execute(ComplaintGetUseCase.Request(order), Consumer {
                complaint.setThreadingValue(it.data)
            })
        )
    }

    /**
     * Sends the complaint with the names of the pictures uploaded for it, for the order product
     * and phone country kept in [counter].
     */
    fun sendComplaint(fullName: String, message: String, phoneNumber: String, pictureNames: List<String>) {
        val request = CustomerComplaintPostUseCase.Request(
            counter.orderProductId(),
            fullName,
            message,
            phoneNumber,
            counter.countryId(),
            pictureNames.toMutableList()
        )
        attach(customerComplaintPostUseCase.execute(request, Consumer { result ->
            successMessage.setThreadingValue(result)
        }))
    }

    /**
     * Uploads one image: [upload] holds the file, where it goes and the folder it is named under,
     * [filePart] the file's content. When the server accepts it, its response is added to
     * [collected] and that list is what [uploaded] delivers, so a new list per call delivers only
     * that upload's image. May be called from any thread.
     */
    fun upload(
        upload: Triple<File, ImageUploadDetail, Int>,
        filePart: MultipartBody.Part,
        collected: ArrayList<ImageComplaintUploadResponse>
    ) {
        attach(
            customerComplaintUploadUseCase.execute(
                CustomerComplaintUploadUseCase.Request(upload, filePart),
                Consumer { response ->
                    collected.add(response)
                    uploads.setThreadingValue(collected.toList())
                }
            )
        )
    }
}
