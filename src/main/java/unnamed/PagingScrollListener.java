package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.rallemex.corev2.util.NewEndlessScrollListener;

/**
 * Base of the list listeners that ask for the next page once a list is scrolled near its end;
 * subclasses say in {@link #onLoadMore(int)} how the next page is loaded.
 */
public abstract class PagingScrollListener extends NewEndlessScrollListener {
    public PagingScrollListener(LinearLayoutManager layoutManager) {
        super(layoutManager);
    }
}
