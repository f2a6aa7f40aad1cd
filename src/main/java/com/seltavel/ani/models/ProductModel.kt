/*
 * Describes one product by name, image, link, code and several prices, all as mutable properties.
 */
package com.seltavel.ani.models

data class ProductModel(var Name:String,
                        var Image:String,
                        var Link:String,
                        var ProductCode:String,
                        var OldPrice:Double,
                        var OldPriceWithTax:Double,
                        var Price:Double,
                        var TotalPrice:Double,
                        var CustomFields:List<CustomFieldsModel>?,
                        var ProductId:Int
                        )
