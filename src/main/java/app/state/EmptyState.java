package app.state;

/**
 * The saved state with nothing in it, standing for an absent parent state.
 */
public final class EmptyState extends BaseSavedState {
}
