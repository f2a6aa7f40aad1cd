package unnamed;

import android.content.Context;

public class ColumnCalculator {
    public static int getColumnCount(Context context, int columnWidthInDP) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The column width is converted from dp to pixels before dividing. For example, 1080 px /
        // (360 dp * 3.0) rounds to 1, and the result is never below 1.
        float density = context.getResources().getDisplayMetrics().density;
        int columnCount = Math.round((float) screenWidth / (columnWidthInDP * density));
        return columnCount == 0 ? 1 : columnCount;
    }
}
