/*
 * Tests an EditTextPinView inflated from the app's layout. One test checks that a pinned field
 * keeps its value and its db_value tag through clearField, and gives them back to a new field with
 * the same pin key, while an unpinned field is emptied. The other checks that the lookup icon
 * passes the field to its listener. Each field is built by the field helper, which initializes
 * PinStorage, sets the pin key and applies any stored pin.
 */
package com.peltevio.inventorycloud.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.util.PinStorage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pin rule of the form fields, and the lookup icon, on the track-by field the forms inflate. */
@RunWith(RobolectricTestRunner.class)
public class PinViewTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private EditTextPinView field(String pinKey) {
        // PinStorage is initialized with this context before each field is built.
        PinStorage.getInstance().init(context);
        EditTextPinView field = (EditTextPinView) LayoutInflater.from(context).inflate(R.layout.edit_text_view, null);
        // Runs what inflation posted to the main looper before the pin key is set.
        shadowOf(Looper.getMainLooper()).idle();
        field.setPinKey(pinKey);
        // Applies whatever is stored under the key, which is how a rebuilt field gets a pinned
        // value back.
        field.updatePinView();
        return field;
    }

    /** The pin icon and the lookup icon, in the order the field adds them. */
    private static List<ImageView> icons(View v, List<ImageView> out) {
        // The exact class match skips ImageView subclasses; the depth-first walk keeps the
        // children's order, so index 0 is the pin icon and index 1 is the lookup icon.
        if (v.getClass() == ImageView.class) out.add((ImageView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) icons(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void aPinnedValueSurvivesClearingAndComesBackWhenTheFormIsBuiltAgain() {
        EditTextPinView lot = field("test_lot");
        lot.setValue("LOT-7");
        lot.setTag(R.id.db_value, "12");
        // Pins the lot field with value LOT-7 and tag 12.
        icons(lot, new ArrayList<>()).get(0).performClick();
        EditTextPinView serial = field("test_serial");
        serial.setValue("SN-1");
        serial.setTag(R.id.db_value, "3");

        // clearField keeps the pinned value and empties the unpinned one, along with its db_value
        // tag.
        lot.clearField();
        serial.clearField();
        assertEquals("LOT-7", lot.getValue());
        assertEquals("", serial.getValue());
        assertNull(serial.getTag(R.id.db_value));

        EditTextPinView again = field("test_lot");
        assertEquals("LOT-7", again.getValue());
        assertEquals("12", again.getTag(R.id.db_value));
        assertTrue(again.isPinned());
        assertEquals("", field("test_serial").getValue());

        // A second click unpins, so the next field with that key starts empty.
        icons(again, new ArrayList<>()).get(0).performClick();
        assertEquals("", field("test_lot").getValue());
    }

    @Test
    public void theLookupIconReachesItsListener() {
        EditTextPinView lot = field("test_lookup");
        final List<PinView> clicked = new ArrayList<>();
        lot.setPinLookupClickListener(clicked::add);
        icons(lot, new ArrayList<>()).get(1).performClick();
        assertEquals(1, clicked.size());
        assertSame(lot, clicked.get(0));
    }
}
