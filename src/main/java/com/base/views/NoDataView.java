/*
 * An empty-state column with an optional image, title, body and button, all configured from XML
 * attributes when the view is built. Image resource, button, body and title are read from indices
 * 0, 1, 2 and 3. The visibility of each part is decided once in the constructor from those values.
 * The later setters change only the text, and clicks are passed to the button alone.
 */
package com.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import unnamed.NoDataViewBinding;
import unnamed.Styleables;

public final class NoDataView extends LinearLayoutCompat {

    public final NoDataViewBinding binding;
    public int imageResId;
    public String bodyText;
    public String buttonText;

    public String titleText;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public NoDataView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is inflated with attachToParent true, so its views become children of this
        // layout.
        NoDataViewBinding inflatedBinding = NoDataViewBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflatedBinding;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.NoDataView, 0, 0);
            // A missing attribute gives 0. A present value that is not a resource reference gives
            // -1, so the image is made visible below, but setImageResource is skipped because -1
            // is not positive.
            imageResId = obtainStyledAttributes.hasValue(0) ? obtainStyledAttributes.getResourceId(0, -1) : 0;
            bodyText = obtainStyledAttributes.hasValue(2) ? obtainStyledAttributes.getString(2) : null;
            buttonText = obtainStyledAttributes.hasValue(1) ? obtainStyledAttributes.getString(1) : null;
            titleText = obtainStyledAttributes.hasValue(3) ? obtainStyledAttributes.getString(3) : null;
            obtainStyledAttributes.recycle();
        }
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayoutCompat.VERTICAL);
        View imageView = binding.image;
        int resId = imageResId;
        imageView.setVisibility(resId != 0 ? View.VISIBLE : View.GONE);

        if (resId > 0) binding.image.setImageResource(resId);
        View bodyView = binding.body;
        String body = this.bodyText;
        // A null or empty body hides the view. The button and the title follow the same rule
        // below.
        bodyView.setVisibility(body == null || body.length() == 0 ? View.GONE : View.VISIBLE);
        binding.body.setText(bodyText);
        View buttonView = binding.button;
        String button = this.buttonText;
        buttonView.setVisibility(button == null || button.length() == 0 ? View.GONE : View.VISIBLE);
        binding.button.setText(buttonText);
        View titleView = binding.title;
        String title = this.titleText;
        titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        binding.title.setText(titleText);
    }

    /**
     * Only the text changes; visibility stays as the constructor set it. A body that was hidden
     * because the XML gave no text therefore stays hidden.
     */
    public final void setBody(String body) {
        Intrinsics.checkNotNullParameter(body, "body");
        binding.body.setText(body);
    }

    /**
     * Like setBody, this leaves the button hidden if the XML gave no button text.
     */
    public final void setButtonText(String buttonText) {
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        binding.button.setText(buttonText);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The listener goes to the inner button, so taps elsewhere on this view are not delivered
        // to it.
        binding.button.setOnClickListener(onClickListener);
    }
}
