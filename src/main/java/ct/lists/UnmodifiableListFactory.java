package ct.lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** Copies the elements into an unmodifiable list, rejecting null elements. */
public abstract class UnmodifiableListFactory {
    public static List unmodifiableListOf(Object[] elements) {
        // The list is presized to the array length, so adding never resizes, and an empty array
        // gives an empty list.
        List list = new ArrayList(elements.length);
        for(Object e : elements) {
            // A null element throws NullPointerException, and the partial list built so far is
            // dropped.
            Objects.requireNonNull(e);
            list.add(e);
        }
        // The wrapper throws UnsupportedOperationException on add, remove or set, and later writes
        // to the array do not show through.
        return Collections.unmodifiableList(list);
    }
}
