/*
 * Holds one resource id constant, assigned in a static initializer. Neither the class nor its
 * nested Values can be instantiated.
 */
package push;

public final class ResourceIds {

    private ResourceIds() {
        // dummy empty constructor
    }

    public static final class Values {

        private Values() {
            // dummy empty constructor
        }

        public static final int resourceId;

        static {
            resourceId = 2131821050;
        }
    }
}
