// Stand-in for the Pinview library view (not served by Maven Central): a row that takes a PIN of
// pinLength characters in one text field and tells its PinViewEventListener once the PIN is full.
package com.goodiebag.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class Pinview extends LinearLayout {
    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }

    private final EditText field;
    private int pinLength = 4;
    private int pinWidth;
    private int splitWidth;
    private boolean fromSetValue = false;
    private PinViewEventListener listener;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub takes the whole PIN in one number field, while the Pinview library lays out
        // one box per digit. So pinWidth and splitWidth are only stored here and change no layout.
        field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int attr = context.getResources().getIdentifier("pinLength", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attr});
            pinLength = a.getInt(0, pinLength);
            a.recycle();
        }
        setPinLength(pinLength);
        field.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (listener != null && s.length() == pinLength) listener.onDataEntered(Pinview.this, !fromSetValue);
            }
        });
    }

    public String getValue() {
        return field.getText().toString();
    }

    public void setValue(String value) {
        fromSetValue = true;
        field.setText(value);
        fromSetValue = false;
    }

    public int getPinLength() {
        return pinLength;
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        field.setFilters(new InputFilter[] {new InputFilter.LengthFilter(pinLength)});
    }

    public int getPinWidth() {
        return pinWidth;
    }

    public void setPinWidth(int pinWidth) {
        this.pinWidth = pinWidth;
    }

    public int getSplitWidth() {
        return splitWidth;
    }

    public void setSplitWidth(int splitWidth) {
        this.splitWidth = splitWidth;
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }
}
