/*
 * Payload for a track call that stores the event name and properties in the map it inherits from
 * BasePayload, under the keys "event" and "properties". The getters read those keys back.
 * TrackPayloadBuilder collects an event and properties and can be seeded from an existing payload
 * through toBuilder. buildPayload checks the event, replaces missing or empty properties with an
 * empty map, and then constructs the payload from the common fields it is given.
 */
package unnamed;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Payload of a track call: an event name and its properties.
 */
public class TrackPayload extends BasePayload {

    public TrackPayload(String userId, Date timestamp, Map<String, Object> context,
                        Map<String, Object> integrations, String messageId,
                        String anonymousId, String event, Map<String, Object> properties, boolean skippedCross) {
        super(PayloadType.track, userId, timestamp, context, integrations, messageId, anonymousId, skippedCross);
        // These keys must match the ones read by getEvent and getProperties.
        put("event", event);
        put("properties", properties);
    }

    /**
     * Returns the name of the track action.
     */
    public String getEvent() {
        return getString("event");
    }

    /**
     * Returns the properties of this track call.
     */
    public Properties getProperties() {
        // The stored map is returned wrapped as a Properties value map.
        return getValueMap("properties", Properties.class);
    }

    @Override
    public String toString() {
        // Only the event name is printed; properties are left out.
        return "TrackPayload{" +
                "event=\"" + getEvent() + "\"" +
                '}';
    }

    /**
     * Helper method to create an {@link TrackPayloadBuilder} from an existing
     * {@link TrackPayload} instance.
     */
    public TrackPayloadBuilder toBuilder() {
        return new TrackPayloadBuilder(this);
    }

    public static class TrackPayloadBuilder extends PayloadBuilder<TrackPayload, TrackPayloadBuilder> {
        public String event;
        public Map<String, Object> properties;

        public TrackPayloadBuilder() {
            super();
        }

        public TrackPayloadBuilder(TrackPayload payload) {
            super(payload);
            this.event = payload.getEvent();
            // The copied properties are the Properties view returned by getProperties.
            this.properties = payload.getProperties();
        }

        public TrackPayloadBuilder setEvent(String event) {
            // A null or empty event is rejected at once, not at build time.
            this.event = PayloadUtils.assertNotNullOrEmpty(event, "event");
            return this;
        }

        public TrackPayloadBuilder setProperties(Map<String, ?> properties) {
            PayloadUtils.assertNotNull(properties, "properties");
            // The map is copied into insertion order and made unmodifiable, so later changes to
            // the caller's map do not reach the payload.
            this.properties = Collections.unmodifiableMap(new LinkedHashMap<String, Object>(properties));
            return this;
        }

        @Override
        public TrackPayload buildPayload(String userId, Date timestamp, Map<String, Object> context, Map<String, Object> integrations, String messageId, String anonymousId, boolean skippedCross) {
            // This is checked again because the event may never have been set, for example with
            // the no-argument constructor.
            PayloadUtils.assertNotNullOrEmpty(event, "event");

            Map<String, Object> properties = this.properties;
            // For example, a null or {} properties map becomes Collections.emptyMap(), so the
            // payload always has a map.
            if (PayloadUtils.isNullOrEmpty(properties)) {
                properties = Collections.emptyMap();
            }
            return new TrackPayload(userId, timestamp, context, integrations, messageId, anonymousId, event, properties, skippedCross);
        }

        @Override
        public TrackPayloadBuilder self() {
            // Returning this lets the generic PayloadBuilder methods chain with the concrete
            // builder type.
            return this;
        }
    }
}
