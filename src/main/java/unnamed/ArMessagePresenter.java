/*
 * Sends message and country requests through the API and passes each decoded response to the
 * attached view. Each public call builds a RequestBuilder with loading skipped and a
 * method-reference callback. That callback then forwards the result to the matching view method.
 * postMessage fills a shared map of multipart text parts, so the map always holds the parts of the
 * most recent post.
 */
package unnamed;

import com.seltavel.codex.apis.Api;
import com.seltavel.codex.models.ArMessageDetail;
import com.seltavel.codex.models.ArMessageUpdateModel;
import com.seltavel.codex.models.ArMessageViewModel;
import com.seltavel.codex.models.CountriesViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ArMessagePresenter extends Basepresenter<ArMessageView> {
    public final Api api;

    public ArMessagePresenter(Api api) {
        this.api = api;
        requestBodies = new HashMap<>();
    }

    /**
     * Shared by every postMessage call. It is cleared and refilled each time, so a later call
     * replaces the parts of an earlier one.
     */
    public Map<String, RequestBody> requestBodies;

    public void postMessage(File file, String phone, int countryId, String token, int dataType) {

        // Clearing first drops parts left over from an earlier post, so only these four text keys
        // and the file part are sent.
        requestBodies.clear();
        requestBodies.put("OrderProductToken", toTextBody(token));
        requestBodies.put("DataType", toTextBody(String.valueOf(dataType)));
        requestBodies.put("Phone", toTextBody(phone));
        requestBodies.put("phoneCountryId", toTextBody(String.valueOf(countryId)));

        // The file goes in its own part named "file", with the file's own name as its filename.
        RequestBody surveyBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part surveyPart = MultipartBody.Part.createFormData("file", file.getName(), surveyBody);

        new RequestBuilder(api.arPostMessagePost(requestBodies, surveyPart))
                .setCallback(this::onMessagePosted)
                .setSkipLoading(true)
                .execute();
    }

    public void updateMessage(ArMessageUpdateModel model) {
        new RequestBuilder(api.arUpdateDigitalMessagePut(model))
                .setCallback(this::onMessageUpdated)
                .setSkipLoading(true)
                .execute();
    }

    /**
     * Wraps plain text as a part body, using the same multipart media type as the file part.
     */
    public final RequestBody toTextBody(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    public void deleteMessage(String token) {
        new RequestBuilder(api.arDeleteDigitalMessageDelete(token))
                .setCallback(this::onMessageDeleted)
                .setSkipLoading(true)
                .execute();
    }

    public void loadCountries() {
        new RequestBuilder(api.commonCountriesGet())
                .setCallback(this::onCountriesLoaded)
                .setSkipLoading(true)
                .execute();
    }

    private void onMessageUpdated(ArMessageViewModel viewModel) {
        getView().updateArMessage(viewModel);
    }

    /**
     * A delete response is shown through showArMessage; there is no separate removal call on the
     * view.
     */
    private void onMessageDeleted(ArMessageViewModel viewModel) {
        getView().showArMessage(viewModel);
    }

    private void onCountriesLoaded(CountriesViewModel viewModel) {
        getView().showCountries(viewModel.getCountries());
    }

    private void onMessagePosted(ArMessageDetail arMessageDetail) {
        getView().showMessageDetail(arMessageDetail);
    }
}
