// Stand-in for the androidx data binding runtime (not served by any registry): only what the
// generated-style bindings in flc.ast.databinding call.
package androidx.databinding;

public interface DataBindingComponent {
}
