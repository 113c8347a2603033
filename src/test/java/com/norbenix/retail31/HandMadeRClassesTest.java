/*
 * Loads each listed R$ class by name, checks that it is a top-level class, and for every public
 * int field resolves that id in the packaged resources, asserting that the resource type matches
 * the listed type and the entry name matches the field name. The plain Application in @Config
 * keeps the test independent of the app's own startup.
 */
package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** Each field of the hand-made R$ classes names the resource of that type and name in the packaged table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HandMadeRClassesTest {

    @Test
    public void everyHandMadeIdNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String[][] classes = {
                {"androidx.appcompat.R$string", "string"},
                {"com.luck.picture.lib.R$string", "string"},
                {"com.luck.picture.lib.R$xml", "xml"},
                {"com.stfalcon.imageviewer.R$bool", "bool"},
                {"com.loper7.date_time_picker.R$drawable", "drawable"},
        };
        int checked = 0;
        for (String[] c : classes) {
            Class<?> cls = Class.forName(c[0]);
            // A null enclosing class means the name containing "$" belongs to a separate top-level
            // class, not a nested R class.
            assertEquals(c[0] + " must be the hand-made top-level class", null, cls.getEnclosingClass());
            for (Field f : cls.getFields()) {
                int id = f.getInt(null);
                assertEquals(c[0] + "." + f.getName(), c[1], res.getResourceTypeName(id));
                assertEquals(c[0] + "." + f.getName(), f.getName(), res.getResourceEntryName(id));
                checked++;
            }
        }
        // Requiring more than 200 checked fields keeps the test from passing when the classes
        // expose few or no fields.
        assertEquals(true, checked > 200);
    }
}
