/*
 * Uploads one complaint image as a multipart request and returns the outcome as an Observable
 * delivered on the main thread. execute builds text fields from the request's Triple and sends
 * them with the caller's file part to the URL in the upload detail. An UnknownHostException waits
 * on a retry dialog, and a response whose IsSuccess is false becomes an error. Errors go to
 * apiHandler, which also shows and hides the main loader.
 */
package com.rallemex.rallemex.network.usecases.imagecomplaint

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.ImageComplaintUploadResponse
import com.seltavel.codex.models.ImageUploadDetail
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.UnknownHostException
import unnamed.UseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CustomerComplaintUploadUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<CustomerComplaintUploadUseCase.Request, ImageComplaintUploadResponse>() {


    /**
     * One map is shared by all calls: it is cleared and refilled each time, and callers get a
     * copy, so a later request does not change a map already handed out.
     */
    private val mPartMap: HashMap<String, RequestBody> = HashMap()


    private fun arrangePartMap(upload: Triple<File, ImageUploadDetail, Int>): Map<String, RequestBody> {
        mPartMap.clear()
        // A null imageFolder still sends the path field, with an empty value.
        mPartMap[PATH] = createRequestBody(upload.second.imageFolder ?: "")
        // Joins the Triple's Int and the file name, so 3 and "a.jpg" give "3/a.jpg".
        mPartMap[NAME] = createRequestBody(upload.third.toString() + "/" + upload.first.name)
        mPartMap[BUCKET] = createRequestBody(upload.second.bucket.toString())
        return mPartMap.toMap()
    }

    override fun execute(request: Request): Observable<ImageComplaintUploadResponse> {

        return csApi.customerComplaintUpload(
            request.upload.second.url,
            arrangePartMap(request.upload),
            request.mPartFile,
        )
            // Offers a retry dialog when the host can't be resolved; other errors pass through.
            .retryWhen { errors ->
                errors.flatMap {
                    // If the retry dialog's stream emits, the upload is subscribed to again; any
                    // other error ends the chain.
                    if (it is UnknownHostException) {
                        apiHandler.triggerRetryDialog().toObservable()
                    } else {
                        Observable.error(it)
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .map {
                // A reply that maps but reports IsSuccess false is thrown, so it reaches the error
                // handlers below.
                if (it.IsSuccess) {
                    it
                } else {
                    throw IllegalStateException("Image complaint upload did not succeed")
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { apiHandler.handleError(it) }
            // Shows the loader on subscribe and hides it on a result, an error or termination.
            .compose { observable ->
                observable
                    .doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
                    .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            }
    }

    private fun createRequestBody(value: String): RequestBody {
        return value.toRequestBody(MULTIPART_FORM_DATA.toMediaType())
    }

    /**
     * upload carries the file, its detail and the folder number; mPartFile is built by the caller
     * and sent as is.
     */
    data class Request(
        val upload: Triple<File, ImageUploadDetail, Int>,
        val mPartFile: MultipartBody.Part
    )

    companion object {
        private const val MULTIPART_FORM_DATA = "multipart/form-data"
        private const val PATH: String = "path"
        private const val NAME: String = "name"
        private const val BUCKET: String = "bucketType"
    }

}
