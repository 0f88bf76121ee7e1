/*
 * Walks R's nested classes by reflection and checks that every resource id is unique, has top byte
 * 0x7f and shares one type byte per class.
 */
package com.v7.kellycalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachIdIsAppPackagedTypedAndUnique() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getClasses()) {
      // The shift runs before the mask, so 0x7f040001 gives type byte 0x04; a class with no fields
      // throws here.
      int typeByte = type.getFields()[0].getInt(null) >>> 16 & 0xff;
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertTrue(field.toString(), id >>> 24 == 0x7f && ids.add(id));
        assertEquals(field.toString(), typeByte, id >>> 16 & 0xff);
      }
      assertTrue(type.toString(), typeByte > 0 && types.add(typeByte));
    }
    // Exactly six classes, each with its own nonzero type byte.
    assertTrue(types.size() == 6);
  }
}
