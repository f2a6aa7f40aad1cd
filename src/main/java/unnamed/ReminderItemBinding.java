/*
 * Binds the reminder list item so callers get the date, name and type text views. inflate builds
 * the view tree without attaching it, adds it to the parent only when asked, and passes the root
 * to bind. bind requires all three children.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallemex.lolaflora.R;
import com.google.android.material.card.MaterialCardView;

public final class ReminderItemBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final TextView dateText;
    public final TextView nameText;
    public final TextView typeText;

    public ReminderItemBinding(MaterialCardView rootView, TextView dateText, TextView nameText, TextView typeText) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.nameText = nameText;
        this.typeText = typeText;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ReminderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order date, name, type, and the first missing one throws with its
     * resource name.
     */
    public static ReminderItemBinding bind(View rootView) {
        int id = R.id.date;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName((id))));
        } else {
            int id2 = R.id.name;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (textView2 == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
            } else {
                int id3 = R.id.type;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (textView3 != null) {
                    // The root is cast only after all three children are found, so a missing child
                    // is reported before a wrong root type would be.
                    return new ReminderItemBinding((MaterialCardView) rootView, textView, textView2, textView3);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
            }
        }
    }
}
