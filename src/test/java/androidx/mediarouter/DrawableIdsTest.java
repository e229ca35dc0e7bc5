/*
 * Checks that the generated drawable ID class holds distinct int constants, both by using them
 * where the compiler demands constants and by reading them through reflection. Each test keeps
 * only local state, so they can run in any order.
 */
package androidx.mediarouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class DrawableIdsTest {
    @Test
    public void fieldsServeAsSwitchLabels() {
        String branch;
        // Case labels must be compile-time constants, so this only compiles while the fields are
        // static final with constant initialisers.
        switch (R$drawable.mr_button_connected_light) {
            case R$drawable.mr_button_connected_dark: branch = "dark"; break;
            case R$drawable.mr_button_connected_light: branch = "light"; break;
            default: branch = "none";
        }
        assertEquals("light", branch);
    }

    @Test
    public void everyFieldIsADistinctConstantWithTypeBytes0x7F07() throws IllegalAccessException {
        Set<Integer> seen = new HashSet<>();
        int modifiers = Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL;
        for (Field f : R$drawable.class.getDeclaredFields()) {
            // Masking keeps just these three flags, so other modifiers cannot fail the check.
            assertEquals(f.getName(), modifiers, f.getModifiers() & modifiers);
            assertEquals(f.getName(), int.class, f.getType());
            int id = f.getInt(null);
            // Set.add returns false for a value already seen, so the second holder of a shared ID
            // fails here.
            assertTrue(f.getName() + " shares its ID", seen.add(id));
            // The unsigned shift keeps the top 16 bits; for example, 0x7F070012 >>> 16 is 0x7F07.
            assertEquals(f.getName(), 0x7F07, id >>> 16);
        }
    }

    @Test
    public void buttonFramesInterleaveDarkAndLight() throws ReflectiveOperationException {
        int[] frames = new int[2];
        String[] sets = {"connected", "connecting"};
        for (int s = 0; s < sets.length; s++) {
            for (Field f : R$drawable.class.getDeclaredFields()) {
                String name = f.getName();
                if (name.startsWith("ic_mr_button_" + sets[s] + "_") && name.endsWith("_dark")) {
                    // Dropping the four letters of "dark" turns X_dark into X_light.
                    String light = name.substring(0, name.length() - 4) + "light";
                    // Each light frame's ID must be exactly one above its dark twin.
                    assertEquals(name, f.getInt(null) + 1, R$drawable.class.getField(light).getInt(null));
                    frames[s]++;
                }
            }
        }
        // Frames are counted by their dark names only, so this asserts 31 connected pairs.
        assertEquals(31, frames[0]);
        assertEquals(frames[0], frames[1]);
    }
}
