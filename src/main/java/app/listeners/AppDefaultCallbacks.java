package app.listeners;

/**
 * Adds no members and inherits all behaviour from d5.c_2.
 */
public final class AppDefaultCallbacks extends d5.c_2 {
}
