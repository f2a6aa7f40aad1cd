/*
 * Splits the id out of a query, fetches the clap view from the api, and publishes only successful
 * results through clap, which re-emits mutableClap.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.ClapViewResponse

class ClapViewModel(private val api: Api) : CoreViewModel() {

    private val mutableClap = MutableLiveValue<ClapViewResponse>()
    val clap: LiveData<ClapViewResponse> = liveData { emitSource(mutableClap) }

    fun getView(query: String) {
        launchAsync(true) {
            // For "id=42" this gives "42"; a query without "=" throws, and any text after a second
            // "=" is dropped.
            val id = query.split("=")[1]
            val clapViewResult = api.clapView(id).await()

            if (clapViewResult.status == ResultStatus.SUCCESS) mutableClap.update(clapViewResult.data!!)
        }
    }
}
