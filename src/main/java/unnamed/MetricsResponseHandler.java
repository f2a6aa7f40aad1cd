/*
 * Wraps another ResponseHandler. Before delegating, it records requestInfo.e() and the status code
 * on the recorder, plus the s24-derived length and type when each is non-null. recorder.e() runs
 * before the delegate, so it is reached even if the delegate then throws.
 */
package unnamed;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public class MetricsResponseHandler<T> implements ResponseHandler<T> {

  public final ResponseHandler<? extends T> delegate;
  public final sf6 requestInfo;
  public final r24 recorder;

  public MetricsResponseHandler(ResponseHandler<? extends T> delegate,
      sf6 requestInfo, r24 recorder) {
    this.delegate = delegate;
    this.requestInfo = requestInfo;
    this.recorder = recorder;
  }

  @Override
  public T handleResponse(HttpResponse response) throws IOException {
    recorder.v(requestInfo.e());
    recorder.n(response.getStatusLine().getStatusCode());

    Long responseContentLength = s24.a(response);
    if (responseContentLength != null) {
      recorder.s(responseContentLength);
    }

    String responseContentType = s24.b(response);
    if (responseContentType != null) {
      recorder.r(responseContentType);
    }

    recorder.e();
    return delegate.handleResponse(response);
  }
}
