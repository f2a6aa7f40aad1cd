/*
 * Wraps one checkout header row: the row's TextView is found once when the holder is built, and
 * each bind only replaces its text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.lolaflora.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * A plain text header row (additional_product_header_text_row) of the checkout summary list.
 */
public final class TextHeaderHolder extends RecyclerView.ViewHolder {
    private final TextView headerText;

    public TextHeaderHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.headerText = itemView.findViewById(R.id.headerText);
    }

    public final void bindData(String text) {
        // A recycled holder keeps showing the text of its last bind until it is bound again.
        this.headerText.setText(text);
    }
}
