/*
 * Builds JSON request bodies for product-widget queries and tracking events, and parses JSON array
 * responses into product lists or product codes. Every request starts from baseRequest, which adds
 * the API key, device identifier, country code and platform type. Event requests go through
 * baseEventRequest, which adds the event name, customer identifier and cargo price. Widget
 * requests go through productRequest, which appends product lists, filters and the rule. The
 * mutable fields are read each time a request is built, so changing them only affects requests
 * built afterwards.
 */
package com.seltavel.ani

import com.seltavel.ani.models.CustomFieldsModel
import com.seltavel.ani.models.EntryModel
import com.seltavel.ani.models.ProductModel
import com.seltavel.ani.models.RuleModel
import com.seltavel.ani.models.SeenProduct
import org.json.JSONArray
import org.json.JSONObject

class JsonMapper(private val apiKey: String, private val deviceIdentifier: String) {
    /**
     * Read only by baseEventRequest, so it is never sent on widget requests; when non-null it goes
     * out as CsCargoCampaignMinPrice.
     */
    var cargoPrice: Double? = null
    /**
     * Omitted from every request while null, because baseRequest adds it with putOpt.
     */
    var countryCode: String? = null
    /**
     * Sent only on event requests, and only when neither null nor empty.
     */
    var customerIdentifier: String? = null

    /**
     * Sent as PlatformType on every request; it cannot change at runtime.
     */
    private val platformType = 3

    /**
     * Both lists are sent as strings produced by Kotlin's List.toString, not as JSON arrays. For
     * example, listOf("A", "B") goes out as the string "[A, B]".
     */
    fun cartEventRequest(
        productCodes: List<String>,
        quantities: List<Int>
    ): String {
        return baseEventRequest(Ani.Event.CartEvent.name)
            .put("ProductCodeList", "$productCodes")
            .put("QuantityList", "$quantities")
            .toString()
    }

    /**
     * Sends the same widget name as recommendedProducts, but always sets DisableCatFilter to true
     * and can carry an exclusion list. It sends no IsSameDay.
     */
    fun collaborativeRecommendedProducts(
        productCodes: List<String>,
        productCode: String,
        productCount: Int,
        customFilters: Map<String, List<Int>>?,
        rule: RuleModel?,
        justProductCode: Boolean,
        excludeProductCodeList: List<String>? = null
    ): String {
        return productRequest(
            Ani.Widget.SimilarProducts.name,
            productCodes,
            productCode,
            productCount,
            customFilters = customFilters,
            rule = rule,
            justProductCode = justProductCode,
            disableCatFilter = true,
            excludeProductCodeList = excludeProductCodeList
        )
    }

    /**
     * No single product code and no custom filters are sent, so ProductCode and CustomFilters are
     * absent from the body.
     */
    fun lastVisitProducts(
        productCodes: List<String>,
        productCount: Int,
        rule: RuleModel?,
        justProductCode: Boolean
    ): String {
        return productRequest(
            Ani.Widget.LastVisitProducts.name,
            productCodes,
            productCode = null,
            productCount = productCount,
            customFilters = null,
            rule = rule,
            justProductCode = justProductCode
        )
    }

    /**
     * When sourceProductCode is null, JSONObject.put removes the key, so SourceProductCode is
     * simply absent.
     */
    fun productClickEventRequest(
        productCode: String,
        link: String,
        widgetName: String,
        sequence: Int,
        sourceProductCode: String?
    ): String {
        return baseEventRequest(Ani.Event.ProductClickEvent.name)
            .put("ProductCode", productCode)
            .put("Link", link)
            .put("WidgetName", widgetName)
            .put("Sequence", sequence)
            .put("SourceProductCode", sourceProductCode)
            .toString()
    }

    /**
     * Expects a top-level array of objects and keeps only non-empty ProductCode values; optString
     * yields "" for a missing key, so such items are skipped. For example,
     * [{"ProductCode":"A"},{}] gives ["A"]. An empty string returns null, while "[]" returns an
     * empty list. Malformed JSON or a non-object element throws.
     */
    fun productCodeMapper(rawResponse: String): ArrayList<String>? {
        if (rawResponse.isNotEmpty()) {
            val result = ArrayList<String>()
            val json = JSONArray(rawResponse)
            val size = json.length()
            for (i in 0 until size) {
                val model = json[i] as JSONObject
                val productCode = model.optString("ProductCode")
                if (productCode.isNotEmpty()) {
                    result.add(productCode)
                }
            }

            return result
        }


        return null
    }

