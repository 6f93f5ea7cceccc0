/*
 * Tests the object constructors that SwitchableHelper kind 5 chooses for a type, subject to its
 * reflection filters. make builds the helper with an empty map and the given filter list, then
 * constructs one instance. fail turns an IllegalStateException into its message so each error can
 * be matched.
 */
package app.camera.internal;

import static org.junit.Assert.*;

import com.google.gson.ReflectionAccessFilter.FilterResult;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.*;
import org.junit.Test;

public class SwitchableHelperConstructorTest {
    /**
     * These fields exist only for their generic types, which f reads back for the collection and
     * map cases.
     */
    List<String> l;
    Set<String> s;
    Map<String, Integer> m;
    Map<Integer, Integer> n;
    EnumSet<Thread.State> e;

    public static class P {}

    static class Q {
        final int v;
        Q(int v) { this.v = v; }
    }

    static class R {
        private R() {}
    }

    Object make(Type t, boolean unsafe, FilterResult... filters) {
        return new SwitchableHelper(5, new HashMap<>(), new ArrayList<>(Arrays.asList(filters)))
                .newConstructor(TypeToken.get(t), unsafe).construct();
    }

    Type f(String name) throws Exception {
        return getClass().getDeclaredField(name).getGenericType();
    }

    String fail(Type t, boolean unsafe, FilterResult... filters) {
        try {
            // The "made" prefix keeps a successful construction from passing for an error message.
            return "made " + make(t, unsafe, filters);
        } catch (IllegalStateException x) {
            return x.getMessage();
        }
    }

    @Test
    public void newConstructorPicksCreator() throws Exception {
        assertTrue(make(P.class, false) instanceof P);
        // A private constructor is used when the filter is indecisive.
        assertTrue(make(R.class, false, FilterResult.INDECISIVE) instanceof R);
        assertEquals(ArrayList.class, make(f("l"), false).getClass());
        assertEquals(LinkedHashSet.class, make(f("s"), false).getClass());
        // String-keyed maps get a LinkedTreeMap, while the Integer-keyed map below gets a
        // LinkedHashMap.
        assertTrue(make(f("m"), false) instanceof LinkedTreeMap);
        assertEquals(LinkedHashMap.class, make(f("n"), false).getClass());
        // The EnumSet knows its element type, so adding a Thread.State succeeds.
        assertTrue(((EnumSet) make(f("e"), false)).add(Thread.State.NEW));
        // Q has no no-args constructor; with unsafe allowed it is built without running one, which
        // leaves v at 0.
        assertEquals(0, ((Q) make(Q.class, true)).v);
    }

    @Test
    public void newConstructorErrors() {
        assertTrue(fail(Runnable.class, true).startsWith("Interfaces can't be instantiated! "));
        assertTrue(fail(Number.class, true).startsWith("Abstract classes can't be instantiated! "));
        assertEquals("Unable to create instance of " + Q.class + "; Register an InstanceCreator or a TypeAdapter for this type.",
                fail(Q.class, false));
        // BLOCK_ALL forbids both reflection and Unsafe.
        assertTrue(fail(Q.class, true, FilterResult.BLOCK_ALL).contains("does not permit using reflection or Unsafe"));
        // Filters are read in order: INDECISIVE defers to BLOCK_INACCESSIBLE, which rejects the
        // private constructor.
        assertTrue(fail(R.class, false, FilterResult.INDECISIVE, FilterResult.BLOCK_INACCESSIBLE)
                .startsWith("Unable to invoke no-args constructor of " + R.class));
    }
}
