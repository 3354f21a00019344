package android.view.compat;

/** Placeholder type with no members. */
public final class EmptyFlag {
}
