/*
 * Uses reflection to check that the generated R ids fit together. The first test requires every id
 * outside styleable to have top byte 0x7f, each nested class to use one type byte that no other
 * class shares, and no id to appear twice. The second test ties each styleable index constant to
 * its int array and to the attr of the same name. It then requires every array slot to be named by
 * exactly one index constant.
 */
package com.rennenia.sharingfiles.india_2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void idsLieInTheAppPackageWithOneTypeBytePerClassAndNoneTwice() throws Exception {
        Map<Integer, String> classByType = new HashMap<>();
        Map<Integer, String> nameById = new HashMap<>();
        // styleable is skipped here because it holds arrays and index constants, not ids.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            // typeByte stays null until a class's first field, so a class with no fields claims no
            // type byte.
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // An id such as 0x7f0b001c splits into the package in bits 24-31, read with >>> so
                // the sign does not spread, the type 0x0b in bits 16-23, and the entry 0x001c.
                int idType = (id >> 16) & 0xff;
                assertEquals(name + " outside the app package", 0x7f, id >>> 24);
                if (typeByte == null) {
                    typeByte = idType;
                    // put returns the class that already held this type byte, so a non-null result
                    // means two classes share it.
                    assertNull(name + " shares its type byte", classByType.put(typeByte, type.getSimpleName()));
                }
                assertEquals(name + " has another type byte", (int) typeByte, idType);
                // nameById spans all classes, so a repeated id is caught even across types.
                assertNull(name + " repeats an id", nameById.put(id, name));
            }
        }
        // Keeps the test from passing when reflection finds at most one class.
        assertTrue(classByType.size() > 1);
    }

    @Test
    public void styleableIndexesNameTheirAttrs() throws Exception {
        Map<String, Integer> namedEntries = new HashMap<>();
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() != int.class) {
                continue;
            }
            String name = field.getName();
            // The name is split at the first underscore, so RadarView_circleColor gives the array
            // RadarView and the attr circleColor.
            int split = name.indexOf('_');
            String view = name.substring(0, split);
            int[] set = (int[]) R.styleable.class.getField(view).get(null);
            int index = field.getInt(null);
            int attr = R.attr.class.getField(name.substring(split + 1)).getInt(null);
            assertEquals(name, attr, set[index]);
            // Counts how many index constants point at each slot, keyed like RadarView[7].
            namedEntries.merge(view + "[" + index + "]", 1, Integer::sum);
        }
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() == int[].class) {
                int[] set = (int[]) field.get(null);
                for (int i = 0; i < set.length; i++) {
                    String entry = field.getName() + "[" + i + "]";
                    // A slot that no constant names yields null, and a slot named twice yields 2,
                    // and both fail.
                    assertEquals(entry + " is not named exactly once", Integer.valueOf(1), namedEntries.get(entry));
                }
            }
        }
    }
}
