// Stands in for Firebase's ComponentRegistrarProcessor (obfuscated z8.e_2): turns a registrar into its components.
package z8;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface e_2 {
    List<a_2<?>> a(ComponentRegistrar registrar);
}
