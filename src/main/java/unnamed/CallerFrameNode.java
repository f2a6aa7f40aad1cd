/*
 * Links a frame to its caller, so frames can be walked as a chain.
 */
package unnamed;

public abstract interface CallerFrameNode {
   CallerFrameNode getCallerFrame();
}