    /**
     * Uses the same event name as productSeenEventRequest but carries a batch of code/sequence
     * pairs. SourceType is the enum ordinal, so reordering Ani.SourceType constants changes the
     * values sent.
     */
    fun productDetailSeenEvent(
        seenProductList: List<SeenProduct>,
        sourceType: Ani.SourceType,
        widgetName: String,
        sourceProductCode: String?
    ): String {
        return baseEventRequest(Ani.Event.ProductSeenEvent.name)
            .put("SeenProductList", putSeenProductList(seenProductList))
            .put("SourceType", sourceType.ordinal)
            .put("WidgetName", widgetName)
            .put("SourceProductCode", sourceProductCode)
            .toString()
    }


    /**
     * Missing fields do not fail: optString gives "", optDouble gives NaN and optInt gives 0.
     * CustomFields stays null when the key is absent and becomes an empty list when the array is
     * empty. An empty input string returns null.
     */
    fun productMapper(rawResponse: String): ArrayList<ProductModel>? {
        if (rawResponse.isNotEmpty()) {
            val result = ArrayList<ProductModel>()
            val json = JSONArray(rawResponse)
            val size = json.length()
            for (i in 0 until size) {
                val model = json[i] as JSONObject
                val customFieldArray = model.optJSONArray("CustomFields")
                var customFields: ArrayList<CustomFieldsModel>? = null
                if (customFieldArray != null) {
                    customFields = arrayListOf()
                    val size2 = customFieldArray.length()
                    for (j in 0 until size2) {
                        // Name and Value are read with getString, so a custom field missing either
                        // one throws and aborts the whole parse.
                        val customField = customFieldArray.get(j) as JSONObject
                        customFields.add(
                            CustomFieldsModel(
                                customField.getString("Name"),
                                customField.getString("Value")
                            )
                        )
                    }
                }

                // Arguments are positional, so their order must follow the ProductModel
                // constructor.
                result.add(
                    ProductModel(
                        model.optString("Name"),
                        model.optString("Image"),
                        model.optString("Link"),
                        model.optString("ProductCode"),
                        model.optDouble("OldPrice"),
                        model.optDouble("OldPriceWithTax"),
                        model.optDouble("Price"),
                        model.optDouble("TotalPrice"),
                        customFields,
                        model.optInt("ProductId")
                    )
                )
            }
            return result
        }
        return null
    }

    /**
     * EntryList and TagIds are always present, as arrays that may be empty.
     */
    fun productSeenEventRequest(
        productCode: String,
        sourceType: Ani.SourceType,
        entryList:List<EntryModel>,
        tagIds: List<Int>
    ): String {
        return baseEventRequest(Ani.Event.ProductSeenEvent.name)
            .put("ProductCode", productCode)
            .put("EntryList", putEntryList(entryList))
            .put("TagIds", putTagIds(tagIds))
            .put("SourceType", sourceType.ordinal)
            .toString()
    }


    /**
     * putEntryList and putTagIds never return null, so putOpt still writes both keys; a null list
     * becomes an empty array.
     */
    fun productViewEventRequest(
        productCode: String,
        stockAmount: Int,
        sourceType: Ani.SourceType,
        entryList: List<EntryModel>?,
        tagIds: List<Int>?
    ): String {
        return baseEventRequest(Ani.Event.ProductViewEvent.name)
            .put("ProductCode", productCode)
            .put("Stock", stockAmount)
            .putOpt("EntryList", putEntryList(entryList))
            .putOpt("TagIds", putTagIds(tagIds))
            .put("SourceType", sourceType.ordinal)
            .toString()
    }


