// A stand-in for the Cardinal Mobile SDK (3-D Secure, com.cardinalcommerce), which no registry
// serves; braintree three-d-secure calls it. It has no 3-D Secure engine: setup and challenges
// end with the ERROR action code.
package com.cardinalcommerce.shared.userinterfaces;

/** Text style of a challenge screen element; kept but unused. */
public class Customization {
    private String textColor;
    private String textFontName;
    private int textFontSize;

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTextFontName(String textFontName) {
        this.textFontName = textFontName;
    }

    public void setTextFontSize(int textFontSize) {
        this.textFontSize = textFontSize;
    }
}
