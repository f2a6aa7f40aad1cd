package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Remote settings of the city search screen, kept as JSON in the "Sp" preferences. hint replaces
 * the built-in placeholder of the search field when it is non-empty.
 */
public final class CitySearchSettings {
    @SerializedName("hint")
    private String hint;

    public CitySearchSettings() {
    }

    public CitySearchSettings(String hint) {
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }
}
