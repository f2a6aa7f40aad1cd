/*
 * Builder whose base class is seeded with the value returned by w(), chained through the generic
 * self type.
 */
package unnamed;

public final class MeasurementEventBuilder
        extends MessageBuilder<com.google.android.gms.internal.measurement.d, MeasurementEventBuilder>
        implements ml8 {
  public MeasurementEventBuilder(EventBuilderFactory factory) {
    super(com.google.android.gms.internal.measurement.d.w());
  }
}
