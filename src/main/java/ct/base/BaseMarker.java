/*
 * Declares an abstract class with no members, so it cannot be instantiated itself.
 */
package ct.base;

public abstract class BaseMarker {

}
