/*
 * Holds a name and a ListItem list, normally created through Builder. EMPTY is a shared instance
 * built from the Builder defaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedItemList {
  public static final NamedItemList EMPTY;

  public final String name;

  public final List<ListItem> items;

  static {
    EMPTY = new NamedItemList.Builder().build();
  }

  /**
   * Stores items exactly as given, without the unmodifiable wrapping that build adds.
   */
  public NamedItemList(String name, List<ListItem> items) {
    this.name = name;
    this.items = items;
  }

  public static NamedItemList.Builder newBuilder() {
    return new NamedItemList.Builder();
  }

  @FieldTag(tag = 2)
  public List<ListItem> getItems() {
    return items;
  }

  @FieldTag(tag = 1)
  public String getName() {
    return name;
  }

  public static final class Builder {
    public String name = "";
    public List<ListItem> items = new ArrayList<>();

    public NamedItemList build() {
      // Wraps items in an unmodifiable view, so users of getItems cannot change it. Later changes
      // to a list passed to setItems still show through.
      return new NamedItemList(name, Collections.unmodifiableList(items));
    }

    public NamedItemList.Builder setItems(List<ListItem> items) {
      // Keeps the caller's list itself, not a copy.
      this.items = items;
      return this;
    }

    public NamedItemList.Builder setName(String name) {
      this.name = name;
      return this;
    }
  }
}
