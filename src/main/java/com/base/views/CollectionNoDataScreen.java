/*
 * Shows an empty-state screen: an image, a title and an optional button, laid out vertically and
 * centred. The constructor reads the title, image and button text from XML attributes and fills
 * the inflated binding. A click on the button, passed through debounceClick, reports the stored
 * clickValue to whatever ClickListener is set when the click happens. The setters can change the
 * text, icon and listener after inflation.
 */
package com.base.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.rallemex.corev2.extension.ViewExtensionKt;

import unnamed.CollectionNoDataScreenBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import com.rallemex.lolaflora.R;
import kotlin.Unit;

@SuppressLint("CustomViewStyleable")
public final class CollectionNoDataScreen extends LinearLayout  {

    public final CollectionNoDataScreenBinding binding;
    public String clickValue;
    public ClickListener clickListener;
    public String title, imageUrl, buttonText ;

    public CollectionNoDataScreen(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionNoDataScreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding is inflated with this view as its parent, so each of its child views sits
        // inside this LinearLayout.
        binding = CollectionNoDataScreenBinding.inflate(LayoutInflater.from(context), this);
        if(attrs!=null){
            TypedArray arr =
                    context.obtainStyledAttributes(attrs, R.styleable.CollectionNoDataScreen, 0, 0);
            title = arr.getString(R.styleable.CollectionNoDataScreen_noDataTitle);
            imageUrl = arr.getString(R.styleable.CollectionNoDataScreen_noDataImageUrl);
            buttonText = arr.getString(R.styleable.CollectionNoDataScreen_noDataButtonText);
            // A resource id of 0 means no icon was given. Only then is the URL attribute used.
            int icon = arr.getResourceId(R.styleable.CollectionNoDataScreen_noDataIcon, 0);
            if(icon !=0){
                //first check the resource id
                binding.image.setActualImageResource(icon);
            }else if(!TextUtils.isEmpty(imageUrl)){
                binding.image.setImageURI(imageUrl);
            }
            arr.recycle();
        }
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        if (!TextUtils.isEmpty(buttonText)) {
            binding.noDataBtnGo.setText(buttonText);
        }
        // An empty or absent button text hides the button with GONE, so it takes no space in the
        // layout.
        binding.noDataBtnGo.setVisibility(TextUtils.isEmpty(buttonText) ? View.GONE : View.VISIBLE);
        binding.title.setText(title);
        // The listener and the value are read when the click happens, not when the handler is set.
        // A listener set later still works, and clickValue may still be null.
        ViewExtensionKt.debounceClick(binding.noDataBtnGo, it -> {
            ClickListener listener = clickListener;
            if(listener != null) {
                listener.onClick(clickValue);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Sets the label and visibility first, then wraps the Kotlin function in a ButtonClickAdapter
     * so a null value reaches it as an empty string.
     */
    public final void setButton(String text, String value, Function1<? super String, Unit> click) {
        setButtonText(text);
        setValueAndListener(value, new ButtonClickAdapter(click));
    }

    /**
     * Empty values and null listeners are ignored, so this method can never clear a value or
     * listener that was set before.
     */
    public final void setValueAndListener(final String value, final ClickListener click) {
        if (!TextUtils.isEmpty(value)) {
            clickValue = value;
        }
        if (click != null) {
            clickListener = click;
        }
    }

    /**
     * An empty or null text hides the button. The text is set in both cases.
     */
    public final void setButtonText(String text) {
        setButtonVisible(!TextUtils.isEmpty(text));
        binding.noDataBtnGo.setText(text);
    }

    public final void setButtonVisible(boolean visible) {
        binding.noDataBtnGo.setVisibility(!visible ? View.GONE : View.VISIBLE);
    }

    @SuppressLint({"Recycle", "ResourceType"})
    public final void setIconWithResources(int icon){
        binding.image.setImageDrawable(ContextCompat.getDrawable(getContext(),icon));
    }
    public final void setIconWithUrl(String uri){
        binding.image.setImageURI(uri);
    }
    /**
     * This takes the screen's own ClickListener, not a View click listener. Null is ignored, so
     * the current listener stays.
     */
    public final void setOnClickListener(ClickListener clickListener){
        if(clickListener !=null){
            this.clickListener = clickListener;
        }
    }
    public final void setText(String text){
        binding.title.setText(text);
    }

    public interface ClickListener {
        void onClick(String value);
    }

}
