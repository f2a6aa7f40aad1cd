/*
 * Adapts MonthItem data into YearView cells of a RecyclerView. setDelegate must run before views
 * are created, since k reads the delegate and each holder passes it to YearView.setup. setSize
 * supplies the width and height applied on each bind; both stay 0 until it is called.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.DefaultYearView;
import com.haibin.calendarview.YearView;

public final class YearViewAdapter extends com.haibin.calendarview.a<MonthItem> {
    public com.haibin.calendarview.b delegate;
    public int itemWidth;
    public int itemHeight;

    public static class YearViewHolder extends RecyclerView.ViewHolder {
        public YearView yearView;

        public YearViewHolder(View view, com.haibin.calendarview.b delegate) {
            super(view);
            YearView yearView = (YearView) view;
            this.yearView = yearView;
            yearView.setup(delegate);
        }
    }

    public YearViewAdapter(Context context) {
        super(context);
    }

    @Override // com.haibin.calendarview.a
    public RecyclerView.ViewHolder k(ViewGroup viewGroup, int i) {
        YearView yearView;
        // An empty W() picks DefaultYearView; otherwise the class from V() needs a public
        // constructor taking one Context.
        if (TextUtils.isEmpty(this.delegate.W())) {
            yearView = new DefaultYearView(this.e);
        } else {
            // Instantiate the configured custom year view, falling back to the default one
            try {
                yearView = (YearView) this.delegate.V().getConstructor(Context.class).newInstance(this.e);
            } catch (Exception e2) {
                // Any failure, including a class that is not a YearView, is printed and then
                // replaced by the default view.
                e2.printStackTrace();
                yearView = new DefaultYearView(this.e);
            }
        }
        // -1 is MATCH_PARENT, so each cell fills both dimensions its layout manager gives it.
        yearView.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        return new YearViewHolder(yearView, this.delegate);
    }

    @Override // com.haibin.calendarview.a
    public void j(RecyclerView.ViewHolder holder, MonthItem monthItem, int i) {
        // Year, month and size are set on every bind, because holders and their views are reused.
        YearView yearView = ((YearViewHolder) holder).yearView;
        yearView.c(monthItem.getYear(), monthItem.getMonth());
        yearView.e(this.itemWidth, this.itemHeight);
    }

    public final void setDelegate(com.haibin.calendarview.b delegate) {
        this.delegate = delegate;
    }

    public final void setSize(int width, int height) {
        // New sizes reach a view only when it is next bound.
        this.itemWidth = width;
        this.itemHeight = height;
    }
}
