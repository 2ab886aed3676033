// Stand-in for NewPipe Extractor's TimeAgoParser: handed to item extractors, which keep it.
package org.schabi.newpipe.extractor.localization;

public class TimeAgoParser {
}
