/*
 * Mutable holder for a primary and a secondary configuration, both null until assigned.
 */
package unnamed;

public class Endpoints {
    public PrimaryConfig primary;
    public SecondaryConfig secondary;

    public Endpoints() {}
}
