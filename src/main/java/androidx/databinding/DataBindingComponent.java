package androidx.databinding;

/**
 * The data-binding component of this app: what the data-binding compiler generates for it. The
 * app declares no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
