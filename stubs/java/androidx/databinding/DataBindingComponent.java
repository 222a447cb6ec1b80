/*
 * Stand-in for the DataBindingComponent interface that the data-binding compiler generates into
 * the app: the layouts here use no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
