package unnamed;

/**
 * Layer of the template overlay, which starts at the full size of the print area.
 */
public class TemplateLayer extends Layer {

    @Override
    public float getInitialScale() {
        return 1f;
    }
}
