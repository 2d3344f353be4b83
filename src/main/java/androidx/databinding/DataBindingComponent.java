package androidx.databinding;

/**
 * The component bindings receive. The app declares no binding adapters, so it has no members.
 * Written by hand in place of the interface that the data-binding build plugin generates.
 */
public interface DataBindingComponent {
}
