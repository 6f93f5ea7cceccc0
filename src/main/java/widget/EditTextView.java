package widget;

import android.content.Context;
import android.widget.EditText;

/**
 * The text field that the emoji helper works on.
 */
public class EditTextView extends EditText {

    public EditTextView(Context context) {
        super(context);
    }
}
