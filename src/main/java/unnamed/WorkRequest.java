package unnamed;

import android.os.Build;

import androidx.work.ListenableWorker;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Represents a single unit of work.
 */
public abstract class WorkRequest {

    /**
     * Builder for {@link WorkRequest}s.  Generic calls return the {@link Builder} the method is
     * called on to enable chained calls.
     *
     * @param <B> A Builder type so we can return 'this'.
     * @param <W> A type of {@link WorkRequest}.
     */
    public abstract static class Builder<B extends Builder<?, ?>, W extends WorkRequest> {

        public boolean configured = false;

        /**
         * {@link UUID} for the WorkRequest.
         */
        public UUID id;

        /**
         * {@link UserState} for the WorkRequest.
         */
        public UserState workSpec;

        /**
         * The set of {@link String} tags associated with the WorkRequest.
         */
        public Set<String> tags = new HashSet<>();

        public Class<? extends ListenableWorker> workerClass;


        /**
         * @param workerClass The {@link ListenableWorker} class to use for this unit of work.
         */
        public Builder(Class<? extends ListenableWorker> workerClass) {
            // Each builder starts with a random id. The worker class name is stored in the spec
            // and also added as a default tag.
            id = UUID.randomUUID();
            this.workerClass = workerClass;
            workSpec = new UserState(id.toString(), workerClass.getName());
            addTag(workerClass.getName());
        }

        /**
         * Returns a reference to itself.
         * @return the builder reference.
         */
        public abstract B getThis();

        /**
         * Sets the backoff policy for this unit of work.
         *
         * @param backoffPolicy The policy for the {@link UserState}.
         * @return The current {@link Builder}
         */
        public final B setBackoffPolicy(androidx.work.b backoffPolicy) {
            workSpec.backoffPolicy = backoffPolicy;
            return getThis();
        }

        /**
         * Adds a "tag" for this unit of work.
         *
         * @param tag A tag for identifying the unit of work
         * @return The current {@link Builder}
         */
        public final B addTag(String tag) {
            // tags is a set, so adding the same tag twice has no effect.
            tags.add(tag);
            return getThis();
        }

        /**
         * Sets an initial delay for this unit of work.
         *
         * @param duration The length of the delay in {@code timeUnit}s
         * @param timeUnit The units of time for {@code duration}
         * @return The current {@link Builder}
         */
        public B setInitialDelay(long duration, TimeUnit timeUnit) {
            // Example: 5 minutes becomes 300000 ms. The delay is rejected when adding it to the
            // current time would pass Long.MAX_VALUE.
            workSpec.initialDelay = timeUnit.toMillis(duration);
            if (Long.MAX_VALUE - System.currentTimeMillis() <= workSpec.initialDelay) {
                throw new IllegalArgumentException(
                        "The given initial delay is too large and will cause an overflow!");
            }
            return getThis();
        }

        /**
         * Creates the {@link WorkRequest}; implemented by the Builders.
         *
         * @return A {@link WorkRequest} built from the current {@link Builder}.
         */
        public abstract W buildInternal();

        /**
         * Builds the {@link WorkRequest} specified by this {@link Builder}.
         *
         * @return The {@link WorkRequest}
         */
        public final W build() {
            // The request is built from the current id and spec before validation, so an exception
            // here discards it.
            W returnValue = buildInternal();

            Constraints constraints = workSpec.constraints;
            // Content URI triggers count only on API 24+, and device idle only on API 23+. Network
            // and storage constraints are allowed for expedited work.
            boolean hasConstraints = (Build.VERSION.SDK_INT >= 24 && constraints.hasContentUriTriggers()) || constraints.requiresBatteryNotLow()
                    || constraints.requiresCharging() || (Build.VERSION.SDK_INT >= 23 && constraints.requiresDeviceIdle());

            if (workSpec.expedited && hasConstraints) {
                throw new IllegalArgumentException(
                        "Expedited jobs only support network and storage constraints");
            }

            // Give the next request built by this builder a fresh id and its own copy of the work spec.
            id = UUID.randomUUID();
            // The returned request keeps the previous spec object, so later builder calls cannot
            // change it.
            workSpec = new UserState(workSpec);
            workSpec.stringId = id.toString();

            return returnValue;
        }
    }

    /**
     * The unique {@link UUID} for the WorkRequest.
     */
    public UUID id;

    /**
     * The {@link UserState} for the WorkRequest.
     */
    public UserState workSpec;

    /**
     * The set of {@link String} tags associated with the WorkRequest
     */
    public Set<String> tags;

    /**
     * Instantiates a new WorkRequest.
     *
     * @param id       The {@link UUID} of the WorkRequest.
     * @param workSpec The {@link UserState} specifying the WorkRequest.
     * @param tags     The set of {@link String} tags associated with the WorkRequest.
     */
    public WorkRequest(UUID id, UserState workSpec, Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    /**
     * Gets the {@link UUID} of the WorkRequest.
     *
     * @return The {@link UUID} of the WorkRequest.
     */
    public UUID getId() {
        return id;
    }

    /**
     * Gets the {@link UUID}'s string representation of the WorkRequest.
     *
     * @return The {@link UUID}'s string representation of the WorkRequest.
     */
    public String getStringId() {
        return id.toString();
    }

    /**
     * Gets the set of {@link String} tags associated with the WorkRequest.
     *
     * @return The set of {@link String} tags associated with the WorkRequest.
     */
    public Set<String> getTags() {
        // Returns the stored set itself, not a copy.
        return tags;
    }

    /**
     * Gets the {@link UserState} specifying arguments to the WorkRequest.
     *
     * @return the {@link UserState} specifying arguments to the WorkRequest.
     */
    public UserState getWorkSpec() {
        return workSpec;
    }
}
