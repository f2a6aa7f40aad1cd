/*
 * Butter Knife binding that assigns the target's toolbar from the R.id.toolbar view, or null when
 * absent, and clears it on unbind. Calling unbind twice throws IllegalStateException because
 * target is nulled the first time.
 */
package com.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public class CsActivity_ViewBinding implements Unbinder {

    public CsActivity target;

    public CsActivity_ViewBinding(CsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        CsActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
