/*
 * Row holder for a reorderable list of canvas entities. bindSortEntity fills the row and stores
 * the listener; the delete button and swap handle then report back through that listener. Image
 * entities show a thumbnail loaded in the background and a fixed hint, while text entities show
 * their layer text and hide the image.
 */
package com.rallemex.rallemex.canvas.adapter.viewholder;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.rallemex.lolaflora.R;

import unnamed.BaseViewHolder;
import unnamed.BitmapResizeTask;
import unnamed.Entity;
import unnamed.ImageEntity;
import unnamed.ItemTouchViewHolder;
import unnamed.SortEntityListener;
import unnamed.TextEntity;

public class SortEntityViewHolder extends BaseViewHolder<Entity> implements ItemTouchViewHolder {

    @BindView(R.id.customize_sort_item_name)
    TextView mTextView;

    @BindView(R.id.customize_img)
    AppCompatImageView customize_img;

    public SortEntityListener listener;

    public SortEntityViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * This is the binding entry point for these rows and must run before any delete tap or swap
     * touch, since both use the listener it stores.
     */
    public void bindSortEntity(Entity item, SortEntityListener listener, int position) {
        this.listener = listener;

        if (item instanceof ImageEntity) {
            customize_img.setVisibility(View.VISIBLE);
            final Entity boundItem = item;
            // The tag records which entity this image view currently shows, so a load that
            // finishes late can tell whether the row was rebound meanwhile.
            customize_img.setTag(boundItem);
            // loads the image as a bitmap at the given width and height
            BitmapResizeTask
                    .create(new BitmapResizeTask.Callback() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onBitmapLoaded(Bitmap resizedBitmap) {
                            // Reference comparison: if the recycled row now holds another entity,
                            // or a non-image entity whose tag was set to null, the late bitmap is
                            // dropped instead of showing the wrong picture.
                            if (customize_img.getTag() != boundItem) {
                                return;
                            }
                            customize_img.setImageBitmap(resizedBitmap);
                        }

                        @Override
                        public void onError() {

                        }
                    })
                    .execute(((ImageEntity) item).getPath(), position, position);
        } else {
            // Clearing the tag makes any pending image load for this row discard its result.
            customize_img.setTag(null);
            customize_img.setVisibility(View.GONE);
        }

        // Entities that are neither text nor image leave the label unchanged.
        if (item instanceof TextEntity) {
            mTextView.setText(((TextEntity) item).getLayer().getText());
        } else if (item instanceof ImageEntity) {
            mTextView.setText(R.string.customize_photo_hint);
        }

    }

    @Override
    public void onItemSelected() {

    }

    @Override
    public void onItemClear() {

    }

    @OnClick(R.id.customize_delete)
    public void onClickDelete() {
        // The position is read at tap time rather than from bind time, so it reflects rows moved
        // by dragging since the last bind.
        listener.onDeleteItem(getAdapterPosition());
    }

    @OnTouch(R.id.customize_swap)
    public boolean onTouchSwap(View view, MotionEvent event) {
        // Dragging starts as soon as the finger touches the handle, with no long press needed.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            listener.onStartDrag(this);
        }
        // Returning false leaves the touch unconsumed, so the handle view still receives the rest
        // of the gesture.
        return false;
    }

    @Override
    public void bindData(Entity data) {

    }


}
