/*
 * Analytics middleware that rewrites each event before passing it down the chain. For identify
 * events it rebuilds the traits so only a fixed list of keys remains, each value copied from the
 * original traits. For any event that has integrations, it replaces them with a copy that lacks
 * the session id entry. The chain then proceeds with the possibly changed payload.
 */
package unnamed;

import com.segment.analytics.integrations.IdentifyPayload;
import com.segment.analytics.integrations.BasePayload;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class SegmentIdentifyPlugin implements com.segment.analytics.Middleware {
   @Override
   public void intercept(com.segment.analytics.Middleware.Chain chain) {
      Intrinsics.checkNotNull(chain);
      BasePayload payload = chain.payload();
      if (payload.type() == BasePayload.Type.identify) {
         IdentifyPayload identifyPayload = (IdentifyPayload)payload;
         com.segment.analytics.ValueMap identifyTraits = identifyPayload.traits();
         Intrinsics.checkNotNullExpressionValue(identifyTraits, "identifyPayload.traits()");
         // Every listed key is put even when the original traits lack it, so a missing key is
         // stored with a null value; traits outside the list are dropped.
         Map<String, Object> traits = new com.segment.analytics.ValueMap();
         traits.put("customer_id", identifyTraits.get("customer_id"));
         traits.put("customer_partition_id", identifyTraits.get("customer_partition_id"));
         traits.put("is_active", identifyTraits.get("is_active"));
         traits.put("membership_plan", identifyTraits.get("membership_plan"));
         traits.put("flowers_subscription_status", identifyTraits.get("flowers_subscription_status"));
         traits.put("has_active_reminder_service", identifyTraits.get("has_active_reminder_service"));
         traits.put("has_registered_active_credit_card", identifyTraits.get("has_registered_active_credit_card"));
         traits.put("has_wallet", identifyTraits.get("has_wallet"));
         traits.put("wallet_balance", identifyTraits.get("wallet_balance"));
         traits.put("membership_type", identifyTraits.get("membership_type"));
         traits.put("company_name", identifyTraits.get("company_name"));
         traits.put("registration_channel", identifyTraits.get("registration_channel"));
         traits.put("created_at_historical", identifyTraits.get("created_at_historical"));
         traits.put("receiver_country", identifyTraits.get("receiver_country"));
         traits.put("currency", identifyTraits.get("currency"));
         traits.put("language", identifyTraits.get("language"));
         traits.put("permission_update_channel", identifyTraits.get("permission_update_channel"));
         traits.put("available_coupons", identifyTraits.get("available_coupons"));
         traits.put("customer_class", identifyTraits.get("customer_class"));
         traits.put("opt_in_email", identifyTraits.get("opt_in_email"));
         traits.put("opt_in_sms", identifyTraits.get("opt_in_sms"));
         traits.put("opt_in_phone", identifyTraits.get("opt_in_phone"));
         traits.put("opt_out_parents_day_sms_email", identifyTraits.get("opt_out_parents_day_sms_email"));
         // The rebuilt payload replaces the local reference, so the integrations step and proceed
         // both see the filtered traits.
         payload = identifyPayload.toBuilder().traits(traits).build();
      }

      com.segment.analytics.ValueMap integrations = payload.integrations();
      if (integrations != null) {
         // The removal happens on a mutable copy, and the copy then replaces the integrations
         // entry in the payload.
         Map integrationsMap = MapsKt.toMutableMap(integrations);
         integrationsMap.remove("session_id");
         Intrinsics.checkNotNullExpressionValue(payload, "payload");
         payload.put("integrations", integrationsMap);
      }

      // Proceeds for every event type, whether the payload was changed or not.
      chain.proceed(payload);
   }
}
