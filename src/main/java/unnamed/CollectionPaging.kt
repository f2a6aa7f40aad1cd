package unnamed

/**
 * Paging of the collection list in the add-to-collection sheet: the page asked for next, whether
 * the last page has arrived, the page size (null lets the server choose) and the sort type that
 * every load and toggle request of the sheet carries.
 */
class CollectionPaging {
    private var page = 1
    private var lastPage = false
    private var pageSize: Int? = null
    private var sortType = 0

    fun getPage(): Int = page

    fun setPage(page: Int) {
        this.page = page
    }

    fun isLastPage(): Boolean = lastPage

    fun updateLastPage(isLastPage: Boolean) {
        lastPage = isLastPage
    }

    fun getPageSize(): Int? = pageSize

    fun getSortType(): Int = sortType

    fun setSortType(sortType: Int) {
        this.sortType = sortType
    }
}
