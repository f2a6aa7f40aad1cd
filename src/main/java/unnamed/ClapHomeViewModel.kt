/*
 * Builds the home screen's row list from the clap home API and lets callers add a recent-products
 * section to it. getHome fetches asynchronously, fills rows in a fixed order on success, then
 * signals done. appendSections copies whatever rows currently holds and posts the extended list.
 * If appendSections runs before getHome finishes, it starts from an empty list, and a later
 * getHome replaces it.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.home.model.HomeSectionGlobal
import com.rallemex.lolaflora.R
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.ClapHomeRolesRow
import com.seltavel.codex.models.ClapHomeVideoRow
import com.seltavel.codex.models.ClapSectionRow

class ClapHomeViewModel(private val api: Api) : CoreViewModel() {
    private val rows = MutableLiveData<List<Any>>()
    private val doneSignal = MutableLiveData<Any>()
    val rowList: LiveData<List<Any>> = rows
    val done: LiveData<Any> = doneSignal

    fun getHome() {
        launchAsync {
            // Any non-success status leaves both rows and done untouched.
            api.clapHome().await().also { result ->
                if (result.status == ResultStatus.SUCCESS) {
                    result.data!!.apply {
                        // Rows go in this order: the roles row, the video row, the highlight link,
                        // then each section. Null or empty pieces are skipped.
                        val result = ArrayList<Any>()
                        roles?.takeIf { it.isNotEmpty() }?.run { result.add(ClapHomeRolesRow(this)) }
                        videos?.takeIf { it.isNotEmpty() }?.run { result.add(ClapHomeVideoRow(this)) }
                        highlightAuthorsLink?.takeIf { it.isNotEmpty() }?.let { result.add(it) }
                        sections?.takeIf { it.isNotEmpty() }?.run { result.addAll(this) }
                        rows.value = result
                        // Set after rows, so observers of done find the list already filled.
                        doneSignal.value = Any()
                    }
                }
            }
        }
    }

    fun appendSections(global: HomeSectionGlobal?) {
        ArrayList<Any>().also { result ->
            result.addAll(rows.value ?: emptyList())
            global?.list?.takeIf { it.isNotEmpty() }?.apply {
                // The header goes in only when the global list has items.
                result.add(ClapSectionRow(R.string.detail_recent_products))
                result.addAll(this)
            }
            // postValue applies later, so reading rows.value right after still returns the old
            // list.
            rows.postValue(result)
        }
    }

}
