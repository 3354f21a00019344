/*
 * Builds an unmodifiable two-element list through UnmodifiableListFactory, which throws on either
 * null argument.
 */
package ct.lists;

import java.util.List;

public abstract class ListOfPairFactory {
    public static List listOf(Object first, Object second) {
        return UnmodifiableListFactory.unmodifiableListOf(new Object[] {first, second});
    }
}
