package androidx.databinding;

/**
 * Stand-in for the DataBindingComponent interface that the data-binding compiler generates into
 * the app: the layouts here use no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
