package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SpringMotionTest {
    @Test
    public void aSpringSettlesOnItsFinalPosition() {
        SpringMotion spring = new SpringMotion(100f).setStiffness(1500f);
        PhysicsAnimation.MassState early = spring.calculateState(0, 0, 16);
        assertTrue(early.value > 0f && early.value < 100f);
        PhysicsAnimation.MassState late = spring.calculateState(0, 0, 5000);
        assertEquals(100f, late.value, 0.01f);
        assertEquals(0f, late.velocity, 0.01f);
    }

    @Test
    public void aSpringNeedsAPositiveStiffnessAndAFinalPosition() {
        assertThrows(IllegalArgumentException.class, () -> new SpringMotion(1f).setStiffness(0f));
        assertThrows(IllegalStateException.class, () -> new SpringMotion().calculateState(0, 0, 16));
    }
}
