/*
 * Holds a single service state in a final field.
 */
package unnamed;

public final class StateHolder2 {
   public final ServiceState state;

   public StateHolder2(ServiceState state) {
      this.state = state;
   }
}
