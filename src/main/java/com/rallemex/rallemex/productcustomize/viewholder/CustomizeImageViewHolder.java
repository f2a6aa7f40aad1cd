package com.rallemex.rallemex.productcustomize.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.views.FrescoImageView;
import com.rallemex.rallemex.productcustomize.event.CustomizeImageEvent;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.ImageListModel;
import com.seltavel.codex.models.UploadValidation;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import unnamed.BaseViewHolder;
import androidx.core.content.ContextCompat;
import unnamed.ScalableHolder;

/**
 * In this class it is managed checking of necessary rules and validation.
 * If it has valid values, user can upload its document.
 */
public final class CustomizeImageViewHolder extends BaseViewHolder<ImageListModel> implements ScalableHolder {

    /**
     * Label text view
     */
    @BindView(R.id.customize_tv_name)
    public TextView mCustomizeTvName;

    /**
     * Validation message text view
     */
    @BindView(R.id.customize_tv_error)
    public TextView mCustomizeError;

    /**
     * Upload area
     */
    @BindView(R.id.customize_fl_upload_area)
    public ViewGroup uploadAreaRl;

    /**
     * Image
     */
    @BindView(R.id.customize_image)
    public FrescoImageView mCustomizeImage;

    /**
     * Delete button
     */
    @BindView(R.id.customize_btn_delete)
    public AppCompatImageView mCustomizeBtnDelete;

    /**
     * Root layout
     */
    @BindView(R.id.image_rl_drag)
    public LinearLayout rootLayout;

    /**
     * Bound image model
     */
    public ImageListModel mModel;

    /**
     * @param itemView Layout view.
     */
    public CustomizeImageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(ImageListModel element) {
        // The holder keeps this instance, so resetModel and the click handlers change the same
        // model that was bound.
        mModel = element;

        getCustomizeImage().setAspectRatio(1F);
        getCustomizeTvName().setText(mModel.getModel().getName());

        // A chosen local file takes priority over a remote URL. When a file is set, the URL branch
        // below only keeps the image visible.
        if (mModel.getFile() != null) {
            getCustomizeImage().setVisibility(View.VISIBLE);
            getCustomizeImage().setFilePath(mModel.getFile().getAbsolutePath());

            showUploadArea(false);
        } else {
            getCustomizeImage().setVisibility(View.GONE);

            showUploadArea(true);
        }

        // A remote URL also hides the upload area, but it is loaded only when no local file was
        // chosen.
        if (!TextUtils.isEmpty(mModel.getModel().getValue())) {
            getCustomizeImage().setVisibility(View.VISIBLE);

            if (mModel.getFile() == null) {
                getCustomizeImage().setImageUrl(mModel.getModel().getValue());
                showUploadArea(false);
            }
        }

        // This runs after the image steps so the state can override them: INFO hides the upload
        // area and ERROR shows it even when an image is set. A null state clears the message view,
        // so nothing from an earlier bind of a recycled view stays.
        ImageListModel.ValidationState state = mModel.getState();
        if (state != null) {
            switch (state) {
                case INFO:
                    String info = itemView.getContext().getString(R.string.product_customize_info);
                    showValidation(info, ImageListModel.ValidationState.INFO);
                    showUploadArea(false);
                    break;
                case REQUIRED:
                    String required = itemView.getContext().getString(R.string.product_customize_validation);
                    showValidation(required, ImageListModel.ValidationState.REQUIRED);
                    break;
                case ERROR:
                    showUploadArea(true);
                    UploadValidation validation = mModel.getModel().getUploadValidation();
                    // The maximum upload size from the model's upload validation is formatted into
                    // the alert text.
                    String message = String.format(itemView.getContext().getString(R.string.product_customize_alert), String.valueOf(validation != null ? validation.getMaxSize() : null));
                    showValidation(message, ImageListModel.ValidationState.ERROR);
                    break;
                case NONE:
                    showValidation("", ImageListModel.ValidationState.NONE);
                    break;
            }
        } else {
            showValidation("", ImageListModel.ValidationState.NONE);
        }
    }

    /**
     * Clears the image and the validation state of the model
     * and hides the validation message.
     */
    public final void resetModel() {
        // Clearing both the URL and the file makes the next bindData take the no-image branch and
        // show the upload area. Only the model and the message view change here.
        mModel.getModel().setValue("");
        mModel.setFile(null);
        mModel.setState(ImageListModel.ValidationState.NONE);

        getCustomizeError().setText("");
        getCustomizeError().setBackgroundResource(0);
    }

    /**
     * Upload area click event
     */
    @OnClick(R.id.customize_fl_upload_area)
    public final void onClick() {
        // The position is read at click time, not bind time, so it stays current after items move.
        EventBus.getDefault().post(new CustomizeImageEvent(getAdapterPosition()));
    }

    /**
     * image delete event
     */
    @OnClick(R.id.customize_btn_delete)
    public final void onDeleteClick() {
        // The upload area is shown before the model is reset, because resetModel does not change
        // any image or upload views.
        showUploadArea(true);
        resetModel();

        // Drops the old picture, so it cannot reappear before the holder is bound again.
        getCustomizeImage().setImageBitmap(null);
        getCustomizeImage().destroyDrawingCache();
    }

    /**
     * This controller shows the validation info upon the item
     *
     * @param message {@link String}
     * @param state   {@link ImageListModel.ValidationState}
     */
    public final void showValidation(String message, ImageListModel.ValidationState state) {
        // NONE ignores the message and clears the background. INFO is shown in orange, and
        // REQUIRED and ERROR in red.
        if (state == ImageListModel.ValidationState.NONE) {
            getCustomizeError().setText("");
            getCustomizeError().setBackgroundResource(0);
        } else {
            getCustomizeError().setText(message);
            getCustomizeError().setTextColor(ContextCompat.getColor(itemView.getContext(), state == ImageListModel.ValidationState.INFO ? R.color.color_orange : R.color.color_red));
            getCustomizeError().setBackgroundResource(R.color.color_image_upload);
        }
    }

    /**
     * Switches between the upload area and the delete button.
     */
    public final void showUploadArea(boolean isVisible) {
        if (isVisible) {
            getCustomizeImage().setVisibility(View.GONE);
            getUploadAreaRl().setVisibility(View.VISIBLE);
            getCustomizeBtnDelete().setVisibility(View.GONE);
        } else {
            // Hiding the upload area does not make the image visible; callers set the image
            // visibility themselves.
            getUploadAreaRl().setVisibility(View.GONE);
            getCustomizeBtnDelete().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void shrinkScale() {
        // Scales the root to 90%; restoreScale brings it back to 100%.
        getRootLayout().animate().scaleX(0.9F).scaleY(0.9F).start();
    }

    @Override
    public void restoreScale() {
        getRootLayout().animate().scaleX(1.0F).scaleY(1.0F).start();
    }

    public final TextView getCustomizeTvName() {
        return mCustomizeTvName;
    }

    public final TextView getCustomizeError() {
        return mCustomizeError;
    }

    public final FrescoImageView getCustomizeImage() {
        return mCustomizeImage;
    }

    public final AppCompatImageView getCustomizeBtnDelete() {
        return mCustomizeBtnDelete;
    }

    public final LinearLayout getRootLayout() {
        return rootLayout;
    }

    public final ViewGroup getUploadAreaRl() {
        return uploadAreaRl;
    }
}