    /**
     * ProductCodeList is sent as a List.toString string, as in cartEventRequest. sourceTypes are
     * attached to entries by index inside putEntryList.
     */
    fun purchaseEventRequest(
        productCodes: List<String>,
        orderId: Int, entryList: List<EntryModel>?,
        tagIds: List<Int>?,
        sourceTypes: List<Int>?,
    ): String {
        return baseEventRequest(Ani.Event.PurchaseEvent.name)
            .put("ProductCodeList", "$productCodes")
            .put("OrderId", orderId)
            .putOpt("EntryList", putEntryList(entryList, sourceTypes))
            .putOpt("TagIds", putTagIds(tagIds))
            .toString()
    }

    /**
     * Because productRequest always builds an exclusion array, ExcludeProductCodeList is still
     * sent here, as an empty array.
     */
    fun recommendedProducts(
        productCodes: List<String>,
        productCode: String,
        productCount: Int,
        customFilters: Map<String, List<Int>>?,
        rule: RuleModel?,
        justProductCode: Boolean,
        isSameDay: Boolean?
    ): String {
        return productRequest(
            Ani.Widget.SimilarProducts.name,
            productCodes,
            productCode,
            productCount,
            customFilters = customFilters,
            rule = rule,
            justProductCode = justProductCode,
            isSameDay = isSameDay
        )
    }

    fun similarToLastVisitProducts(
        productCodes: List<String>,
        productCount: Int,
        customFilters: Map<String, List<Int>>?,
        rule: RuleModel?,
        justProductCode: Boolean
    ): String {
        return productRequest(
            Ani.Widget.SimilarToLastVisitProducts.name,
            productCodes,
            productCode = null,
            productCount = productCount,
            customFilters = customFilters,
            rule = rule,
            justProductCode = justProductCode
        )
    }

    /**
     * The body contains only the base and event fields; the logout request below is built the same
     * way.
     */
    fun loginEventRequest(): String {
        return baseEventRequest(Ani.Event.LoginEvent.name).toString()
    }

    fun logoutEventRequest(): String {
        return baseEventRequest(Ani.Event.LogoutEvent.name).toString()
    }

    /**
     * A null list yields an empty array rather than null.
     */
    private fun putTagIds(list: List<Int>?): JSONArray {
        val entryTagIdsArray = JSONArray()
        list?.let {
            for (id in it) {
                entryTagIdsArray.put(id)
            }
        }
        return entryTagIdsArray
    }

    private fun putSeenProductList(list: List<SeenProduct>?): JSONArray {
        val seenProductList = JSONArray()
        list?.let {
            for (model in it) {
                val entryObj = JSONObject()
                entryObj.put("ProductCode", model.productCode)
                entryObj.put("Sequence", model.sequence)
                seenProductList.put(entryObj)
            }
        }
        return seenProductList
    }

    /**
     * The entry at index i takes sourceTypes[i]. For example, with three entries and sourceTypes
     * [1, 2], the third entry gets a null value, which put turns into no SourceType key at all.
     * When sourceTypes is null, no entry gets the key.
     */
    private fun putEntryList(list: List<EntryModel>?, sourceTypes: List<Int>? = null): JSONArray {
        val entryList = JSONArray()
        list?.let {
            for (i in it.indices) {
                val model = it[i]
                val entryObj = JSONObject()
                entryObj.put("Id", model.id)
                entryObj.put("Sequence", model.sequence)
                entryObj.put("Revenue", model.revenue)
                // DynamicUrlId is added only when present, converted with toInt.
                model.dynamicUrlId?.let { id -> entryObj.put("DynamicUrlId", id.toInt()) }
                val sourceType = sourceTypes?.getOrNull(i)
                if (sourceTypes != null) entryObj.put("SourceType", sourceType)
                entryList.put(entryObj)
            }
        }
        return entryList
    }

