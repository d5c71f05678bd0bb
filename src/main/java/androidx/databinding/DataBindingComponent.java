package androidx.databinding;

/**
 * Generated per app in a data-binding build; empty here, since the app declares no instance
 * binding adapters.
 */
public interface DataBindingComponent {
}
