/*
 * Builds an unmodifiable one-element list through UnmodifiableListFactory, which throws if the
 * element is null.
 */
package ct.lists;

import java.util.List;

public abstract class SingletonListFactory {
    public static List singletonList(Object element) {
        return UnmodifiableListFactory.unmodifiableListOf(new Object[] {element});
    }
}
