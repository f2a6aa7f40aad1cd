package unnamed;

/**
 * Calls the module again on every get; this class caches nothing.
 */
public final class ModuleProviderFactory implements i42<AniRuleProvider> {
    public final AppModule2 module;

    public ModuleProviderFactory(AppModule2 module) {
        this.module = module;
    }

    public static ModuleProviderFactory create(AppModule2 module) {
        return new ModuleProviderFactory(module);
    }

    public static AniRuleProvider provide(AppModule2 module) {
        return cu4.e(module.provideAniRuleProvider());
    }

    @Override
    public AniRuleProvider get() {
        return provide(this.module);
    }
}
