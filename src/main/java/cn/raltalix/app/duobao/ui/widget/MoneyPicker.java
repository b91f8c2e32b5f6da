/*
 * Amount picker with five preset amounts and a free-entry field, one of which is marked selected
 * at a time. initViews inflates the layout, binds the six views, labels the presets 20, 50, 100,
 * 200 and 500, and tags each view with its index, 0 to 5. Taps go through selectMoney, which moves
 * the selection and stores the tapped view's tag in selectedIndex. getselectPrice then returns the
 * text of the view at that index.
 */
package cn.raltalix.app.duobao.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class MoneyPicker extends FrameLayout implements View.OnClickListener, View.OnTouchListener {
    @Bind(R.id.money0)
    TextView money0;
    @Bind(R.id.money1)
    TextView money1;
    @Bind(R.id.money2)
    TextView money2;
    @Bind(R.id.money3)
    TextView money3;
    @Bind(R.id.money4)
    TextView money4;
    @Bind(R.id.input)
    EditText input;

    /**
     * Matches the tag of the selected view. The starting value 0 agrees with money0 being selected
     * at start.
     */
    private int selectedIndex = 0;

    public MoneyPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    @TargetApi(21)
    public MoneyPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public MoneyPicker(Context context) {
        this(context, null);
    }

    public MoneyPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * For example, after a tap on the 100 preset, selectedIndex is 2 and "100" is returned. With
     * index 5, the typed text is returned as it stands, which may be empty.
     */
    public String getselectPrice() {
        String str = "";
        switch (selectedIndex) {
            case 0:
                str = money0.getText().toString();
                break;
            case 1:
                str = money1.getText().toString();
                break;
            case 2:
                str = money2.getText().toString();
                break;
            case 3:
                str = money3.getText().toString();
                break;
            case 4:
                str = money4.getText().toString();
                break;
            case 5:
                str = input.getText().toString();
                break;
        }
        return str;
    }

    private void initViews() {

        LayoutInflater.from(getContext()).inflate(R.layout.layout_moneypicker, this, true);
        // Must follow the inflate, because ButterKnife looks the ids up in the views that call
        // just added.
        ButterKnife.bind(this);
        money0.setText("20");
        money0.setTag(0);
        money1.setText("50");
        money1.setTag(1);
        money2.setText("100");
        money2.setTag(2);
        money3.setText("200");
        money3.setTag(3);
        money4.setText("500");
        money4.setTag(4);
        input.setTag(5);
        money0.setOnClickListener(this);
        money1.setOnClickListener(this);
        money2.setOnClickListener(this);
        money3.setOnClickListener(this);
        money4.setOnClickListener(this);
        input.setOnClickListener(this);
        // The first tap on the unfocused field only gives it focus and fires no click.
        input.setOnTouchListener(this);
        money0.setSelected(true);

    }

    @Override
    public void onClick(View v) {
        selectMoney(v);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            selectMoney(v);
        }
        // Returning false leaves the event to the EditText, so it still takes focus and places the
        // cursor.
        return false;
    }

    private void selectMoney(View selectedView) {
        money0.setSelected(false);
        money1.setSelected(false);
        money2.setSelected(false);
        money3.setSelected(false);
        money4.setSelected(false);
        input.setSelected(false);
        selectedView.setSelected(true);
        // Each view passed in carries an Integer tag set in initViews, and the cast unboxes it.
        selectedIndex = (int) selectedView.getTag();
    }
}
