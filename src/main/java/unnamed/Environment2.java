/*
 * Two deployment environments, staging and production, declared in that order.
 */
package unnamed;

public enum Environment2 {
    STAGING,
    PRODUCTION;
}
