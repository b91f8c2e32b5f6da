/*
 * Frame that inflates a radio-group layout of banks and remembers the id of the last checked
 * button. The one-, two- and three-argument constructors chain down to the three-argument one.
 * Both that constructor and the API 21 constructor run initView.
 */
package cn.raltalix.app.duobao.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import cn.raltalix.app.duobao.R;

public class BankPicker extends FrameLayout implements RadioGroup.OnCheckedChangeListener{

    private RadioGroup radioGroup;
    /**
     * Stays -1 until a button is checked, then holds the id the RadioGroup reports; clearing the
     * group also reports -1.
     */
    private int checkedId = -1;

    public BankPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public BankPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public int getCheckedId()
    {
        return checkedId;
    }

    public BankPicker(Context context) {
        this(context, null);
    }

    public BankPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_banks, this,true);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(this);
    }



    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        this.checkedId = checkedId;
    }
}
