/*
 * Shows a rating dialog with stars and a comment field, and posts the result to the app's shared
 * EventBus as a RateDialogEvent. The constructor inflates the layout and binds views before
 * anything else can be used. Cancel only dismisses, while Okay posts and dismisses when the
 * rounded star rating is at least one, otherwise it shows an error line and keeps the dialog open.
 */
package com.rallemex.rallemex.asktoseller.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallemex.rallemex.asktoseller.event.RateDialogEvent;
import com.rallemex.lolaflora.R;
import com.google.android.material.textfield.TextInputEditText;

import org.greenrobot.eventbus.EventBus;
import unnamed.AppHolder;

public class AskToSellerRateDialog extends Dialog {

    @BindView(R.id.rate_dialog_comment)
    TextInputEditText mRateDialogComment;
    @BindView(R.id.rate_dialog_star)
    RatingBar mRateDialogStar;
    @BindView(R.id.frame_cancel)
    FrameLayout mFrameCancel;
    @BindView(R.id.frame_okay)
    FrameLayout mFrameOkay;
    @BindView(R.id.rating_error)
    TextView mRatingError;

    /**
     * Taken from the app-wide holder when the dialog is built, so events reach subscribers
     * registered on that same bus.
     */
    public EventBus eventBus = AppHolder.getInstance().getEventBus();

    public AskToSellerRateDialog(Context context) {
        super(context, R.style.RateDialog);

        initView(context);
    }

    public final void initView(Context context) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's layout params are not applied; the window is
        // sized to wrap content below instead.
        View view = inflater.inflate(R.layout.rate_dialog, null);
        setContentView(view);

        // Binding needs the inflated view; before this line every bound field is null.
        ButterKnife.bind(this, view);

        setCancelable(true);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Keeps the keyboard hidden when the dialog opens, even though it contains a text field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @OnClick({R.id.frame_cancel, R.id.frame_okay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frame_cancel:
                dismiss();
                break;
            case R.id.frame_okay:
                // Math.round turns a half-star rating of 0.5 into 1, so a half star is accepted,
                // while 0.0 rounds to 0 and shows the error.
                if (Math.round(mRateDialogStar.getRating()) > 0) {
                    mRatingError.setVisibility(View.GONE);
                    eventBus.post(new RateDialogEvent(mRateDialogComment.getText().toString(), Math.round(mRateDialogStar.getRating())));
                    dismiss();
                } else
                    mRatingError.setVisibility(View.VISIBLE);
                break;
        }
    }
}
