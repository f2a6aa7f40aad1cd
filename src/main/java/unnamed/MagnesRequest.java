/*
 * Runnable base class whose enqueue hands this instance to the RequestExecutor singleton's
 * execute.
 */
package unnamed;

public abstract class MagnesRequest implements Runnable {

    public String tag;

    public MagnesRequest() {
        this.tag = "****MagnesRequest****";
    }

    public void enqueue() {
        RequestExecutor.getInstance().execute(this);
    }
}
