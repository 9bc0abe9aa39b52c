package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * The value rules a form field rests on: what is stored comes back equal, a picked date is a
 * new value, empty text fails a required field, and a stored conformity answer reads as its choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FormFieldValueTest {

    @Test
    public void storedDateComesBackEqualAndPickingAnotherDayIsAChange() {
        Calendar calendar = new GregorianCalendar(2026, Calendar.MARCH, 14, 9, 30);
        FieldValue picked = FieldValue.fromCalendar(calendar);

        // FormAutoSaver stores getStringValue(); the field reads it back through DateValue(String).
        FieldValue stored = new DateValue(picked.getStringValue());
        assertEquals(picked, stored);
        assertEquals(ValueType.DATE, stored.getType());

        // DateField's pickers change its calendar in place, then set fromCalendar(calendar):
        // that must not equal the value taken before, or updateValue would ignore the change.
        calendar.set(Calendar.DAY_OF_MONTH, 15);
        assertNotEquals(picked, FieldValue.fromCalendar(calendar));

        assertTrue(new DateValue((String) null).isEmpty());
        assertNull(new DateValue("not a date").getCalendar());
    }

    @Test
    public void emptyTextIsEmptyWhileFalseAndZeroAreValues() {
        assertTrue(FieldValue.of("").isEmpty());
        assertFalse(FieldValue.ofBoolean(false).isEmpty());
        assertEquals(0, FieldValue.ofBoolean(false).asInt());
        assertFalse(FieldValue.ofInteger(0).isEmpty());
        assertEquals(0, FieldValue.of("twelve").asInt());
        assertEquals(12, FieldValue.of(" 12 ").asInt());
    }

    @Test
    public void storedConformityAnswerEqualsTheChoiceMadeOnTheRadioButtons() {
        FieldValue stored = new ConformityFieldValue("1");
        assertEquals(1, stored.asInt());
        assertEquals(FieldValue.of(1), stored);
        assertTrue(new ConformityFieldValue(null).isEmpty());
        assertTrue(new ConformityFieldValue("x").isEmpty());
    }
}
