package callback;

/**
 * Receives how far a list header has scrolled out, from 0 (fully shown) to 1 (gone), so a title
 * bar can fade in step.
 */
public interface AlphaListener {

    void onAlphaChanged(float alpha);
}
