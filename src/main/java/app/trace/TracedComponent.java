package app.trace;

import android.os.Trace;

import z8.d_2;
import z8.r_2;

// Factory wrapper that records each instantiation of the wrapped component in a systrace section.
public final class TracedComponent implements d_2 {
    public final String traceName;
    public final z8.a_2 component;

    public TracedComponent(String traceName, z8.a_2 component) {
        this.traceName = traceName;
        this.component = component;
    }

    @Override
    public final Object b(r_2 container) {
        String traceName = this.traceName;
        z8.a_2<?> component = this.component;

        try {
            // The section must begin before the factory runs so that the factory's own work is
            // counted inside it.
            Trace.beginSection(traceName);
            return component.f.b(container);
        } finally {
            Trace.endSection();
        }
    }
}
