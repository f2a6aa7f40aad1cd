/*
 * Holds a product canvas model and gives the UI its print size, position, templates and image
 * URIs, then turns the user's layers into one picture sent to a personalization endpoint.
 * setCanvasModel must run before any other member that reads canvasModel. generateExportImage
 * draws copies of the template, text and image entities onto a white bitmap, center-crops it,
 * encodes it as Base64 PNG and posts it with the product type and country. A successful reply is
 * stored, and buildPersonalizedImage later turns its preview and print URLs into a
 * PersonalizedImage attached to the cart item.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.PersRequestModel
import com.seltavel.codex.models.PersResponseItemModel
import com.seltavel.codex.models.PersResponseModel
import com.seltavel.codex.models.PersonalizedImage
import com.seltavel.codex.models.PreviewImages
import com.seltavel.codex.models.ProductCanvasViewModel
import com.seltavel.codex.models.Templates
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CanvasViewModel(private val api: Api,
private val spHelper: CountryAndLanguagePreferences) : CoreViewModel() {

    /**
     * Declared lateinit, so reading it before setCanvasModel throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var canvasModel: ProductCanvasViewModel
    /**
     * Stays null until an export succeeds, so buildPersonalizedImage called earlier gives empty
     * preview and print lists.
     */
    private var persResponse: PersResponseModel? = null
    /**
     * One paint is shared by every entity draw; bitmap filtering and anti-aliasing smooth layers
     * scaled to the export size.
     */
    private val paint: Paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
    private val persResponseItems = MutableLiveData<List<PersResponseItemModel>>()
    /**
     * Set to true when the model has templates and to false when it has none.
     */
    private val emptyTemplates = MutableLiveData<Boolean>()

    /**
     * A missing print width or height falls back to 0.0.
     */
    fun getCanvasSize(): Pair<Double, Double> {
        val width = canvasModel.printWidth ?: 0.0
        val height = canvasModel.printHeight ?: 0.0
        return Pair(width, height)
    }

    fun getCanvasPosition(): Pair<Double, Double> {
        val x = canvasModel.canvasLeft ?: 0.0
        val y = canvasModel.canvasTop ?: 0.0
        return Pair(x, y)
    }

    fun getPersResponseItemsLiveData() = persResponseItems

    /**
     * Each stored URL is copied into a new PreviewImages; the result is also set on the cart item
     * when one exists.
     */
    fun buildPersonalizedImage(): PersonalizedImage {
        val previewImages = persResponse?.previewImages ?: emptyList()
        val previewImageModelArray = previewImages.map {
            PreviewImages().apply {
                url = it.url
            }
        }
        val printImages = persResponse?.printImages ?: emptyList()
        val printImageModelArray = printImages.map {
            PreviewImages().apply {
                url = it.url
            }
        }
        return PersonalizedImage().apply {
            setPrintImages(printImageModelArray)
            this.previewImages = previewImageModelArray
            setProductDetailValueId(canvasModel.productDetailValueId)
        }.also {
            CartHolder.instance.cartItem?.personalizedImage = it
        }
    }

    fun setCanvasModel(canvasModel: ProductCanvasViewModel) {
        this.canvasModel = canvasModel
        updateTemplatesEnabled()
    }

    /**
     * Before publishing, every template is marked unselected, so each new model starts with no
     * template chosen.
     */
    fun updateTemplatesEnabled() {
        val hasItems = !canvasModel.templates.isNullOrEmpty()
        if (hasItems) {
            canvasModel.templates.orEmpty().forEach {
                it.isSelected = false
            }
            emptyTemplates.setValue(true)
        } else {
            emptyTemplates.setValue(false)
        }
    }

    fun getEmptyTemplatesLiveData() = emptyTemplates

    fun getTemplates() : List<Templates> {
        return canvasModel.templates.orEmpty()
    }

    /**
     * exportView holds frame width, frame height, crop width and crop height, in that order.
     */
    fun generateExportImage(
        exportView: IntArray,
        templateEntity: TemplateEntity?,
        entities: List<Entity>,
        fontProvider: FontProvider,
        alignment: Int
    ) {
        launchAsync(true) {
            val canvasBitmap = Bitmap.createBitmap(exportView[0], exportView[1], Bitmap.Config.ARGB_8888)
            canvasBitmap.eraseColor(Color.WHITE)
            val canvas = Canvas(canvasBitmap)

            // The template is drawn first so that later layers cover it, and entities are drawn in
            // list order, so later ones cover earlier ones. Entities that are neither text nor
            // image are skipped.
            templateEntity?.let {
                val tempCopy = createTemplateEntity(exportView, it)
                drawAfterRelease(tempCopy, canvas)
            }
            entities.forEach {
                when (it) {
                    is TextEntity -> {
                        val copy = createTextEntity(exportView, fontProvider, it, alignment)
                        drawAfterRelease(copy, canvas)
                    }
                    is ImageEntity -> {
                        val copy = createImageEntity(exportView, it)
                        drawAfterRelease(copy, canvas)
                    }
                }
            }

            val bitmapEncodedString = withContext(Dispatchers.IO) {
                val frameWidth = exportView[0]
                val frameHeight = exportView[1]
                val cropWidth = exportView[2]
                val cropHeight = exportView[3]

                // Example: a 1000x800 frame with a 600x600 crop gives offsets 200 and 100. Integer
                // division rounds odd differences down, and a crop larger than the frame gives a
                // negative offset, which createBitmap rejects.
                val xOffset = (frameWidth - cropWidth) / 2 // Horizontal center
                val yOffset = (frameHeight - cropHeight) / 2 // Vertical center

                // Crop the bitmap from the center
                val mutableCroppedBitmap = Bitmap.createBitmap(canvasBitmap, xOffset, yOffset, cropWidth, cropHeight, null, true)
                // The full frame is recycled once the crop exists, because only the crop is
                // encoded.
                if(!canvasBitmap.isRecycled){
                    canvasBitmap.recycle()
                }
                val outputStream = ByteArrayOutputStream()
                // PNG is lossless, so the quality value of 100 has no effect on it.
                mutableCroppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                val encodedString = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
                mutableCroppedBitmap.recycle()
                encodedString
            }

            // A missing product type is sent as 0.
            val persRequest = PersRequestModel(bitmapEncodedString, canvasModel.productType ?: 0, true)
            val persCallOrError =
                api.persPost(spHelper.getCountryAndLanguage().getCountryShort(), persRequest).awaitResult()
            // On any other status nothing is stored or posted, and persResponse keeps the reply
            // from the last successful export.
            if (persCallOrError.status == ResultStatus.SUCCESS) {
                persResponse = persCallOrError.data
                getPersResponseItemsLiveData().postValue(persCallOrError.data?.previewImages.orEmpty())
                delay(100)
            }
        }
    }

    /**
     * Each entity copy is drawn once and then released right away, before the next copy is built.
     */
    private suspend fun drawAfterRelease(imageEntity: Entity, canvas: Canvas) {
        withContext(Dispatchers.IO) {
            imageEntity.draw(canvas, paint)
            imageEntity.release()
        }
    }

    /**
     * Builds a new text entity from the same layer, sized to the frame width and height, with
     * textStyle carrying the alignment given to generateExportImage.
     */
    private suspend fun createTextEntity(
        canvasSize: IntArray,
        fontProvider: FontProvider,
        textEntity: TextEntity,
        textStyle: Int
    ): TextEntity {
        return withContext(Dispatchers.IO) {
            TextEntity(
                textEntity.layer,
                canvasSize[0],
                canvasSize[1],
                fontProvider,
                true,
                textStyle
            )
        }
    }

    /**
     * Decodes the template bitmap from its file path and passes all four frame and crop values,
     * unlike the text and image copies.
     */
    private suspend fun createTemplateEntity(
        canvasSize: IntArray,
        templateEntity: TemplateEntity
    ): TemplateEntity {
        return withContext(Dispatchers.IO) {
            TemplateEntity(
                templateEntity.layer,
                BitmapFactory.decodeFile(templateEntity.path),
                "",
                "",
                canvasSize[0],
                canvasSize[1],
                canvasSize[2],
                canvasSize[3]
            )
        }
    }

    /**
     * Decodes the picture through BitmapCache at frame size; this step runs on the Default
     * dispatcher rather than IO.
     */
    private suspend fun createImageEntity(
        canvasSize: IntArray,
        imageEntity: ImageEntity
    ): ImageEntity {
        return withContext(Dispatchers.Default) {
            val bitmap = BitmapCache.decodeFile2(imageEntity.path, canvasSize[0], canvasSize[1])
            ImageEntity(
                imageEntity.layer,
                bitmap,
                "",
                canvasSize[0],
                canvasSize[1],
                1,
                1
            )
        }
    }

    /**
     * A null or empty background URL returns null instead of being parsed.
     */
    fun getImageUri(): Uri? {
        var imageUlUri: Uri? = null
        if (!TextUtils.isEmpty(canvasModel.bgImageUrl)) {
            imageUlUri = Uri.parse(canvasModel.bgImageUrl)
        }
        return imageUlUri
    }

    /**
     * Same rule for the mask URL: null or empty returns null.
     */
    fun getThumbnailUri(): Uri? {
        var imageUlUri: Uri? = null
        if (!TextUtils.isEmpty(canvasModel.maskImageUrl)) {
            imageUlUri = Uri.parse(canvasModel.maskImageUrl)
        }
        return imageUlUri
    }
}
