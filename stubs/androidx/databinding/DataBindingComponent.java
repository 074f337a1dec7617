// Stand-in for the androidx data binding runtime: the component interface that generated binding
// classes pass around. No binding adapters are declared, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
