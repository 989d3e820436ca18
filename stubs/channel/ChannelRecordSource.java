// Stands in for Airship's channel batch-update manager as ChannelSummaryCollector reads it: the pending records,
// each with its tag, attribute and subscription changes (null when it has none); none are pending here.
package channel;

import java.util.ArrayList;
import java.util.List;

import qf.l0_2;
import qf.o0_2;
import qf.t_2;

public class ChannelRecordSource {
    private final List<Record> records = new ArrayList<>();

    public List<Record> records() {
        return records;
    }

    public static class Record {
        public List<o0_2> tags;
        public List<t_2> attributes;
        public List<l0_2> subscriptions;
    }
}
