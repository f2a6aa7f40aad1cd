/*
 * Builds the query map for product list or search requests. Deep link params whose keys are in the
 * allowed category key list go in first. Params derived from the selected filters come next and
 * overwrite any shared keys. Then keyword or url, an optional dv and page are set. Entries with an
 * empty key or value are dropped at the end.
 */
package com.rallemex.rallemex.network.usecases.products

import com.rallemex.rallemex.network.model.RootFilter
import com.seltavel.util.parseQueryParams

object ProductRequestBuilder {

    /**
     * A null applied or possible list counts as empty; for example, selected ids 3 and 7 give
     * "3,7".
     */
    private fun mapToCategoryIds(category: RootFilter.Category): String {
        return (category.appliedCategories ?: emptyList())
                .plus(category.possibleCategories ?: emptyList())
                .asSequence()
                .filter {
                    it.selected
                }
                .joinToString(",") { it.id.toString() }
    }

    private fun mapToChooseIds(choose: RootFilter.Choose): String {
        return choose.values
                .asSequence()
                .filter {
                    it.selected
                }
                .joinToString(",") { it.id.toString() }
    }

    private fun mapToQuery(list: List<RootFilter>): HashMap<String, String> {

        val map = hashMapOf<String, String>()

        // A Category replaces any earlier value for its queryParam, while Choose items sharing a
        // queryParam accumulate.
        list.forEach { item ->
            when (item) {
                is RootFilter.Category -> map[item.queryParam] = mapToCategoryIds(item)
                is RootFilter.CheckBox -> {
                    // An unchecked box adds nothing; a checked one writes "true".
                    if (item.isSelected) {
                        map[item.queryParam] = item.isSelected.toString()
                    }
                }
                is RootFilter.Choose -> {
                    val actualValue = map[item.queryParam] ?: ""
                    val newValue = mapToChooseIds(item)

                    // A comma is added only when both sides are non-empty: "" and "4" give "4",
                    // "4" and "9" give "4,9", and "4" and "" stay "4".
                    map[item.queryParam] = actualValue + (if (actualValue.isEmpty() || newValue.isEmpty()) "" else ",") + newValue
                }
                is RootFilter.Price -> {
                    val min = item.min
                    val max = item.max
                    // Bounds of zero or below are left out, and the keys are always "min" and
                    // "max" whatever queryParam says.
                    if (min > 0) map["min"] = min.toString()
                    if (max > 0) map["max"] = max.toString()
                }
            }
        }

        return map
    }

    /**
     * Build product request parameters
     *
     * @param isSearchMode                Is search mode
     * @param lastPath                    Search keyword or url path
     * @param queryParams                 Deep link url query params
     * @param selectedFilter              Selected filter items
     * @param page                        Page number
     * @param categoryQueryParams         Category filter query keys
     * @param dv                          dv param, sent in search mode
     */
    fun build(isSearchMode: Boolean, lastPath: String, queryParams: String, selectedFilter: List<RootFilter>, page: Int = 1, categoryQueryParams: List<String>, dv: Int? = null): Map<String, String> {
        val map: HashMap<String, String> = hashMapOf()

        //deeplink params
        val deepLinkUrlParamsMap = parseQueryParams(queryParams)

        //Add deep link category params
        val categoryQueryParamsMap = deepLinkUrlParamsMap.filter { categoryQueryParams.contains(it.key) }

        //Add selected filters
        val filtersQueryParamsMap = mapToQuery(selectedFilter)


        map.putAll(categoryQueryParamsMap)
        // Values from the filters win over deep link values with the same key.
        map.putAll(filtersQueryParamsMap)

        //lastPath
        if (isSearchMode) {
            map["keyword"] = lastPath
            dv?.let { map["dv"] = it.toString() }
        } else {
            map["url"] = lastPath
        }

        //page
        map["page"] = page.toString()

        // Removes, for example, a category with nothing selected (which maps to "") or an empty
        // lastPath.
        return map.filter { it.value.isNotEmpty() && it.key.isNotEmpty() }
    }
}
