/*
 * Holds a nullable list of RootFilter, so readers must handle null as well as empty.
 */
package com.rallemex.rallemex.network.model

data class FilterResponse(val list: List<RootFilter>?)
