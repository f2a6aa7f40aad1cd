/*
 * Butter Knife binding that sets the target's toolbar from the R.id.toolbar view, leaving it null
 * when absent, and clears it on unbind. A second unbind throws IllegalStateException because
 * target is nulled the first time.
 */
package com.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

public class BaseWithoutDiActivity_ViewBinding implements Unbinder {

    public BaseWithoutDiActivity target;

    public BaseWithoutDiActivity_ViewBinding(BaseWithoutDiActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        BaseWithoutDiActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
