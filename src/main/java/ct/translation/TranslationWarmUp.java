package ct.translation;

/**
 * Provides a static warmUp method whose body is only an empty statement.
 */
public abstract class TranslationWarmUp {
    public static void warmUp() {
        ;
    }
}
