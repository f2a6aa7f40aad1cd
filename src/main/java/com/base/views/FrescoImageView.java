package com.base.views;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

/**
 * Image view that loads its picture through Fresco from a web address, a data: URI or a file on
 * the device.
 */
public class FrescoImageView extends SimpleDraweeView {
    /**
     * Path of the local file shown, when the picture comes from the device.
     */
    private String filePath;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrescoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A null or empty address clears the picture, so the placeholder shows.
     */
    public void setImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            setImageURI((Uri) null);
        } else {
            setImageURI(Uri.parse(url));
        }
    }

    /**
     * Shows the picture in a frame of the given width to height ratio.
     */
    public void setImageUrlWithRatio(String url, float ratio) {
        setAspectRatio(ratio);
        setImageUrl(url);
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        if (TextUtils.isEmpty(filePath)) {
            setImageURI((Uri) null);
        } else {
            setImageURI(Uri.fromFile(new File(filePath)));
        }
    }
}
