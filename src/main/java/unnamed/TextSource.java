/*
 * Single-method interface for anything that supplies a text string.
 */
package unnamed;

public interface TextSource {
    String getText();
}
