/*
 * Abstract android.util.Property base for Integer values, identified by the given name.
 */
package unnamed;

import android.util.Property;

public abstract class IntegerColumn<T>
    extends Property<T, Integer>
{
  public IntegerColumn(String paramString)
  {
    super(Integer.class, paramString);
  }
}
