/*
 * Centred TextView that shows an int formatted by its TextStyle. setValue stores and renders the
 * number. setStyle swaps the style, treating null as DEFAULT, then re-renders the stored value.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

@SuppressLint("ViewConstructor")
public class StyledValueTextView extends TextView
{
    /**
     * Assigning these public fields directly does not refresh the text; go through the setters.
     */
    public TextStyle style = TextStyle.DEFAULT;

    public int value;

    public StyledValueTextView(Context context, int value)
    {
        super(context);
        setGravity(Gravity.CENTER);
        setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        setValue(value);
    }

    public void setValue(int value)
    {
        this.value = value;

        CharSequence text = style.format(value);

        setText(text);
    }

    public void setStyle(TextStyle style)
    {
        if (style == null)
        {
            style = TextStyle.DEFAULT;
        }
        this.style = style;
        setValue(value);
    }
}
