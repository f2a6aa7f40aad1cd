package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.model.BaseResult
import com.rallemex.rallemex.network.usecases.collection.CollectionAddProductUseCase
import com.rallemex.rallemex.network.usecases.favorite.FavoriteProductsGetUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel

/**
 * Backs the sheet that adds favourite products to a collection: pages through the customer's
 * favourites (those not yet in the collection come from the server marked as such) and adds a
 * picked product to the collection.
 */
class CollectionAddNewProductViewModel(
    private val favoriteProductsGetUseCase: FavoriteProductsGetUseCase,
    private val collectionAddProductUseCase: CollectionAddProductUseCase
) : CSViewModel() {

    private var collectionId: String = ""

    private val productsData = MutableLiveData<FavoriteProductsGetUseCase.Result>()
    private val products: LiveData<FavoriteProductsGetUseCase.Result> = productsData.toLiveData()

    private val addData = MutableLiveData<BaseResult>()
    private val added: LiveData<BaseResult> = addData.toSingleEvent()

    fun setCollectionId(collectionGuid: String) {
        collectionId = collectionGuid
    }

    fun productsResult(): LiveData<FavoriteProductsGetUseCase.Result> = products

    fun addResult(): LiveData<BaseResult> = added

    /**
     * Loads one page of favourites for the collection set by setCollectionId.
     */
    fun loadProducts(page: Int) {
        attach(
            favoriteProductsGetUseCase.execute(
                FavoriteProductsGetUseCase.Request(page, collectionId)
            ) { result -> productsData.setThreadingValue(result) }
        )
    }

    fun addProductToCollection(collectionGuid: String, productId: Int) {
        attach(
            collectionAddProductUseCase.execute(
                CollectionAddProductUseCase.Request(collectionGuid, productId)
            ) { result -> addData.setThreadingValue(result) }
        )
    }
}
