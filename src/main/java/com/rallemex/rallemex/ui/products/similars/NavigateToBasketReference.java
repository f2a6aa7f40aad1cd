/*
 * Wraps the sheet's basket navigation as a no-argument function that the adapter can call without
 * holding a typed reference to the sheet.
 */
package com.rallemex.rallemex.ui.products.similars;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Function reference to SimilarProductsSheet.navigateProductDetailToBasket.
public final class NavigateToBasketReference extends FunctionReferenceImpl implements Function0 {
    public NavigateToBasketReference(Object receiver) {
        // Arity 0, the sheet as bound receiver, and the target method's name and JVM signature,
        // which takes nothing and returns void.
        super(0, receiver, SimilarProductsSheet.class, "navigateProductDetailToBasket", "navigateProductDetailToBasket()V", 0);
    }

    /**
     * Runs the navigation, then returns Unit to satisfy Function0.
     */
    @Override
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        ((SimilarProductsSheet) this.receiver).navigateProductDetailToBasket();
    }
}
