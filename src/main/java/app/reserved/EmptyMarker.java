package app.reserved;

/** Placeholder type with no members. */
public final class EmptyMarker {
}
