package unnamed;

/**
 * Layer of a text entity: the text and its font on top of the position, rotation and scale.
 */
public class TextLayer extends Layer {

    private String text = "";
    private TextFont font;

    @Override
    public float getInitialScale() {
        return 1f;
    }

    @Override
    protected float getMinScale() {
        return 0.2f;
    }

    @Override
    protected float getMaxScale() {
        return 4f;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public TextFont getFont() {
        return font;
    }

    public void setFont(TextFont font) {
        this.font = font;
    }
}
