// Stand-in for androidx.databinding (not served by any registry): the component interface
// that generated bindings receive. Nothing here uses binding adapters, so it has no members.
package androidx.databinding;

/**
 * Marker for the object that supplies binding adapters to generated bindings.
 */
public interface DataBindingComponent {
}
