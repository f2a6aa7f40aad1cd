/*
 * Clickable span base whose clone returns the span type, so callers need no cast.
 */
package unnamed;

import android.text.style.ClickableSpan;

public abstract class ClonableClickableSpan extends ClickableSpan implements Cloneable {
   @Override
   public ClonableClickableSpan clone() throws CloneNotSupportedException {
      return (ClonableClickableSpan)super.clone();
   }
}
