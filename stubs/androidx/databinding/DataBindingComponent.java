package androidx.databinding;

/**
 * Stand-in for androidx.databinding's runtime, which is not served: the bindings take a component and use none.
 */
public interface DataBindingComponent {
}
