// Stand-in for NewPipe Extractor's ExtractionException: the checked failure of every extraction.
package org.schabi.newpipe.extractor.exceptions;

public class ExtractionException extends Exception {
    public ExtractionException(String message) {
        super(message);
    }
}
