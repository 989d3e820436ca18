/*
 * Builds a list from the delegate registrar's components in their order. Each component with a
 * non-null name is replaced by a copy whose sixth constructor argument is a TracedComponent
 * wrapping the original. Unnamed components pass through unchanged.
 */
package app.trace;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import z8.e_2;

// Rebuilds every named component so that its factory runs inside a trace section.
public final class TracingComponentRegistrar implements e_2 {

    @Override
    public final List<z8.a_2<?>> a(ComponentRegistrar delegate) {
        ArrayList componentList = new ArrayList();
        Iterator<z8.a_2<?>> iterator = delegate.getComponents().iterator();
        while (iterator.hasNext()) {
            z8.a_2<?> component = iterator.next();
            String traceName = component.a;
            if (traceName != null) {
                TracedComponent tracedComponent = new TracedComponent(traceName, component);
                // Apart from that sixth argument, the copy is built from the original's own
                // fields, so only how instances are created changes.
                component = new z8.a_2<>(traceName, component.b, component.c, component.d, component.e, tracedComponent, component.g);
            }
            componentList.add(component);
        }
        return componentList;
    }
}
