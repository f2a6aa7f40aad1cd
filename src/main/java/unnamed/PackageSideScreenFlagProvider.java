/*
 * Reports the provider as always enabled and reads whether it is required from a boolean flag
 * whose default is true.
 */
package unnamed;

public final class PackageSideScreenFlagProvider implements FlagProvider {
  public static final Flag<Boolean> packageSideScreenFlag =
      new FlagFactory(FlagNamespace.of("com.google.android.gms.measurement"))
          .builder()
          .create("measurement.service.refactor.package_side_screen", true);

  @Override
  public final boolean isEnabled() {
    return true;
  }

  @Override
  public final boolean isRequired() {
    return packageSideScreenFlag.get();
  }
}
