package callback;

/**
 * Listener slot of the main navigation pager binding; it declares no callbacks.
 */
public interface MainNavCallback {
}
