/*
 * Looks up the six review-row views by id, checks each view's type, and stores them in
 * CommentsViewHolder's fields. unbind clears those fields again. No click listeners are attached,
 * so unbind only has to null references.
 */
package com.rallemex.rallemex.productdetail.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.lolaflora.R;
import com.willy.ratingbar.BaseRatingBar;

public class CommentsViewHolder_ViewBinding implements Unbinder {
    private CommentsViewHolder target;


    public CommentsViewHolder_ViewBinding(CommentsViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
        // missing or the view has the wrong type.
        target.mCommentsRowTvName = Utils.findRequiredViewAsType(source, R.id.comments_row_tv_name, "field 'mCommentsRowTvName'", TextView.class);
        target.mCommentsRowRating = Utils.findRequiredViewAsType(source, R.id.comments_row_rating, "field 'mCommentsRowRating'", BaseRatingBar.class);
        target.mCommentsRowComment = Utils.findRequiredViewAsType(source, R.id.comments_row_comment, "field 'mCommentsRowComment'", TextView.class);
        target.mCommentRowCity = Utils.findRequiredViewAsType(source, R.id.comment_row_tv_city, "field 'mCommentRowCity'", TextView.class);
        target.mCommentRowDate = Utils.findRequiredViewAsType(source, R.id.comments_row_tv_date, "field 'mCommentRowDate'", TextView.class);
        target.mCommentRowVerifiedPurchase = Utils.findRequiredViewAsType(source,R.id.comments_row_tv_verified_purchase, "field 'mCommentRowVerifiedPurchase'", TextView.class);
    }

    @Override
    public void unbind() {
        CommentsViewHolder target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later call fails the null check above.
        this.target = null;

        target.mCommentsRowTvName = null;
        target.mCommentsRowRating = null;
        target.mCommentsRowComment = null;
        target.mCommentRowCity = null;
        target.mCommentRowDate = null;
        target.mCommentRowVerifiedPurchase = null;
    }
}
