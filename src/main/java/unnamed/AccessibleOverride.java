/*
 * Turns off Java language access checks on whatever reflective member is passed in.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class AccessibleOverride extends AccessibleOverrideBase {

    @Override
    public void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }

}
