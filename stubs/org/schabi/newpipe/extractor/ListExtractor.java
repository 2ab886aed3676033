// Stand-in for NewPipe Extractor's ListExtractor: only its page of items is used.
package org.schabi.newpipe.extractor;

import java.util.List;

public final class ListExtractor {
    public static class InfoItemsPage<T extends InfoItem> {
        private final List<T> items;
        private final Page nextPage;

        public InfoItemsPage(List<T> items, Page nextPage) {
            this.items = items;
            this.nextPage = nextPage;
        }

        public List<T> getItems() {
            return items;
        }

        public Page getNextPage() {
            return nextPage;
        }
    }
}
