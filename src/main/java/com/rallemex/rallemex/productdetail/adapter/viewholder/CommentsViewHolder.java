/*
 * Fills one review row from a ReviewsModel: the reviewer name, a star rating converted through
 * RatingConverter, the creation date, the optional comment and an optional verified-purchase
 * badge. The holder extends the raw BaseViewHolder type, so bindData takes an Object.
 */
package com.rallemex.rallemex.productdetail.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.ReviewsModel;
import com.willy.ratingbar.BaseRatingBar;

import unnamed.BaseViewHolder;
import unnamed.RatingConverter;

public class CommentsViewHolder extends BaseViewHolder {

    @BindView(R.id.comments_row_tv_name)
    TextView mCommentsRowTvName;
    @BindView(R.id.comments_row_rating)
    BaseRatingBar mCommentsRowRating;
    @BindView(R.id.comments_row_comment)
    TextView mCommentsRowComment;
    @BindView(R.id.comment_row_tv_city)
    TextView mCommentRowCity;
    @BindView(R.id.comments_row_tv_date)
    TextView mCommentRowDate;

    @BindView(R.id.comments_row_tv_verified_purchase)
    TextView mCommentRowVerifiedPurchase;

    public CommentsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(Object object) {
        // Casts without checking, so binding anything other than a ReviewsModel throws
        // ClassCastException.
        ReviewsModel model = (ReviewsModel) object;
        // An empty or null comment hides the comment view.
        if (!TextUtils.isEmpty(model.getComment())) {
            mCommentsRowComment.setVisibility(View.VISIBLE);
            mCommentsRowComment.setText(model.getComment());
        } else {
            mCommentsRowComment.setVisibility(View.GONE);
        }
        // TextView shows a null name as empty text.
        mCommentsRowTvName.setText(model.getName());
        // The rating is a Double from the server; a null rating throws here.
        mCommentsRowRating.setRating(RatingConverter.INSTANCE.toRating(model.getRating().floatValue()));
        // Formatting with "%s" prints "null" for a missing date; any other value prints its
        // toString form.
        mCommentRowDate.setText(String.format("%s", model.getCreateOn()));

        // Both branches set visibility because holders are reused, and a badge left visible would
        // carry over to unverified reviews.
        if(model.getIsVerified()){
            mCommentRowVerifiedPurchase.setVisibility(View.VISIBLE);
            mCommentRowVerifiedPurchase.setText(model.getVerifiedBadgeValue());
        }else{
            mCommentRowVerifiedPurchase.setVisibility(View.GONE);
        }
    }


}
