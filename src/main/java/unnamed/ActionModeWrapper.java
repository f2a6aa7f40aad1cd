/*
 * Abstract handle for a contextual action mode. Subclasses supply the title, subtitle, custom
 * view, menu, inflater, invalidate and finish. The nested callback receives create, prepare,
 * item-click and destroy events, with the mode passed back in each call. Only two pieces of state
 * live here, a title-optional flag and a free tag object, and both are public fields with plain
 * accessors.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeWrapper {
    public interface Callback2 {

        boolean onCreateActionMode(ActionModeWrapper actionMode, Menu menu);

        boolean onPrepareActionMode(ActionModeWrapper actionMode, Menu menu);

        boolean onActionItemClicked(ActionModeWrapper actionMode, MenuItem menuItem);

        void onDestroyActionMode(ActionModeWrapper actionMode);
    }

    public abstract CharSequence getTitle();

    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract boolean isUiFocusable();

    public boolean isTitleOptional() {
        return titleOptional;
    }

    public void setTitleOptional(boolean titleOptional) {
        this.titleOptional = titleOptional;
    }

    /**
     * Public, so it can be written directly without the setter; it defaults to false.
     */
    public boolean titleOptional;

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitle(int resId);

    public abstract CharSequence getSubtitle();

    public abstract View getCustomView();

    public abstract void setCustomView(View customView);

    public abstract void invalidate();

    public abstract void finish();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    /**
     * The caller owns this object and nothing here reads it; it is null until set.
     */
    public Object mTag;

}
