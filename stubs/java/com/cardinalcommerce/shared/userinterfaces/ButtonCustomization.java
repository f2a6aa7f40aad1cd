// A stand-in for the Cardinal Mobile SDK (3-D Secure, com.cardinalcommerce), which no registry
// serves; braintree three-d-secure calls it. It has no 3-D Secure engine: setup and challenges
// end with the ERROR action code.
package com.cardinalcommerce.shared.userinterfaces;

public class ButtonCustomization extends Customization {
    private String backgroundColor;
    private int cornerRadius;

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
