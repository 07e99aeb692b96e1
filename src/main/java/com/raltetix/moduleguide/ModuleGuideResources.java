package com.raltetix.moduleguide;

/**
 * Stands for this module's R under the names the generated binding and its mapper read; every
 * field takes R's value.
 */
public final class ModuleGuideResources {

    private ModuleGuideResources() {
    }

    /** Layouts of this module's bindings (DataBinderMapperImpl, ActivityLoadingBinding). */
    public static final class Layouts {
        private Layouts() {
        }

        public static final int activity_loading = R.layout.activity_loading;
    }

    /** View ids; indicator_view is the page indicator that LoadingActivity finds as R.id.indicator. */
    public static final class Ids {
        private Ids() {
        }

        public static final int indicator_view = R.id.indicator;
    }
}
