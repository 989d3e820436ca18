// Stand-in for Google Data Transport's generated TransportContext: its builder.
package events;

import com.google.android.datatransport.Priority;

public final class EventContextData {
    public static final class Builder {
        private String name;
        private Priority priority = Priority.DEFAULT;
        public byte[] extras;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        /**
         * An unset name leaves a null backend name in this stub, unlike Data Transport, whose
         * build throws IllegalStateException.
         */
        public EventContext build() {
            return new EventContext(name, priority, extras);
        }
    }
}
