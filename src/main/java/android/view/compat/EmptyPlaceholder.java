package android.view.compat;

/** Placeholder type that carries no members or runtime behavior. */
public final class EmptyPlaceholder {
}
