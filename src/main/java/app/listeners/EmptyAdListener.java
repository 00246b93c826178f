package app.listeners;

import d5.c_2;

/**
 * Overrides nothing, so every callback keeps the behaviour inherited from c_2.
 */
public final class EmptyAdListener extends c_2 {}
