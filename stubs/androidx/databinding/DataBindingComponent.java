/*
 * Stand-in for the AndroidX Data Binding runtime (not served by the registry; only
 * databinding-common is): the binding component type that bindings and mappers pass along. This
 * app declares no instance binding adapters, so the component carries nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
