/*
 * Defines constants telling a gallery pick apart from a camera pick.
 */
package com.rallemex.rallemex.productcustomize.event;

public class ImagePickerEvent {

    /**
     * Gallery
     */
    public static final int GALLERY = 1;

    /**
     * Camera
     */
    public static final int CAMERA = 2;

    private int mType;

}
