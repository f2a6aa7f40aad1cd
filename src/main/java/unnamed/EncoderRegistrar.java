/*
 * A single shared configurator that registers the payload, request and response model classes with
 * their encoder instances on the given registry.
 */
package unnamed;

public final class EncoderRegistrar implements EncoderConfigurator {
    public static final EncoderConfigurator INSTANCE = new EncoderRegistrar();

    @Override
    public final void configure(ListenerRegistry<?> listenerRegistry) {
        listenerRegistry.registerListener(PayloadModel.class, PayloadModelEncoder.INSTANCE);
        listenerRegistry.registerListener(RequestModel.class, RequestModelEncoder.INSTANCE);
        listenerRegistry.registerListener(ResponseModel.class, ResponseModelEncoder.INSTANCE);
    }
}
