/*
 * Groups six int constants named for the simple tooltip's animation padding, arrow height and
 * width, margin, overlay offset and padding.
 */
package unnamed;

public final class SimpleTooltipDimensionIds {
    
    public static final int simpletooltip_animation_padding = 2131165848;
    
    public static final int simpletooltip_arrow_height = 2131165849;
    
    public static final int simpletooltip_arrow_width = 2131165850;
    
    public static final int simpletooltip_margin = 2131165851;
    
    public static final int simpletooltip_overlay_offset = 2131165852;
    
    public static final int simpletooltip_padding = 2131165853;
    
    
}
