/*
 * Calls onLoadMore once for each batch as a list nears its end. After a call it stays loading
 * until the item count grows past the last recorded total, then fires again when the first visible
 * position comes within visibleThreshold of the remaining items.
 */
package com.peltevio.inventorycloud.callback;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Requests more items when the list is scrolled near its end.
 *
 */

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    public static String TAG = "EndlessRecyclerOnScrollListener";

    private LinearLayoutManager mLinearLayoutManager;

    /**
     * The item count seen when the last load finished; it is passed to onLoadMore.
     */
    private int previousTotal = 0;

    private boolean loading = true;

    private int visibleThreshold = 5;

    int firstVisibleItem, visibleItemCount, totalItemCount;

    public EndlessRecyclerOnScrollListener(RecyclerView.LayoutManager layoutManager) {
        // Throws ClassCastException for a layout manager that is not a LinearLayoutManager.
        this.mLinearLayoutManager = (LinearLayoutManager) layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        if (loading) {
            // Example: the total grows from 0 to 20, so loading clears and previousTotal becomes
            // 20.
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;

            }
        }

        // Example: total 20, 8 visible, first visible 7, so 12 <= 12 and it fires onLoadMore(20).
        // If that load adds no items, loading stays true and no further call fires.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            onLoadMore(previousTotal);
            loading = true;
        }
    }

    /**
     * To reset the values
     */
    public void resetValues(){
        // With loading true, the next scroll records the current count before any further load is
        // requested.
        this.previousTotal = 0;
        this.loading = true;
        this.firstVisibleItem = 0;
        this.visibleItemCount = 0;
        this.totalItemCount = 0;
    }

    public abstract void onLoadMore(int current_page);
}
