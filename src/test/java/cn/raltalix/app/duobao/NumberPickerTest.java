/*
 * Checks NumberPicker's count rules in a Robolectric app context: with a step of 10 and 95 places
 * left, a typed count is rounded down to the step, capped at what is left, and the plus button is
 * disabled at the cap.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.raltalix.app.duobao.ui.widget.NumberPicker;

@RunWith(RobolectricTestRunner.class)
public class NumberPickerTest {

    @Test
    public void countIsRoundedToTheStepAndCappedAtWhatIsLeft() {
        NumberPicker picker = new NumberPicker(RuntimeEnvironment.getApplication());
        picker.setOnceCount(10);
        picker.setMaxCount(95);

        // 57 is not a multiple of the step of 10, so it comes back rounded down to 50.
        picker.setCurrtCount(57);
        assertEquals(50, picker.getCurrtCount());

        // 120 is over the 95 left, so the count is capped at 95.
        picker.setCurrtCount(120);
        assertEquals(95, picker.getCurrtCount());
        assertFalse(picker.findViewById(R.id.plus).isEnabled());

        // Fewer places left than one step: what is left caps the count, also after a redraw.
        picker.setMaxCount(5);
        picker.setCurrtCount(10);
        assertEquals(5, picker.getCurrtCount());
        picker.setCurrtCount(picker.getCurrtCount());
        assertEquals(5, picker.getCurrtCount());
        // Even a count below both the step and the cap comes back as 5 once fewer than one step is
        // left.
        picker.setCurrtCount(3);
        assertEquals(5, picker.getCurrtCount());
    }
}
