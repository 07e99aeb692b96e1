package anko;

/**
 * Holder class with a private constructor, so no instances can be made.
 */
public final class AnkoUtils {

    private AnkoUtils() {
        // dummy empty constructor
    }

}
