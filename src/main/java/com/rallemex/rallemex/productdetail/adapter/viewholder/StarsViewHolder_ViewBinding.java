/*
 * Connects StarsViewHolder to its row: it finds the stars text view, routes its clicks to onClick
 * through a debouncing listener, and resolves the orange color. unbind clears the view and the
 * listener.
 */
package com.rallemex.rallemex.productdetail.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;

import androidx.core.content.ContextCompat;

public class StarsViewHolder_ViewBinding implements Unbinder {
    private StarsViewHolder target;

    private View commentsStarsView;

    public StarsViewHolder_ViewBinding(final StarsViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the layout has no comments_stars view.
        View mCommentsStarsOccurance = butterknife.internal.Utils.findRequiredView(source, R.id.comments_stars, "field 'mTextView' and method 'onClick'");
        target.mTextView = Utils.castView(mCommentsStarsOccurance, R.id.comments_stars, "field 'mTextView'", TextView.class);
        // Kept so that unbind can remove the click listener.
        commentsStarsView = mCommentsStarsOccurance;
        // Further clicks are ignored until the main thread runs the posted reset, so a double tap
        // posts the position only once.
        mCommentsStarsOccurance.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });

        Context context = source.getContext();
        target.mColorOrange = ContextCompat.getColor(context,R.color.orange);

    }

    @Override
    public void unbind() {
        StarsViewHolder target = this.target;
        if (target == null) {
            // unbind is single-use; a repeat call throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTextView = null;

        // The orange color int is not reset; only the view and the listener are released.
        commentsStarsView.setOnClickListener(null);
        commentsStarsView = null;

    }
}
