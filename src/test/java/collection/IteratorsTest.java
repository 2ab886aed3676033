/*
 * Checks that the iterator over an IndexedSource reads size() again on every hasNext, so items
 * appended during the loop are still visited.
 */
package collection;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class IteratorsTest {
  @Test
  public void iteratorSeesItemsAddedDuringTheLoop() {
    List<String> items = new ArrayList<>(List.of("a"));
    IndexedSource<String> source = new IndexedSource<>() {
      public int size() { return items.size(); }
      public String get(int i) { return items.get(i); }
    };
    StringBuilder seen = new StringBuilder();
    for (Iterator<String> it = IteratorsKtKt.iterator(source); it.hasNext(); ) {
      seen.append(it.next());
      // Two appends happen before size reaches 3, so the loop visits a, x, x and then stops.
      if (items.size() < 3) items.add("x");
    }
    assertEquals("axx", seen.toString());
  }
}
