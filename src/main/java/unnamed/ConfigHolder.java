/*
 * Singleton FlagValues provider. The constructor wraps a provider of a DefaultFlagValues instance.
 * Both get and the static isEnabled read through that wrapped provider.
 */
package unnamed;

public final class ConfigHolder implements Provider<FlagValues> {

  public static final ConfigHolder INSTANCE = new ConfigHolder();

  public static final boolean isEnabled() {
    return INSTANCE.get().isEnabled();
  }

  public final Provider<FlagValues> provider;

  public ConfigHolder() {
    Provider provider =
        Providers.of(new DefaultFlagValues());
    this.provider = Providers.wrap(provider);
  }

  @Override
  public final FlagValues get() {
    return provider.get();
  }
}
