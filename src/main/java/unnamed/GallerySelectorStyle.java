package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.rallemex.lolaflora.R;

/**
 * The app's look for the gallery picker (PictureSelector): status bar and title bar in the primary
 * color, white title text.
 */
public class GallerySelectorStyle extends PictureSelectorStyle {

    public GallerySelectorStyle(Context context) {
        int primary = ContextCompat.getColor(context, R.color.colorPrimary);
        int white = ContextCompat.getColor(context, R.color.color_white);

        SelectMainStyle mainStyle = new SelectMainStyle();
        mainStyle.setStatusBarColor(primary);
        mainStyle.setSelectTextColor(white);
        setSelectMainStyle(mainStyle);

        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(primary);
        titleBarStyle.setTitleTextColor(white);
        setTitleBarStyle(titleBarStyle);
    }
}
