/*
 * Reads a JSON response and keeps one redirect URL: paymentResource.redirectUrl when a
 * paymentResource object is present, otherwise agreementSetup.approvalUrl.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ApprovalLinkParser {

  public String redirectUrl;

  /**
   * Throws JSONException when the text cannot be parsed as a JSON object; a missing URL key falls
   * back to the empty-string default passed to optString.
   */
  public static ApprovalLinkParser parse(String json) throws JSONException {
    JSONObject obj = new JSONObject(json);
    ApprovalLinkParser approvalUrlParser = new ApprovalLinkParser();
    JSONObject subObj = obj.optJSONObject("paymentResource");
    if (subObj != null) {
      approvalUrlParser.setRedirectUrl(JsonHelper.optString(subObj, "redirectUrl", ""));
    } else {
      subObj = obj.optJSONObject("agreementSetup");
      approvalUrlParser.setRedirectUrl(JsonHelper.optString(subObj, "approvalUrl", ""));
    }
    return approvalUrlParser;
  }

  public String getRedirectUrl() {
    return redirectUrl;
  }

  public final void setRedirectUrl(String redirectUrl) {
    this.redirectUrl = redirectUrl;
  }
}
