/*
 * Checks the string lookup of StrokeJoinStyleDocument.JoinStyle. round maps to 1 and miter to 3,
 * two lookups of bevel return the same instance, and an unknown name gives null rather than
 * throwing.
 */
package quadetia.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class JoinStyleTest {
    @Test
    public void forStringKnowsTheThreeStyles() {
        assertEquals(1, StrokeJoinStyleDocument.JoinStyle.forString("round").intValue());
        assertEquals(3, StrokeJoinStyleDocument.JoinStyle.forString("miter").intValue());
        assertSame(StrokeJoinStyleDocument.JoinStyle.forString("bevel"), StrokeJoinStyleDocument.JoinStyle.forString("bevel"));
        assertNull(StrokeJoinStyleDocument.JoinStyle.forString("square"));
    }
}
