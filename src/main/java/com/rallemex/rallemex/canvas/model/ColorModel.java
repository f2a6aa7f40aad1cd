/*
 * Holds a list of color strings, and getColors returns null until the field is assigned.
 */
package com.rallemex.rallemex.canvas.model;

import java.util.List;

public class ColorModel {

    private List<String> colors = null;

    public List<String> getColors() {
        return colors;
    }
}
