/*
 * A mutable holder for a model, an index, a position, a size and a flag. All fields are public and
 * start as null, zero or false. There is a setter for each field but a getter only for the model.
 */
package unnamed;

public final class ViewState {
    public ElementModel model;
    public int index;
    public int position;
    public int size;
    public boolean flagged;

    public ElementModel getModel() {
        return this.model;
    }

    public void setSize(int newSize) {
        this.size = newSize;
    }

    public void setFlagged(boolean newFlag) {
        this.flagged = newFlag;
    }

    public void setPosition(int newPosition) {
        this.position = newPosition;
    }

    public void setModel(ElementModel newModel) {
        this.model = newModel;
    }

    public void setIndex(int newIndex) {
        this.index = newIndex;
    }

    public ViewState() {
    }
}
