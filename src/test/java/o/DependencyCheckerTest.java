package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class DependencyCheckerTest {

    interface First {}

    interface Second {}

    private static ComponentSpec<?> provider(Class<?> type, Class<?>... needs) {
        HashSet<DependencySpec> deps = new HashSet<>();
        for (Class<?> need : needs) {
            deps.add(new DependencySpec(need, 1, 0));
        }
        return new ComponentSpec<Object>(new HashSet<>(Collections.<Class<? super Object>>singletonList((Class) type)), deps, 0);
    }

    @Test
    public void acceptsComponentsWithoutCycle() {
        DependencyChecker.checkAcyclic(Arrays.asList(provider(First.class, Second.class), provider(Second.class)));
    }

    @Test
    public void reportsTheComponentsOfACycle() {
        List<ComponentSpec<?>> specs = Arrays.asList(provider(First.class, Second.class), provider(Second.class, First.class));
        CyclicDependencyException e = assertThrows(CyclicDependencyException.class, () -> DependencyChecker.checkAcyclic(specs));
        assertEquals(2, e.getComponentsInCycle().size());
    }

    @Test
    public void rejectsTwoProvidersOfOneSingleType() {
        assertThrows(IllegalArgumentException.class,
                () -> DependencyChecker.checkAcyclic(Arrays.asList(provider(First.class), provider(First.class))));
    }
}
