/*
 * Image view that shows a template's small image and keeps both the template and a list position
 * on the view for later lookup.
 */
package com.rallemex.rallemex.canvas.view;

import android.content.Context;
import android.util.AttributeSet;

import com.base.views.FrescoImageView;
import com.seltavel.codex.models.Templates;

public class TemplateView extends FrescoImageView {

    public Templates templates;

    public int position;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadTemplates(Templates templates) {
        this.templates = templates;
        // The template is stored before loading, so getTemplates returns it even while the image
        // is still loading; a null argument throws here.
        setImageUrl(this.templates.getSmall());
    }


    public int getPosition() {
        return position;
    }

    public Templates getTemplates() {
        return templates;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
