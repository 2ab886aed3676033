// Stand-in for NewPipe Extractor's InfoItemsCollector: commit() turns each extractor into an InfoItem and keeps it.
package org.schabi.newpipe.extractor;

import java.util.ArrayList;
import java.util.List;

public class InfoItemsCollector {
    private final List<InfoItem> items = new ArrayList<>();
    private final int serviceId;

    public InfoItemsCollector(int serviceId) {
        this.serviceId = serviceId;
    }

    public void commit(InfoItemExtractor extractor) {
        items.add(new InfoItem(serviceId, extractor.getUrl(), extractor.getName(), null));
    }

    public List<InfoItem> getItems() {
        return items;
    }
}
