/*
 * Checks under Robolectric that each generated resource ID maps back to its own qualified name and
 * loads through the getter for its type, and that an ID absent from R is refused. The first test
 * walks every nested class of R by reflection, reads each public field as an ID, checks it, then
 * pins the total count.
 */
package com.bravorio.pro.ziriko;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void eachIdResolvesToItsOwnResource() throws Exception {
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String typeName = type.getSimpleName();
            for (Field field : type.getFields()) {
                // Passing null works because the fields are static.
                int id = field.getInt(null);
                // Style field names use underscores where resource names use dots, so a field A_B
                // is checked as A.B.
                String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
                assertEquals("com.bravorio.pro.ziriko:" + typeName + "/" + name, res.getResourceName(id));
                switch (typeName) {
                    case "color": res.getColor(id, null); break;
                    case "drawable": case "mipmap": assertNotNull(res.getDrawable(id, null)); break;
                    case "integer": res.getInteger(id); break;
                    case "raw": res.openRawResource(id).close(); break;
                    case "string": res.getString(id); break;
                    // Every other type is applied as a style on a fresh theme; any load failure
                    // throws and fails the test.
                    default: res.newTheme().applyStyle(id, true);
                }
                count++;
            }
        }
        // Sum over all nested classes, so adding or removing any resource changes it.
        assertEquals(48, count);
    }

    @Test(expected = Resources.NotFoundException.class)
    public void anIdThatRDoesNotNameIsRefused() {
        res.getResourceName(0x7f060034);
    }
}
