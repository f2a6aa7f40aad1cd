package unnamed;

/**
 * Supports no class, so a caller that checks isSupported never reaches messageInfoFor.
 */
public final class UnsupportedTypeResolver implements MessageInfoFactory {
    @Override
    public MessageInfo messageInfoFor(Class<?> classtype) {
        // This should never be called because isSupported() returns false for all Class types.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public boolean isSupported(Class<?> classtype) {
        return false;
    }
}
