package graph;

import android.util.SparseArray;

import j0.e_2;

import java.util.ArrayList;
import java.util.HashSet;

import collection.ArrayMap;
import collection.LongSparseArray;
import collection.SimpleArrayMap;

public final class DependencyGraph {

    /**
     * Depth-first visit of {@code element}: its prerequisites are added to {@code ordered} before the element itself.
     *
     * <p>Throws a {@link RuntimeException} if a cyclic dependency is found.
     */
    public final void visit(Object element, ArrayList ordered, HashSet visited) {
        // already added.
        if (ordered.contains(element)) return;

        // directly recursive or indirectly recursive.
        if (visited.contains(element)) throw new RuntimeException("This graph contains cyclic dependencies");

        // Visit the prerequisites first so that they are added before this element.
        visited.add(element);
        // Mode 1 keeps the prerequisites in a SparseArray keyed by the element's int value.
        ArrayList prerequisites = (ArrayList) (second instanceof SparseArray ? ((SparseArray) second).get((Integer) element) : ((SimpleArrayMap) second).getOrDefault(element, null));
        if (prerequisites != null)
            for (Object prerequisite : prerequisites) visit(prerequisite, ordered, visited);
        // The element is removed after its prerequisites, so a shared prerequisite reached by two
        // paths is not reported as a cycle. If A needs B and C, and both need D, the order is D,
        // B, C, A.
        visited.remove(element);
        ordered.add(element);
    }

    public final Object first, second;
    public final Cloneable third;
    public final Object fourth;

    /**
     * Mode 1 picks the second set of containers; every other value picks the first.
     */
    public DependencyGraph(int mode) {
        if (mode != 1){
            first = new e_2(10);
            second = new SimpleArrayMap();
            third = new ArrayList();
            fourth = new HashSet();
        }
        else {
            first = new ArrayMap();
            second = new SparseArray();
            third = new LongSparseArray();
            fourth = new ArrayMap();
        }
    }
}
