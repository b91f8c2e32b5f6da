/*
 * Quantity picker made of a text field between minus and plus buttons. It steps by onceCount and
 * is capped at maxCount, where -1 means no cap. Every change to the text, whether typed, made by a
 * button through changeCount, or made by setCurrtCount, passes through CountTextWatcher. The
 * watcher rounds and bounds the value with clampCount, writes the result back and reports it to
 * the CountChangeListener. clampCount and changeCount also enable and disable the buttons at the
 * bounds, and initViews attaches focus and editor-action listeners built with this picker to the
 * field.
 */
package cn.raltalix.app.duobao.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.util.StringUtils;

public class NumberPicker extends RelativeLayout implements View.OnClickListener {
    EditText input;
    private ImageButton minusButton;
    private ImageButton plusButton;
    /**
     * Written by setCurrtCount. getCurrtCount reads the field's text instead.
     */
    private int currentCount;
    /**
     * Step size and lower bound. It must not be 0, since clampCount divides by it.
     */
    private int onceCount = 1;
    /**
     * The value -1 turns off every cap check.
     */
    private int maxCount = -1;

    private CountTextWatcher textWatcher;

    private CountChangeListener changeListener;


    public NumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    @TargetApi(21)
    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public void setChangerListener(CountChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * setText runs the watcher first, which clamps the value and notifies the listener. The
     * plus-button state set afterwards is based on the raw count and replaces whatever clampCount
     * chose.
     */
    public void setCurrtCount(int count) {
        currentCount = count;
        input.setText("" + count);
        if (maxCount != -1 && count >= maxCount) {
            plusButton.setEnabled(false);
        }else{
            plusButton.setEnabled(true);
        }

    }

    public int getCurrtCount() {
        return StringUtils.parseIntOrZero(input.getText().toString());
    }

    /**
     * Takes effect on the next edit or click; the text already shown is not re-clamped here.
     */
    public void setMaxCount(int max) {
        maxCount = max;
    }

    public void setOnceCount(int mOnceCount) {
        onceCount = mOnceCount;
    }

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews() {
        textWatcher = new CountTextWatcher();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_numberpicker, this, true);
        input = (EditText) findViewById(R.id.input);
        minusButton = (ImageButton) findViewById(R.id.minus);
        plusButton = (ImageButton) findViewById(R.id.plus);
        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        input.setOnFocusChangeListener(new NumberPickerFocusListener(this));
        // The watcher is added here, before this class sets any text, so every later setText is
        // clamped.
        input.addTextChangedListener(textWatcher);
        input.setOnEditorActionListener(new NumberPickerEditorActionListener(this));
    }

    public void hideSoftInput(){
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for the window the field belongs to.
        imm.hideSoftInputFromWindow(input.getWindowToken(),0);
    }


    /**
     * Example with onceCount 10 and maxCount 95: "57" becomes 50, "120" becomes 95, and "3"
     * becomes 0 and then the floor of 10. The cap itself is not rounded, and it wins over the
     * floor: with maxCount 5, every count becomes 5. Between the bounds, the button states are
     * left unchanged.
     */
    final int clampCount() {
        int count = StringUtils.parseIntOrZero(input.getText().toString());
        int finalCount = count / onceCount * onceCount;
        if (maxCount != -1 && maxCount <= Math.max(finalCount, onceCount)) {
            finalCount = maxCount;
            minusButton.setEnabled(true);
            plusButton.setEnabled(false);
        } else {
            if (finalCount <= onceCount) {
                finalCount = onceCount;
                minusButton.setEnabled(false);
                plusButton.setEnabled(true);
            }
        }
        return finalCount;
    }

    @Override
    public void onClick(View v) {
        if (v == minusButton) {
            changeCount(false);
        }
        if (v == plusButton) {
            changeCount(true);
        }
    }

    public void changeCount(boolean isPlus) {
        // Example with onceCount 1 and maxCount 5: from text 5, plus gives 6, which is capped to 5
        // and disables plus. From 2, minus gives 1, which is the floor, so minus is disabled.
        int i = StringUtils.parseIntOrZero(input.getText().toString());
        if (isPlus) {
            i = i + onceCount;
            minusButton.setEnabled(true);
            if (maxCount != -1 && i >= maxCount) {
                i = maxCount;
                plusButton.setEnabled(false);
            }
        } else {
            i = i - onceCount;
            plusButton.setEnabled(true);

            if (i <= onceCount) {
                i = onceCount;
                minusButton.setEnabled(false);
            }
        }
        // This setText goes through CountTextWatcher, so the value is clamped once more and
        // reported to the listener.
        input.setText("" + i);
    }


    public class CountTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int count = clampCount();
            // The watcher removes itself while rewriting, so its own setText does not call
            // afterTextChanged again, and adds itself back afterwards.
            input.removeTextChangedListener(this);
            String countStr = "" + count;
            input.setText(countStr);
            // Puts the cursor after the last digit of the rewritten text.
            input.setSelection(countStr.length());
            input.addTextChangedListener(this);
            // Called on every text change, including rewrites from changeCount and setCurrtCount,
            // even when the clamped value equals the previous one.
            if (changeListener != null) {
                changeListener.onCountChanged(count);
            }
        }
    }


    public interface CountChangeListener {
        public void onCountChanged(int count);
    }

}
