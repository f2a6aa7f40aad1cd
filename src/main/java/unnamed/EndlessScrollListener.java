/*
 * A paging scroll listener that, whenever the base class asks for more, starts a
 * wallet-transaction load through the fragment's view model.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class EndlessScrollListener extends PagingScrollListener {
    public final WalletSummaryFragment fragment;

    public EndlessScrollListener(WalletSummaryFragment fragment, LinearLayoutManager manager) {
        super(manager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int currentPage) {
        this.fragment.getViewModel().loadWalletTransactions();
    }
}
