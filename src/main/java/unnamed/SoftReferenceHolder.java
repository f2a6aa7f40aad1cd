/*
 * Keeps a value reachable only through soft references, so the garbage collector may drop it under
 * memory pressure. setValue replaces all three references at once, and clearRefs clears and drops
 * each one. getValue reads only primaryRef, so it returns null before any setValue, after
 * clearRefs, or once the referent has been collected.
 */
package unnamed;

import java.lang.ref.SoftReference;

public class SoftReferenceHolder<T> {
    public SoftReference<T> primaryRef = null;
    public SoftReference<T> secondaryRef = null;
    public SoftReference<T> tertiaryRef = null;

    public void clearRefs() {
        if (this.primaryRef != null) {
            this.primaryRef.clear();
            this.primaryRef = null;
        }
        if (this.secondaryRef != null) {
            this.secondaryRef.clear();
            this.secondaryRef = null;
        }
        if (this.tertiaryRef != null) {
            this.tertiaryRef.clear();
            this.tertiaryRef = null;
        }
    }

    public void setValue(T t) {
        this.primaryRef = new SoftReference<>(t);
        this.secondaryRef = new SoftReference<>(t);
        this.tertiaryRef = new SoftReference<>(t);
    }

    public T getValue() {
        return this.primaryRef == null ? null : this.primaryRef.get();
    }
}
