/*
 * Maps a string key to a value of unspecified type.
 */
package unnamed;

public interface StringResolver {
    Object resolve( String key);
}
