package ct.adselection;

/**
 * Provides a static warmUp method whose body is only an empty statement.
 */
public abstract class AdSelectionWarmUpO {
    public static void warmUp() {
        ;
    }
}
