package unnamed;

/**
 * Look of a canvas text. The canvas hands the chosen font resource id to setColor (from the font
 * list, 0 for the default typeface) and the chosen colour to setBackgroundColor, so color holds
 * the font id given to FontProvider.getTypeface and backgroundColor the colour the text is
 * painted in. size is the text size as a fraction of the canvas width.
 */
public class TextFont {

    private Integer color;
    private int backgroundColor;
    private float size;

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }
}
