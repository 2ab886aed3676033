// Stand-in for NewPipe Extractor's TimeAgoParser: handed to the item mappers, which make no use of it here.
package org.schabi.newpipe.extractor.localization;

public class TimeAgoParser {
}
