/*
 * Checks that DependencyGraph.visit appends each node only after every node it depends on, reading
 * edges from the graph's second field, and that it throws when a path loops back. Mode 0 keeps
 * edges in a SimpleArrayMap keyed by object, mode 1 in a SparseArray keyed by int. The tests fill
 * that field directly and read the order from the list visit fills.
 */
package graph;

import static org.junit.Assert.*;

import android.util.SparseArray;
import collection.SimpleArrayMap;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DependencyGraphTest {
  /**
   * A fresh HashSet goes into each call so no visit state carries over between runs.
   */
  static List<Object> order(DependencyGraph g, Object start) {
    ArrayList<Object> ordered = new ArrayList<>();
    g.visit(start, ordered, new HashSet<>());
    return ordered;
  }

  @Test
  public void prerequisitesComeFirstAndCyclesThrow() {
    DependencyGraph g = new DependencyGraph(0);
    SimpleArrayMap<Object, Object> edges = (SimpleArrayMap<Object, Object>) g.second;
    edges.put("A", new ArrayList<>(List.of("B", "C")));
    edges.put("B", new ArrayList<>(List.of("D")));
    edges.put("C", new ArrayList<>(List.of("D")));
    // D is needed by both B and C yet appears once, before either of them.
    assertEquals(List.of("D", "B", "C", "A"), order(g, "A"));
    // The new edge from D to A closes the loop A, B, D, A, so the same walk now throws.
    edges.put("D", new ArrayList<>(List.of("A")));
    assertEquals("This graph contains cyclic dependencies", assertThrows(RuntimeException.class, () -> order(g, "A")).getMessage());
  }

  @Test
  public void modeOneKeepsEdgesInItsSparseArray() {
    DependencyGraph g = new DependencyGraph(1);
    SparseArray<Object> edges = (SparseArray<Object>) g.second;
    edges.put(1, new ArrayList<>(List.of(2, 3)));
    edges.put(2, new ArrayList<>(List.of(3)));
    // 3 comes first because both 1 and 2 need it, and 2 comes before 1.
    assertEquals(List.of(3, 2, 1), order(g, 1));
    edges.put(3, new ArrayList<>(List.of(1)));
    assertThrows(RuntimeException.class, () -> order(g, 1));
  }
}
