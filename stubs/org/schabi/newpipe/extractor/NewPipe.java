// Stand-in for NewPipe Extractor's NewPipe entry: finds a service by id.
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;

public final class NewPipe {
    public static StreamingService getService(int serviceId) throws ExtractionException {
        if (serviceId == ServiceList.YouTube.getServiceId()) {
            return ServiceList.YouTube;
        }
        throw new ExtractionException("There is no service with id " + serviceId);
    }
}
