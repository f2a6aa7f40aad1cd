/*
 * Immutable value of a label with start and end times. AutoValue generates the implementation and
 * the builder returned by builder(), whose build() throws if any property was left unset.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SnapshotValue {
    public abstract String label();

    public abstract long startTime();

    public abstract long endTime();

    public static SnapshotValue.Builder builder() {
        return new AutoValue_SnapshotValue.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract SnapshotValue.Builder setLabel(String label);

        public abstract SnapshotValue.Builder setStartTime(long startTime);

        public abstract SnapshotValue.Builder setEndTime(long endTime);

        public abstract SnapshotValue build();
    }
}
