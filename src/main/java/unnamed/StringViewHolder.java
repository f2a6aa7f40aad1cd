/*
 * List holder that shows a string as text; bindData sets the text only when the item view is a
 * TextView and does nothing otherwise.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public class StringViewHolder extends BaseViewHolder<String> {
    public StringViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(String data) {
        if (this.itemView instanceof TextView) {
            ((TextView) this.itemView).setText(data);
        }
    }
}
