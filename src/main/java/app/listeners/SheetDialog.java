package app.listeners;

/**
 * Adds no members, so all behavior comes from its superclass.
 */
public final class SheetDialog extends d5.c_2 {
}
