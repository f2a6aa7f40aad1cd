package com.rallemex.rallemex.network.model

import android.os.Bundle
import androidx.navigation.NavArgs
import com.seltavel.codex.models.SavedCreditCard

/**
 * Arguments of the card edit screen: the saved card to rename, under the key "cardModel" of the
 * navigation graph. The key is required.
 */
data class CardModel(val cardModel: SavedCreditCard) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("cardModel", cardModel) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardModel {
            bundle.classLoader = CardModel::class.java.classLoader
            require(bundle.containsKey("cardModel")) {
                "Required argument \"cardModel\" is missing and does not have an android:defaultValue"
            }
            val card: SavedCreditCard = bundle.getParcelable("cardModel")
                ?: throw IllegalArgumentException("Argument \"cardModel\" is marked as non-null but was passed a null value.")
            return CardModel(card)
        }
    }
}
