package unnamed;

import android.content.Context;

public class ColumnCalculator {
    public static int getColumnCount(Context context, int columnWidthInDP) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // This divides pixels, not dp. For example, 1080 px / 360 rounds to 3, and the result is
        // never below 1.
        int columnCount = Math.round((float) screenWidth / columnWidthInDP);
        return columnCount == 0 ? 1 : columnCount;
    }
}
