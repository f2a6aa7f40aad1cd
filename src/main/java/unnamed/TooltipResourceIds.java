/*
 * Fixed integer resource ids for a color and three tooltip values; the first is assigned inline
 * and the other three in a static block.
 */
package unnamed;

public final class TooltipResourceIds {
  public static final int colorAccent = 2131099897;
  
  public static final int simpletooltip_arrow;
  
  public static final int simpletooltip_background;
  
  public static final int simpletooltip_text;

  static {
    simpletooltip_arrow = 2131100403;
    simpletooltip_background = 2131100404;
    simpletooltip_text = 2131100405;
  }
}
