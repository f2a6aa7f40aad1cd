/*
 * Pairs a customization property model with a chosen file and a validation state. Callers change
 * the file and state through the setters. The class does not override equals, so instances compare
 * by identity.
 */
package com.seltavel.codex.models;

import android.net.Uri;

import java.io.File;

public class ImageListModel {
    private ProductDetailCustomizationPropertyViewModel mModel;
    /**
     * Starts at NONE. setState stores whatever it is given, null included, so getState can return
     * null after that.
     */
    private ValidationState state = ValidationState.NONE;
    private File file;
    private Uri mUri;

    public enum ValidationState {
        NONE,
        ERROR,
        INFO,
        REQUIRED
    }

    public ImageListModel(ProductDetailCustomizationPropertyViewModel model) {
        this.mModel = model;
    }

    public File getFile() {
        return file;
    }

    public ProductDetailCustomizationPropertyViewModel getModel() {
        return mModel;
    }

    public ValidationState getState() {
        return state;
    }


    public void setFile(File file) {
        this.file = file;
    }

    public void setState(ValidationState state) {
        this.state = state;
    }


}
