/*
 * Hosts a stack of movable entities (stickers, text, a pending overlay and a template image) and
 * turns touch gestures into moves, rotations and scaling of the one selected entity. Images arrive
 * through UriResolver and ImageLoadTask callbacks, which create entities or set the view
 * background and report progress through MotionViewCallback. Two flags make onLoaded fire once
 * both the background and the overlay load have finished. The order of the entities list is the
 * draw order and the reverse of the hit-test order. Touch events go to four detectors; onDown
 * picks a TouchMode from the icon touched, and the move listener then calls moveEntity,
 * rotateEntity or scaleEntity, which share centerPoint and lastPoint. setViewSize should run
 * before images or text are added, because those read viewSize, which stays zero until then.
 */
package com.rallemex.motionview.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.opengl.GLES10;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.rallemex.motionview.RatioFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.BackgroundEntity;
import unnamed.BitmapCache;
import unnamed.ColorResources;
import androidx.core.content.ContextCompat;
import com.rallemex.lolaflora.R;
import unnamed.Entity;
import unnamed.FontProvider;
import unnamed.ImageEntity;
import unnamed.ImageLoadTask;
import unnamed.Layer;
import unnamed.MoveGestureDetector;
import unnamed.RotateGestureDetector;
import unnamed.TemplateEntity;
import unnamed.TemplateLayer;
import unnamed.TextEntity;
import unnamed.TextFont;
import unnamed.TextLayer;
import unnamed.UriResolver;

/**
 * MotionView class is main container of entity (sticker or text) items.
 * <p>
 * Also touch events are handling in this class. Some built in gesture listeners occurred
 * multitouch events(ScaleDetector for pinch to zoom, AngleDetector for rotation)
 */
public class MotionView extends RatioFrameLayout implements View.OnTouchListener {

    /**
     * Draw order runs from index 0 upward, so the last element is painted on top and findEntityAt
     * checks it first.
     */
    public final List<Entity> entities = new ArrayList<>();
    /**
     * Only this entity reacts to gestures and gets the border and icons drawn in dispatchDraw; it
     * is null when nothing is selected.
     */
    public Entity selectedEntity;
    /**
     * Drawn above every entry in entities but never added to the list, so taps never find or
     * select it.
     */
    public Entity pendingEntity;
    public TemplateEntity templateEntity;

    /**
     * The scale detector resizes the selection on a pinch. angleDetector rotates on a two-finger
     * twist. rotateDetector is a MoveGestureDetector whose listener moves, rotates or scales
     * depending on touchMode.
     */
    public ScaleGestureDetector scaleDetector;
    public GestureDetector tapDetector;
    public RotateGestureDetector angleDetector;
    public MoveGestureDetector rotateDetector;
    public FontProvider fontProvider;
    /**
     * Starts as null, so onMove matches no branch until onDown sets a mode.
     */
    public TouchMode touchMode;
    /**
     * Set on each single-finger down while an entity is selected. lastPoint is set only when the
     * zoom or rotate icon is hit, and rotateEntity and scaleEntity read both points.
     */
    public PointF centerPoint;
    public PointF lastPoint;

    public Bitmap cancelIcon = null;
    public Bitmap rotateIcon = null;
    public Bitmap zoomIcon = null;

    public Paint borderPaint;

    public MotionViewCallback callback;

    /**
     * firstImageLoaded tracks the background image and secondImageLoaded the overlay; notifyReady
     * needs both set to true.
     */
    public boolean firstImageLoaded;
    public boolean secondImageLoaded;

    /**
     * Indices 0 and 1 hold the full view width and height, and 2 and 3 hold the inner area left
     * after the percentage margins on both sides; see setViewSize.
     */
    public int[] viewSize = new int[4];
    /**
     * Indices 2 and 3 hold the requested export size, and 0 and 1 hold the full view size
     * multiplied by exportScale.
     */
    public int[] exportView = new int[4];
    public float exportScale;

    public Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * One-element array because glGetIntegerv writes its result into an array at the given offset.
     */
    public int[] maxTexture = new int[1];