    /**
     * Shared builder for every widget request. The product list, exclusion list and count are
     * always written, even when the lists are empty.
     */
    private fun productRequest(
        widgetName: String,
        productCodeList: List<String>,
        productCode: String?,
        productCount: Int,
        customFilters: Map<String, List<Int>>?,
        rule: RuleModel?,
        justProductCode: Boolean,
        disableCatFilter: Boolean? = null,
        excludeProductCodeList: List<String>? = null,
        isSameDay: Boolean? = null
    ): String {
        val json = baseWidgetRequest(widgetName)
        val productCodeListJson = JSONArray()
        val excludeProductCodeListJson = JSONArray()
        for (item in productCodeList) {
            productCodeListJson.put(item)
        }

        if (excludeProductCodeList != null) {
            for (item in excludeProductCodeList) {
                excludeProductCodeListJson.put(item)
            }
        }

        // putOpt drops ProductCode, DisableCatFilter and IsSameDay when they are null.
        // JustProductCode carries the negation of the argument, so true in gives false in the
        // JSON.
        json
            .putOpt("ProductCode", productCode)
            .putOpt("ProductCodeList", productCodeListJson)
            .putOpt("ProductCount", productCount)
            .putOpt("JustProductCode", !justProductCode)
            .putOpt("DisableCatFilter", disableCatFilter)
            .putOpt("ExcludeProductCodeList", excludeProductCodeListJson)
            .putOpt("IsSameDay", isSameDay)
        // Each filter key maps to an int array. For example, {"color": [1, 2]} becomes
        // "CustomFilters":{"color":[1,2]}. An empty map still sends {}.
        customFilters?.let { map ->
            val jsonFilters = JSONObject()
            for (entry in map) {
                val filtersJson = JSONArray()
                for (item in entry.value) {
                    filtersJson.put(item)
                }
                jsonFilters.put(entry.key, filtersJson)
            }
            json.putOpt("CustomFilters", jsonFilters)
        }
        // Rule is sent whenever a rule is given, even if both sub-lists are null, in which case it
        // is {}.
        rule?.let {
            val jsonRule = JSONObject()
            // ruleIdentities
            rule.ruleIdentities?.let { ruleIdentities ->
                val ruleIdentitiesJson = JSONArray()
                for (identity in ruleIdentities) {
                    val identityJson = JSONObject()
                    val identityValuesJson = JSONArray()
                    // fieldName is omitted when null, but identityList is always written, as an
                    // empty array when the source list is null.
                    identityJson.putOpt("fieldName", identity.fieldName)
                    identity.identityList?.let { identityValues -> // Nullable
                        for (item in identityValues) {
                            identityValuesJson.put(item)
                        }
                    }
                    identityJson.putOpt("identityList", identityValuesJson)
                    ruleIdentitiesJson.put(identityJson)
                }
                jsonRule.putOpt("ruleIdentities", ruleIdentitiesJson)
            }

            // Variables
            rule.variables?.let {
                val variablesJson = JSONArray()
                for (identity in it) {
                    val identityJson = JSONObject()
                    // A null name or value leaves that key out of the variable object.
                    identityJson.putOpt("name", identity.name)
                    identityJson.putOpt("value", identity.value)
                    variablesJson.put(identityJson)
                }
                jsonRule.putOpt("variables", variablesJson)
            }

            json.putOpt("Rule", jsonRule)
        }

        return json.toString()
    }

    /**
     * Widget requests get WidgetName but none of the event-only fields.
     */
    private fun baseWidgetRequest(widgetName: String): JSONObject {
        return baseRequest().put("WidgetName", widgetName)
    }

    /**
     * ApiKey and Identifier are always present, while CountryCode is omitted when null.
     */
    private fun baseRequest(): JSONObject {
        return JSONObject()
            .put("ApiKey", apiKey)
            .put("Identifier", deviceIdentifier)
            .putOpt("CountryCode", countryCode)
            .putOpt("PlatformType", platformType)
    }

    /**
     * The event-specific keys are added on top of baseRequest's common fields.
     */
    private fun baseEventRequest(eventName: String): JSONObject {
        val request = baseRequest().put("EventName", eventName)
        // An empty identifier is treated the same as null and is not sent.
        if (!customerIdentifier.isNullOrEmpty()) request.put("CustomerIdentifier", customerIdentifier)
        // A NaN or infinite cargoPrice makes putOpt throw a JSONException, which fails the whole
        // event request.
        if (cargoPrice != null) request.putOpt("CsCargoCampaignMinPrice", cargoPrice)
        return request
    }
}
