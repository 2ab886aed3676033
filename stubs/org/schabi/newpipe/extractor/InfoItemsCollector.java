// Stand-in for NewPipe Extractor's InfoItemsCollector: commit() turns each extractor into an InfoItem and keeps it.
package org.schabi.newpipe.extractor;

import java.util.ArrayList;
import java.util.List;

public class InfoItemsCollector {
    private final List<InfoItem> items = new ArrayList<>();

    public InfoItemsCollector(int serviceId) {
    }

    public void commit(InfoItemExtractor extractor) {
        items.add(new InfoItem(extractor.getUrl(), extractor.getName(), null));
    }

    public List<InfoItem> getItems() {
        return items;
    }
}