    public MotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Initial declarations
     *
     * @param context current context
     */
    public final void init(Context context) {
        // drawEntities runs from onDraw, so the view must be told it draws content of its own.
        setWillNotDraw(false);

        borderPaint = new Paint();
        // Alpha 38 out of 255 makes the selection pass in dispatchDraw partly transparent.
        borderPaint.setAlpha(38);
        borderPaint.setAntiAlias(true);

        // Each detector gets its own listener; onTouch feeds every event to all four, so one
        // gesture can reach several of them.
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
        angleDetector = new RotateGestureDetector(context, new AngleGestureListener());
        rotateDetector = new MoveGestureDetector(context, new RotationGestureListener());
        tapDetector = new GestureDetector(context, new TapGestureListener());

        // These bitmaps are shared by every entity through applyStrokeAndIcons; a missing drawable
        // leaves the field null.
        cancelIcon = drawableToBitmap(context, R.drawable.vc_cancel_black);
        rotateIcon = drawableToBitmap(context, R.drawable.vc_rotate);
        zoomIcon = drawableToBitmap(context, R.drawable.vc_zoom);

        setOnTouchListener(this);

        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTexture, 0);

        invalidateView();
    }

    /**
     * Set entity presentor icons
     *
     * @param entity entity to add
     */
    public final void applyStrokeAndIcons(Entity entity) {
        // A fresh Paint is made for each entity, so changing one entity's border does not affect
        // the others.
        final int strokeSize = getResources().getDimensionPixelSize(R.dimen.stroke_size);
        Paint entityBorderPaint = new Paint();
        entityBorderPaint.setStrokeWidth(strokeSize);
        entityBorderPaint.setAntiAlias(true);
        entityBorderPaint.setColor(ContextCompat.getColor(getContext(), ColorResources.stroke_border_gray));

        entity.setIcons(cancelIcon, rotateIcon, zoomIcon);
        entity.setBorderPaint(entityBorderPaint);
    }

    /**
     * Reset to initial size and position
     *
     * @param entity to be scale reset
     */
    public final void resetEntity(Entity entity) {
        // Centers the entity first, then restores the scale it had when its layer was created.
        entity.moveToCanvasCenter();
        entity.getLayer().setScale(entity.getLayer().getInitialScale());
    }

    /**
     * Remove all entities and deselect the current one.
     */
    public void clear() {
        // Runs before the list is cleared so the old selection is deselected, and an empty text
        // entity goes through deleteSelected, while it is still in the list.
        setSelectedEntity(null, false);
        entities.clear();
        invalidateView();
        // System.gc is only a request to the runtime to collect the dropped bitmaps.
        System.gc();

        if (callback != null) callback.onClear();
    }

    private void setTouchMode(TouchMode mode) {
        touchMode = mode;
    }

    /**
     * Images are loaded asynchronously so after both are loaded notify caller for redraw
     */
    public final void notifyReady() {
        // Called from each load path; it fires only after both flags are true, so whichever image
        // finishes last triggers onLoaded.
        if (callback != null && (secondImageLoaded && firstImageLoaded)) {
            callback.onLoaded();
        }
    }

    /**
     * Notify views that entity selected
     *
     * @param newEntity selected
     */
    public void setSelectedEntity(Entity newEntity, boolean shouldBringToFront) {

        // The old entity is unselected before selectedEntity is reassigned, because deleteSelected
        // works on selectedEntity. A text entity left with empty text is removed at this point.
        if (selectedEntity != null) {
            selectedEntity.setIsSelected(false);

            if (selectedEntity instanceof TextEntity && TextUtils.isEmpty(((TextLayer) selectedEntity.getLayer()).getText())) {
                deleteSelected();
            }
        }

        // A TemplateEntity can be stored as the selection but is never marked selected.
        if (newEntity != null && !(newEntity instanceof TemplateEntity)) {
            newEntity.setIsSelected(true);
        }

        selectedEntity = newEntity;
        invalidateView();

        // onSelectionChanged fires only when shouldBringToFront is true; deselecting with false
        // stays silent.
        if (shouldBringToFront && callback != null)
            callback.onSelectionChanged(newEntity);
    }

    /**
     * The two resolves are independent and asynchronous; the background path drives
     * firstImageLoaded and the overlay path drives secondImageLoaded.
     */
    public void loadImages(Uri overlayUri, Uri backgroundUri) {
        UriResolver.resolve(backgroundUri, getContext(), new BackgroundUriCallback());
        UriResolver.resolve(overlayUri, getContext(), new OverlayUriCallback());
    }

    /**
     * Position view size and export scale
     *
     * @param width            of view
     * @param height           of view
     * @param exportWidth      should be scaleable for high resolution export
     * @param exportHeight     should be scaleable for high resolution export
     * @param xPercentMagrin   of width for margin
     * @param yPercentMagrin   of height for margin
     */
    public void setViewSize(double width, double height, double exportWidth, double exportHeight, double xPercentMagrin, double yPercentMagrin) {
        // Example: width 1000, height 800, export 3000 by 2400, margins 5 and 5 percent give inner
        // 900 by 720, exportScale 3000 / 900 = 3.333 and a full export of 3333 by 2666 after the
        // int casts.
        viewSize[0] = (int) width;
        viewSize[1] = (int) height;

        exportView[2] = (int) exportWidth;
        exportView[3] = (int) exportHeight;

        // The margin is taken from both sides, hence the factor 2; a 50 percent margin leaves 0
        // and the division below then gives Infinity.
        viewSize[2] = (int) (viewSize[0] - viewSize[0] * (xPercentMagrin / 100) * 2);
        viewSize[3] = (int) (viewSize[1] - viewSize[1] * (yPercentMagrin / 100) * 2);

        exportScale = (float) exportWidth / viewSize[2];

        exportView[0] = (int) (viewSize[0] * exportScale);
        exportView[1] = (int) (viewSize[1] * exportScale);
    }

    /**
     * Set canvas background
     *
     * @param path background full path
     */
    public final void setBackgroundFromPath(String path) {
        // On failure the flag is still set, so a missing background does not block onLoaded.
        ImageLoadTask itemLoader = ImageLoadTask.create(new ImageLoadTask.Callback() {

            @Override
            public void onFailed() {
                firstImageLoaded = true;
                notifyReady();
            }

            @Override
            public void onBitmapLoaded(Bitmap resultBitmap) {
                setBackground(new BitmapDrawable(getResources(), resultBitmap));
                firstImageLoaded = true;
                notifyReady();
            }

            @Override
            public void onStart() {
            }
        });
        // The image is loaded at the full view size because it becomes the view's own background
        // drawable.
        itemLoader.execute(path, viewSize[0], viewSize[1], false);
    }

    /**
     * Create sticker entity for stickers
     *
     * @param path sticker full path
     */
    public void addSticker(final String path) {
        // Each call adds a new entity, even for a path that is already on the canvas;
        // isUniqueSticker is used only when deleting.
        ImageLoadTask itemLoader = ImageLoadTask.create(new ImageLoadTask.Callback() {

            @Override
            public void onFailed() {
                if (callback != null) callback.onLoaded();
            }

            @Override
            public void onBitmapLoaded(Bitmap resultSticker) {
                // The ImageEntity gets both the full view size and the inner margin area from
                // viewSize.
                addEntity(new ImageEntity(new Layer(), resultSticker, path,
                        viewSize[0], viewSize[1], viewSize[2], viewSize[3]));
                if (callback != null) callback.onLoaded();
            }

            @Override
            public void onStart() {
                if (callback != null) callback.onLoadError();
            }
        });
        // Unlike the background and overlay loads, this does not touch the two loaded flags, so it
        // never fires notifyReady.
        itemLoader.execute(path, viewSize[0], viewSize[1]);
    }

    /**
     * Create text entity with defaults
     */
    public void addText() {
        // The layer and font are built before the fontProvider check, so without a provider they
        // are simply discarded and nothing is added.
        TextLayer textElement = new TextLayer();

        TextFont shadowElement = new TextFont();
        shadowElement.setBackgroundColor(Color.BLACK);
        shadowElement.setSize(0.096f);

        if(fontProvider == null) return;

        shadowElement.setColor(0);
        textElement.setFont(shadowElement);

        // The max texture size is passed to the TextEntity; it is whatever glGetIntegerv stored in
        // init.
        addEntity(new TextEntity(textElement, viewSize[0], viewSize[1], fontProvider, maxTexture[0]));
    }

    /**
     * Add entity to canvas
     *
     * @param entity image entity or text entity
     */
    public final void addEntity(Entity entity) {
        // A null entity is ignored without any callback.
        if (entity != null) {
            applyStrokeAndIcons(entity);
            resetEntity(entity);
            // Inserting at the current size appends the entity, placing it on top of the draw
            // order.
            int imageZIndex = entities.size();
            entities.add(imageZIndex, entity);
            // The new entity becomes the selection, and onSelectionChanged fires because
            // bringToFront is true.
            setSelectedEntity(entity, true);

            // The list always holds at least the new entity here, so this always reports true.
            if (callback != null) callback.onEntityPresenceChanged(entities.size() > 0);
        }
    }

    /**
     * @param entity set waiting state by used entity just before add
     */
    public final void setPendingEntity(Entity entity) {
        // Replaces any earlier pending entity; null clears the field without a redraw.
        pendingEntity = entity;
        if (pendingEntity != null) {
            pendingEntity.moveToCanvasCenter();
            invalidateView();
        }
    }

    /**
     * @param imagePath background entity from full path
     */
    public void addBackgroundEntity(String imagePath) {
        // Unlike addSticker, the loaded bitmap becomes the pending entity, not an entry in the
        // list.
        ImageLoadTask itemLoader = ImageLoadTask.create(new ImageLoadTask.Callback() {

            @Override
            public void onFailed() {
                secondImageLoaded = true;
                notifyReady();
            }

            @Override
            public void onBitmapLoaded(Bitmap resultSticker) {
                // The BackgroundEntity gets only the full view size, not the margin area.
                setPendingEntity(new BackgroundEntity(new Layer(), resultSticker, viewSize[0], viewSize[1]));
                secondImageLoaded = true;
                notifyReady();
            }

            @Override
            public void onStart() {
            }
        });
        itemLoader.execute(imagePath, viewSize[0], viewSize[1], false);
    }

    /**
     * @param imagePath image path to use as overlay image
     */
    public final void addImageEntity(final String imagePath) {
        // Both outcomes end in onLoaded, so a caller waiting on the template load is always told
        // it finished.
        ImageLoadTask itemLoader = ImageLoadTask.create(new ImageLoadTask.Callback() {

            @Override
            public void onFailed() {
                if (callback != null) callback.onLoaded();
            }

            @Override
            public void onBitmapLoaded(Bitmap resultBitmap) {
                File imgFile = new File(imagePath);
                // An existing template is reused and keeps its position and scale; only its file
                // name, path and bitmap change.
                if (templateEntity != null) {
                    templateEntity.setFileName(imgFile.getName());
                    templateEntity.setPath(imagePath);
                    templateEntity.setBitmap(resultBitmap);

                } else {
                    templateEntity = new TemplateEntity(new TemplateLayer(), resultBitmap, imgFile.getName(),
                            imagePath, viewSize[0], viewSize[1], viewSize[2], viewSize[3]
                    );
                    // Only a newly created template is centered and scaled back to its initial
                    // scale.
                    resetEntity(templateEntity);
                }

                if (callback != null) callback.onLoaded();
                invalidateView();
            }

            @Override
            public void onStart() {
            }
        });
        itemLoader.execute(imagePath, viewSize[0], viewSize[1]);
    }

    /**
     * Set template image to canvas as overlay
     *
     * @param path template full path
     */
    public void setTemplateImage(String path) {
        // A null path removes the template instead of resolving anything.
        if (path == null)
            clearTemplate();
        else
            UriResolver.resolve(Uri.parse(path), getContext(), new UriResolver.Callback() {
                @Override
                public void onError() {
                    if (callback != null) callback.onLoadError();
                }

                @Override
                public void onEmpty() {
                    if (callback != null) callback.onLoaded();
                }

                @Override
                public void onCancelled() {
                    if (callback != null) callback.onLoaded();
                }

                @Override
                public void onResolved(String path) {
                    addImageEntity(path);
                }
            });
    }

    /**
     * Remove overlay image
     */
    public final void clearTemplate() {
        // The template's cached bitmap is evicted before the reference is dropped.
        if (templateEntity != null) saveEntityFile(templateEntity);
        templateEntity = null;
        invalidateView();
    }

    /**
     * Set text background color or remove it
     *
     * @param color background color or 0 for remove
     */
    public void setTextBackgroundColor(int color) {
        // Changes to the font are only applied after updateEntity, so it must follow each font
        // change before the redraw.
        if (selectedEntity != null && selectedEntity instanceof TextEntity) {
            ((TextEntity) selectedEntity).getLayer().getFont().setBackgroundColor(color);
            ((TextEntity) selectedEntity).updateEntity();
            invalidateView();
        }
    }


    /**
     * Set text color
     *
     * @param color text color
     */
    public void setTextColor(Integer color) {
        if (selectedEntity != null && selectedEntity instanceof TextEntity) {
            // Skips the update and redraw when the color is unchanged.
            if(((TextEntity) selectedEntity).getLayer().getFont().getColor() != color){
                ((TextEntity) selectedEntity).getLayer().getFont().setColor(color);
                ((TextEntity) selectedEntity).updateTextColor();
                invalidateView();
            }
        }
    }

    /**
     * @param text should be changed
     */
    public void setText(String text) {
        // text must not be null, since equals is called on it; equal text skips the update.
        if (selectedEntity != null && selectedEntity instanceof TextEntity) {
            TextLayer textElement = (TextLayer) selectedEntity.getLayer();
            if(!text.equals(textElement.getText())){
                textElement.setText(text);
                ((TextEntity) selectedEntity).updateEntity();
                invalidateView();
            }
        }
    }

    /**
     * @param newSticker image entity whose source path is checked
     * @return is image entity repeat or not
     */
    public final boolean isUniqueSticker(ImageEntity newSticker) {
        // Any ImageEntity with the same path makes this false, including newSticker itself if it
        // is still in the list, so callers should remove it first.
        for (Entity entity : entities) if (entity instanceof ImageEntity) {
            if (((ImageEntity) entity).getPath().equals(newSticker.getPath())) {
                return false;
            }
        }
        return true;
    }

    public final void saveEntityFile(Entity entity) {
        // Only ImageEntity and TemplateEntity have cached bitmaps to evict; other kinds and null
        // do nothing.
        if(entity == null) return;
        if (entity instanceof ImageEntity) {
            // The cache entry is found by path together with the entity's current width and
            // height.
            BitmapCache.Companion.removeFromCache(((ImageEntity) entity).getPath(), entity.getWidth(),  entity.getHeight());
        } else if (entity instanceof TemplateEntity) {
            BitmapCache.Companion.removeFromCache(((TemplateEntity) entity).getPath(), entity.getWidth(),  entity.getHeight());
        }
    }

    /**
     * Remove selected entity
     */
    public void deleteSelected() {
        // Nothing happens unless the selection was really in the list, so a pending or template
        // selection is not removed here.
        if (selectedEntity != null && entities.remove(selectedEntity)) {
            if(callback != null) callback.onLoadError();
            // The check runs after removal, so the cache entry is evicted only when no remaining
            // sticker uses the same path.
            if(selectedEntity instanceof ImageEntity && isUniqueSticker((ImageEntity)selectedEntity)){
                saveEntityFile(selectedEntity);
            }
            selectedEntity = null;
            if (callback != null) {
                callback.onEntityPresenceChanged(entities.size() > 0);
                callback.onClear();
                invalidateView();
                callback.onLoaded();
            }
        }
    }

    /**
     * @param event touch event
     */
    public final void handleTap(MotionEvent event) {
        // A tap on the cancel icon takes priority and deletes the selection.
        if (selectedEntity != null && selectedEntity.isCancelTouched(event.getX(), event.getY())) {
            deleteSelected();
        } else {
            Entity entity = findEntityAt(event.getX(), event.getY());
            // A second tap on the text entity that is already selected opens it for editing
            // through onEntityDoubleTap.
            if (callback != null && selectedEntity == entity && selectedEntity instanceof TextEntity) {
                callback.onEntityDoubleTap(selectedEntity);
            } else {
                // With an active selection, any other tap only deselects, even on another entity.
                // Selection happens only from the unselected state, and tapping empty space then
                // selects null.
                if (selectedEntity != null) {
                    setSelectedEntity(null, true);
                } else {
                    setSelectedEntity(entity, true);
                }
            }
        }
    }

    /**
     * @param x point x to find entity at
     * @param y point y to find entity at
     * @return entity at given point (x, y)
     */
    public final Entity findEntityAt(float x, float y) {
        Entity returnEntity = null;
        PointF point = new PointF(x, y);
        // Walks from the top of the draw order down, so the topmost hit wins; background and
        // template entities are skipped and lower entities are checked instead.
        for (int i = entities.size() - 1; i >= 0; i--) {
            Entity entity = entities.get(i);
            if (entity.pointInLayerRect(point)) {
                if (!(entity instanceof BackgroundEntity) && !(entity instanceof TemplateEntity)) {
                    returnEntity = entity;
                    break;
                }
            }
        }

        return returnEntity;
    }

    /**
     * @param sourceResId icon resource id
     * @return for MotionView vector to bitmap
     */
    public final Bitmap drawableToBitmap(Context context, int sourceResId) {
        Bitmap bitmap = null;
        // Returns null when the resource has no drawable. A drawable with no intrinsic size makes
        // createBitmap throw.
        Drawable drawable = ContextCompat.getDrawable(context, sourceResId);
        if (drawable != null) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bitmap;
    }

    /**
     * @param event touch event
     */
    public final void rotateEntity(MotionEvent event) {
        if (selectedEntity != null) {
            // Takes the change in angle of the finger around the entity's center since the last
            // event. Example: center (0,0), last point (10,0) at 0, current (0,10) at pi/2 gives a
            // difference of -pi/2, so the layer turns by 90 degrees.
            double angleDiff = Math.atan2(lastPoint.y - centerPoint.y,
                    lastPoint.x - centerPoint.x) - Math.atan2(event.getY() - centerPoint.y, event.getX()
                    - centerPoint.x);
            float newAngle = (float) -Math.toDegrees(angleDiff);
            selectedEntity.getLayer().postRotate(newAngle);
            invalidateView();

            // lastPoint moves to the current touch so that each event adds only the change since
            // the last one.
            lastPoint.set(event.getX(), event.getY());
        }
    }

    /**
     * @param event touch
     */
    public final void scaleEntity(MotionEvent event) {
        if (selectedEntity != null) {
            // Compares the finger's distance from the center before and after the event. Example:
            // last distance 100, current 120 gives (120 - 100) / 120 = 0.1667, so postScale gets
            // 0.0833; moving inward gives a negative value.
            double diffX = centerPoint.x - lastPoint.x;
            double diffY = centerPoint.y - lastPoint.y;
            double diffDistance = Math.sqrt(diffX * diffX + diffY * diffY);

            diffX = centerPoint.x - event.getX();
            diffY = centerPoint.y - event.getY();
            double distance = Math.sqrt(diffX * diffX + diffY * diffY);

            float newScaleXY = (float) ((distance - diffDistance) / distance);
            // Like the pinch listener, this passes a change in scale, not a multiplying factor.
            selectedEntity.getLayer().postScale(newScaleXY / 2.0f);

            // A text entity is rebuilt after scaling; other entity types only need the redraw.
            if(selectedEntity instanceof TextEntity){
                ((TextEntity) selectedEntity).updateEntity();
            }

            invalidateView();

            lastPoint.set(event.getX(), event.getY());
        }
    }

    /**
     * @param delta is (x, y) distance between current position
     */
    public final void moveEntity(PointF delta) {
        if (selectedEntity != null) {
            // Each axis is checked on its own: the move on an axis applies only if the new center
            // stays inside 0 to the view size, so an entity at the edge can still slide along it.
            float XX = selectedEntity.absoluteCenterX() + delta.x;
            float YY = selectedEntity.absoluteCenterY() + delta.y;
            boolean calculate = false;
            if (XX >= 0 && XX <= viewSize[0]) {
                // Divided by the view size, so layer positions are fractions; a 50 pixel move in a
                // 1000 pixel wide view becomes 0.05.
                selectedEntity.getLayer().postTranslate(delta.x / viewSize[0], 0f);
                calculate = true;
            }
            if (YY >= 0 && YY <= viewSize[1]) {
                selectedEntity.getLayer().postTranslate(0f, delta.y / viewSize[1]);
                calculate = true;
            }
            if (calculate)
                invalidateView();
        }
    }

    /**
     * Invalidate canvas if need redraw for oppose changes
     */
    public final void invalidateView() {
        invalidate();
    }

    /**
     * Returns the live list itself, so changes made by a caller change what this view draws and
     * hit-tests.
     */
    public List<Entity> getEntities() {
        return entities;
    }

    /**
     * Returns the backing array itself; it is filled by setViewSize.
     */
    public int[] getExportView() {
        return exportView;
    }

    /**
     * Stays 0 if glGetIntegerv did not write a value during init.
     */
    public int getMaxTextureSize() {
        return maxTexture[0];
    }

    public Entity getSelectedEntity() {
        return selectedEntity;
    }

    public TemplateEntity getTemplateEntity() {
        return templateEntity;
    }

    public void setFontProvider(FontProvider fontProvider) {
        this.fontProvider = fontProvider;
    }

    public void setMotionViewCallback(MotionViewCallback callback) {
        this.callback = callback;
    }

    /**
     * MotionView callback for create, delete or edit actions
     */
    public interface MotionViewCallback {

        void onEntityDoubleTap(Entity selectedEntity);

        void onLoaded();

        void onClear();

        void onLoadError();

        void onSelectionChanged(Entity selectedEntity);

        void onEntityPresenceChanged(boolean hasEntity);
    }

    /**
     * Current possible touch event is represented
     */
    public enum TouchMode {NONE, ZOOM, ROTATE}

    @Override
    public void onDraw(Canvas canvas) {
        // Entities are drawn before super.onDraw, so whatever the superclass paints in onDraw
        // lands on top of them.
        drawEntities(canvas);
        super.onDraw(canvas);
    }

    /**
     * Draw current state of canvas
     *
     * @param canvas current state
     */
    public final void drawEntities(Canvas canvas) {
        // The template is drawn first and lies under every entity; the pending entity is drawn
        // last and lies over them.
        if (templateEntity != null) templateEntity.draw(canvas, bitmapPaint);
        for (int z = 0; z < entities.size(); z++) {
            // An exception in one entity is printed and skipped, so the remaining entities still
            // draw.
            try {
                entities.get(z).draw(canvas, bitmapPaint);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if (pendingEntity != null) pendingEntity.draw(canvas, bitmapPaint);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // Runs after the children are drawn, so the selected entity is drawn a second time with
        // borderPaint above any child views.
        if (selectedEntity != null) selectedEntity.draw(canvas, borderPaint);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // All detectors see every event, and the result of true takes the whole gesture stream so
        // later moves and ups arrive here.
        scaleDetector.onTouchEvent(event);
        angleDetector.onTouchEvent(event);
        rotateDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);

        return true;
    }

    /**
     * Set background from path, size fit to canvas
     */
    private class BackgroundUriCallback implements UriResolver.Callback {

        @Override
        public void onError() {
            // An error reports onLoadError without setting firstImageLoaded, so onLoaded does not
            // fire from this load.
            if (callback != null) callback.onLoadError();
        }

        @Override
        public void onEmpty() {
            firstImageLoaded = true;
            notifyReady();
        }

        @Override
        public void onCancelled() {
            // Cancelling sets no flag, so this fires onLoaded only if both images had already
            // finished.
            notifyReady();
        }

        @Override
        public void onResolved(String path) {
            // The flag is cleared before the load starts. setBackgroundFromPath sets it and
            // calls notifyReady when the load finishes.
            firstImageLoaded = false;
            loadBackground(path);
        }

    }

    /**
     * Set overlay from path, size fit to canvas
     */
    private class OverlayUriCallback implements UriResolver.Callback {

        @Override
        public void onError() {
            if (callback != null) callback.onLoadError();
        }

        @Override
        public void onEmpty() {
            secondImageLoaded = true;
            notifyReady();
        }

        @Override
        public void onCancelled() {
            notifyReady();
        }

        @Override
        public void onResolved(String path) {
            // The overlay is loaded as a pending entity; that load sets secondImageLoaded when it
            // finishes.
            addBackgroundEntity(path);
        }
    }

    /**
     * Catches scale gestures and perform resize operations on selected entity
     */
    public class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            //calculate zoom dimension
            if (selectedEntity != null) {
                // The detector's factor is relative to 1, so 1.05 for a spreading pinch becomes a
                // step of 0.05 and 0.95 becomes -0.05.
                float newScaleFactor = detector.getScaleFactor() - 1f;
                selectedEntity.getLayer().postScale(newScaleFactor);
                if (getSelected() instanceof TextEntity) {
                    ((TextEntity) getSelected()).updateEntity();
                }
                invalidateView();
            }
            return true;
        }
    }

    /**
     * Catches move gestures and moves, rotates or scales the selected entity depending on touch mode
     */
    public class RotationGestureListener extends MoveGestureDetector.SimpleOnMoveGestureListener {

        @Override
        public boolean onMove(MoveGestureDetector detector) {
            // The mode chosen in onDown decides whether a drag moves the entity or works through
            // the zoom or rotate icon.
            if (touchMode == TouchMode.NONE) { //move
                moveSelected(detector.getFocusDelta());
            } else if (touchMode == TouchMode.ROTATE) { //rotate
                rotateSelected(detector.getCurrentEvent());
            } else if (touchMode == TouchMode.ZOOM) { //scale
                scaleSelected(detector.getCurrentEvent());
            }
            return true;
        }
    }

    /**
     * Catches double tap touch for entity double tap event
     */
    public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (callback != null && getSelected() != null) {
                callback.onEntityDoubleTap(getSelected());
            }
            return true;
        }

        @Override
        public boolean onDown(MotionEvent event) {
            // The mode is chosen only for a single pointer with a selection; otherwise the
            // previous mode stays in effect.
            if (getSelected() != null && event.getPointerCount() == 1) {
                setCenterPoint(getSelected().absoluteCenter());
                if (getSelected().isZoomTouched(event.getX(), event.getY())) {
                    setTouchMode(TouchMode.ZOOM);
                    setLastPoint(new PointF(event.getX(), event.getY()));

                } else if (getSelected().isRotateTouched(event.getX(), event.getY())) {
                    setTouchMode(TouchMode.ROTATE);
                    setLastPoint(new PointF(event.getX(), event.getY()));

                } else {
                    setTouchMode(TouchMode.NONE);
                }
            }
            // The superclass result is returned unchanged to the gesture detector.
            return super.onDown(event);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            // Resets the mode so the next drag without an icon hit moves the entity.
            setTouchMode(TouchMode.NONE);
            handleTapEvent(event);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            //do nothing
        }
    }

    /**
     * Catches rotation and calculate entity rotation
     */
    public class AngleGestureListener extends RotateGestureDetector.SimpleOnRotateGestureListener {

        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            // Two-finger rotation applies only in NONE mode, so it does not act alongside an icon
            // drag. The sign is flipped to match the direction postRotate expects.
            if (getSelected() != null && getTouchMode() == TouchMode.NONE) {
                getSelected().getLayer().postRotate(-detector.getRotationDegreesDelta());
                redraw();
            }
            return true;
        }
    }

    private TouchMode getTouchMode() {
        return touchMode;
    }

    private void moveSelected(PointF moveSelected) {
        moveEntity(moveSelected);
    }

    private void rotateSelected(MotionEvent touchEvent) {
        rotateEntity(touchEvent);
    }

    private void scaleSelected(MotionEvent touchEvent) {
        scaleEntity(touchEvent);
    }

    private void loadBackground(String path) {
        setBackgroundFromPath(path);
    }

    private Entity getSelected() {
        return selectedEntity;
    }

    private void handleTapEvent(MotionEvent eventToHandle) {
        handleTap(eventToHandle);
    }

    private void setCenterPoint(PointF aPoint) {
        centerPoint = aPoint;
    }

    private void setLastPoint(PointF aPoint) {
        lastPoint = aPoint;
    }

    private void redraw() {
        invalidateView();
    }

}
