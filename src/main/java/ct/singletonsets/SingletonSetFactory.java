/*
 * Wraps the key in a one-element array and passes it to SetFactory.setOf.
 */
package ct.singletonsets;

import ct.sets.SetFactory;

import java.util.Set;

public abstract class SingletonSetFactory {
    public static Set singletonSet(Object key) {
        return SetFactory.setOf(new Object[] {key});
    }
}
