/*
 * Request holder for a file, a product number and a cart flag; it has no annotations, so a Gson
 * serializer writes the keys isCart, file and product.
 */
package com.seltavel.codex.models;

public class PersRequestModel
{
    private boolean isCart;
    private String file;
    private int product;

    public PersRequestModel(String file, int product, boolean isCart)
    {
        this.file = file;
        this.product = product;
        this.isCart = isCart;
    }
}
