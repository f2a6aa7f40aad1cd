package unnamed;

import com.rallemex.rallemex.productdetail.adapter.CommentAdapter;
import com.seltavel.codex.models.ReviewsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The product's reviews in a list, each in the comment row of the comments dialog. Unlike the
 * paged comment list, the rows are replaced as a whole.
 */
public final class ReviewsAdapter extends CommentAdapter {

    /** Shows exactly the given reviews; a null list shows none. */
    public final void setItems(List<? extends ReviewsModel> items) {
        clearAllData();
        if (items != null && !items.isEmpty()) {
            addItems(new ArrayList<ReviewsModel>(items));
        }
    }
}
