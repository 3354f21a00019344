package ct.customaudience;

/**
 * Provides a static warmUp method whose body is only an empty statement.
 */
public abstract class CustomAudienceWarmUp {
    public static void warmUp() {
        ;
    }
}
