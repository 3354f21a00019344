package ct.graphics;

/**
 * Declares an empty final class with no members beyond the default constructor.
 */
public final class GraphicsMarkerN {}
