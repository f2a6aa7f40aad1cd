/*
 * Reads PageIndicatorView XML attributes and writes normalized values into a shared
 * PageIndicatorConfig. applyAttributes obtains the styled TypedArray, applies count and selection,
 * colors, animation, and then orientation and size, and finally recycles the array. The order
 * matters: applyOrientationAndSize reads the animation type already stored in config, so
 * applyAnimation must run before it. Integer attribute ids are mapped to enums, and unknown ids
 * fall back to defaults.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

public class PageIndicatorAttributeReader {

  public PageIndicatorConfig config;

  public PageIndicatorAttributeReader(PageIndicatorConfig config) {
    this.config = config;
  }

  /**
   * Maps the attribute id to an AnimationType; 0, and any id outside 1 to 9, gives NONE.
   */
  public final AnimationType parseAnimationType(int typeId) {
    switch (typeId) {
      case 0:
      default:
        return AnimationType.NONE;
      case 1:
        return AnimationType.COLOR;
      case 2:
        return AnimationType.SCALE;
      case 3:
        return AnimationType.WORM;
      case 4:
        return AnimationType.SLIDE;
      case 5:
        return AnimationType.FILL;
      case 6:
        return AnimationType.THIN_WORM;
      case 7:
        return AnimationType.DROP;
      case 8:
        return AnimationType.SWAP;
      case 9:
        return AnimationType.SCALE_DOWN;
    }
  }

  /**
   * Id 0 gives On and 1 gives Off; 2 and any other id give Auto.
   */
  public final ToggleMode parseRtlMode(int rtlId) {
    switch (rtlId) {
      case 0:
        return ToggleMode.On;

      case 1:
        return ToggleMode.Off;

      case 2:
      default:
        return ToggleMode.Auto;
    }
  }

  public void applyAttributes(Context context, AttributeSet attrs) {
    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, Styleable.PageIndicatorView, 0, 0);

    applyCountAndSelection(typedArray);
    applyColors(typedArray);
    applyAnimation(typedArray);
    applyOrientationAndSize(typedArray);

    // Every read happens before this call; the array must not be used after it is recycled.
    typedArray.recycle();
  }

  public final void applyAnimation(TypedArray typedArray) {
    boolean interactiveAnimation =
        typedArray.getBoolean(Styleable.PageIndicatorView_piv_interactiveAnimation, false);

    long animationDuration =
        typedArray.getInt(
            Styleable.PageIndicatorView_piv_animationDuration, 350);
    // Negative durations become 0, for example -100 becomes 0; the default is 350.
    animationDuration = (animationDuration < 0) ? 0 : animationDuration;

    int animationTypeId =
        typedArray.getInt(
            Styleable.PageIndicatorView_piv_animationType, AnimationType.NONE.ordinal());

    AnimationType animationType = parseAnimationType(animationTypeId);

    int rtlModeId =
        typedArray.getInt(Styleable.PageIndicatorView_piv_rtl_mode, ToggleMode.Off.ordinal());

    ToggleMode rtlMode = parseRtlMode(rtlModeId);

    boolean fadeOnIdle =
        typedArray.getBoolean(Styleable.PageIndicatorView_piv_fadeOnIdle, false);

    long idleDuration =
        typedArray.getInt(Styleable.PageIndicatorView_piv_idleDuration, 3000);

    config.setAnimationDuration(animationDuration);
    config.setInteractiveAnimation(interactiveAnimation);
    config.setAnimationType(animationType);
    config.setRtlMode(rtlMode);
    config.setFadeOnIdle(fadeOnIdle);
    config.setIdleDuration(idleDuration);
  }

  public final void applyColors(TypedArray typedArray) {
    int unselectedColor =
        typedArray.getColor(
            Styleable.PageIndicatorView_piv_unselectedColor, Color.parseColor("#33ffffff"));

    int selectedColor =
        typedArray.getColor(
            Styleable.PageIndicatorView_piv_selectedColor, Color.parseColor("#ffffff"));

    config.setUnselectedColor(unselectedColor);
    config.setSelectedColor(selectedColor);
  }

  public final void applyCountAndSelection(TypedArray typedArray) {
    int viewPagerId =
        typedArray.getResourceId(Styleable.PageIndicatorView_piv_viewPager, -1);

    boolean autoVisibility =
        typedArray.getBoolean(
            Styleable.PageIndicatorView_piv_autoVisibility, true);

    boolean dynamicCount =
        typedArray.getBoolean(Styleable.PageIndicatorView_piv_dynamicCount, false);
    int count =
        typedArray.getInt(Styleable.PageIndicatorView_piv_count, -1);
    // -1 means the count attribute was not set, so it becomes 3; an explicit 0 stays 0.
    count = (count == -1) ? 3 : count;

    int selectedPosition =
        typedArray.getInt(Styleable.PageIndicatorView_piv_select, 0);
    // A selection past the end is pulled back to the last index, for example count 3 and select 5
    // gives 2. Negative values become 0. With a count of 0, any non-negative selection is left
    // unchanged.
    if (selectedPosition >= 0) {
      selectedPosition = (count > 0 && selectedPosition > count - 1) ? count - 1 : selectedPosition;
    } else {
      selectedPosition = 0;
    }

    config.setViewPagerId(viewPagerId);
    config.setAutoVisibility(autoVisibility);
    config.setDynamicCount(dynamicCount);
    config.setCount(count);
    config.setSelectedPosition(selectedPosition);
    // The clamped position also seeds the progress and the internal selection, so all three start
    // in agreement.
    config.setProgress(selectedPosition);
    config.setSelectedPositionInternal(selectedPosition);
  }

  public final void applyOrientationAndSize(TypedArray typedArray) {
    int orientationTypeId =
        typedArray.getInt(
            Styleable.PageIndicatorView_piv_orientation, Orientation.HORIZONTAL.ordinal());

    // Only id 0 gives horizontal; every other id gives vertical.
    Orientation orientation =
        (orientationTypeId == 0) ? Orientation.HORIZONTAL : Orientation.VERTICAL;

    // getDimension returns pixels, which are truncated to int; the default is 6dp converted by
    // Utils.dpToPx. Negative results are raised to 0 below.
    int radius =
        (int) typedArray.getDimension(Styleable.PageIndicatorView_piv_radius, Utils.dpToPx(6));
    radius = (radius < 0) ? 0 : radius;

    int padding =
        (int) typedArray.getDimension(Styleable.PageIndicatorView_piv_padding, Utils.dpToPx(8));
    padding = (padding < 0) ? 0 : padding;

    float scaleFactor =
        typedArray.getFloat(Styleable.PageIndicatorView_piv_scaleFactor, 0.7f);
    // Clamps the scale factor into 0.3 to 1.0, so 1.5 becomes 1.0 and 0.1 becomes 0.3.
    scaleFactor =
        scaleFactor < 0.3f ? 0.3f
            : (scaleFactor > 1.0f) ? 1.0f : scaleFactor;

    int stroke =
        (int) typedArray.getDimension(Styleable.PageIndicatorView_piv_strokeWidth, Utils.dpToPx(1));
    // The stroke can never be wider than the radius: a 12px radius with a 20px stroke gives 12.
    stroke = stroke > radius ? radius : stroke;

    // Stroke width is only used by the FILL animation
    stroke = (config.getAnimationType() == AnimationType.FILL) ? stroke : 0;

    config.setRadius(radius);
    config.setOrientation(orientation);
    config.setPadding(padding);
    config.setScaleFactor(scaleFactor);
    config.setStrokeWidth(stroke);
  }
}
