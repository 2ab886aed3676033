// Stand-in for NewPipe Extractor's ParsingException: an input (URL, query, page) that cannot be read.
package org.schabi.newpipe.extractor.exceptions;

public class ParsingException extends ExtractionException {
    public ParsingException(String message) {
        super(message);
    }
}
