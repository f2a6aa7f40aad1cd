/*
 * Stores each State passed to handleState via state.m, starting with INITIAL_STATE from the
 * constructor. Loaded states also go to events.p and a Failed state's error to events.q, while
 * other states are only stored.
 */
package unnamed;

public class StateHolder implements StateSource {

    public final hz3<StateSource.State> state = new hz3<>();
    public final xs5<StateSource.State.Loaded> events = xs5.t();

    public StateHolder() {
        handleState(StateSource.INITIAL_STATE);
    }

    public void handleState(StateSource.State state) {
        this.state.m(state);
        if (state instanceof StateSource.State.Loaded) {
            events.p((StateSource.State.Loaded) state);
        } else if (state instanceof StateSource.State.Failed) {
            events.q(((StateSource.State.Failed) state).getError());
        }
    }

}
