package unnamed;

/**
 * Símbolos de la cola de tareas y conversión de milisegundos a nanosegundos
 * */
public final class DelayKt {
    public static final Symbol REMOVED_TASK = new Symbol("REMOVED_TASK");

    public static final Symbol CLOSED_EMPTY = new Symbol("CLOSED_EMPTY");

    /**
     * A value of zero or below gives 0. A value at or above Long.MAX_VALUE / 1,000,000
     * (9223372036854) gives Long.MAX_VALUE, so the multiplication cannot overflow. For example, 5
     * ms gives 5,000,000 ns.
     */
    public static final long millisToNanos(long $receiver) {
        return $receiver <= 0L ? 0L : ($receiver >= 9223372036854L ? Long.MAX_VALUE :
                1000000L * $receiver);
    }

    public static final Symbol getRemovedTask() {
        return REMOVED_TASK;
    }

    public static final Symbol getClosedEmpty() {
        return CLOSED_EMPTY;
    }
}
