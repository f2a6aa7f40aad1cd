/*
 * Checks that an EditText's trimmed text is non-empty and at least minLength characters long, and
 * picks the error string resource for whichever check failed last.
 */
package unnamed;

import com.rallemex.lolaflora.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import android.content.Context;
import com.mobsandgeeks.saripaar.QuickRule;
import android.widget.EditText;

public class MinLengthValidator extends QuickRule<EditText> {
	public final Integer emptyMessageRes;
	public final boolean formatWithLength;
	/**
	 * Set by isValid and read by getMessage, so getMessage reports the right failure only after an
	 * isValid call; a passing check leaves it unchanged.
	 */
	public boolean wasEmpty;
	public final Integer lengthMessageRes;
	public final int minLength;

	// Default-argument bridge: bits 2, 4 and 8 of defaultsMask select the defaults.
	public MinLengthValidator(int minLength, Integer emptyMessageRes, Integer lengthMessageRes, boolean formatWithLength, int defaultsMask, DefaultConstructorMarker marker) {
		// Example: a mask of 6 sets both message resources to null, so getMessage falls back to
		// the built-in strings.
		this(minLength, (defaultsMask & 2) != 0 ? null : emptyMessageRes, (defaultsMask & 4) != 0 ? null : lengthMessageRes, (defaultsMask & 8) != 0 ? false : formatWithLength);
	}

	public MinLengthValidator(int minLength, Integer emptyMessageRes, Integer lengthMessageRes, boolean formatWithLength) {
		super();
		this.minLength = minLength;
		this.emptyMessageRes = emptyMessageRes;
		this.lengthMessageRes = lengthMessageRes;
		this.formatWithLength = formatWithLength;
	}

	@Override
	public String getMessage(Context context) {
		String m;
		if (this.wasEmpty) {
			Integer res = this.emptyMessageRes;
			if (res == null) {
				m = context.getString(R.string.chat_rating_validation_area);
			} else if (this.formatWithLength) {
				// formatWithLength matters only in the empty case; the length message always
				// receives minLength.
				m = context.getString(res.intValue(), Integer.valueOf(this.minLength));
			} else {
				m = context.getString(res.intValue());
			}
			return m;
		}
		Integer number = this.lengthMessageRes;
		if (number == null) {
			m = context.getString(R.string.validation_required_min_x, Integer.valueOf(this.minLength));
		} else {
			m = context.getString(number.intValue(), Integer.valueOf(this.minLength));
		}
		return m;
	}

	@Override
	public boolean isValid(EditText view) {
		// Trimming makes whitespace-only input count as empty; with minLength 3, "  ab " has
		// length 2, so it fails with wasEmpty false.
		int length = StringsKt.trim(view.getText()).length();
		if (length == 0) {
			this.wasEmpty = true;
			return false;
		}
		if (length >= this.minLength) {
			return true;
		}
		this.wasEmpty = false;
		return false;
	}

}
