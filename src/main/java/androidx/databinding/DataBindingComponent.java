package androidx.databinding;

/**
 * The binding-adapter component that the data-binding compiler makes; this app's bindings use no
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
