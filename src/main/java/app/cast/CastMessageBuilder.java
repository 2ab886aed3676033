/*
 * Builder for CastRequest, started from CastRequest's shared default instance.
 */
package app.cast;

public final class CastMessageBuilder extends MessageBuilderBase implements MessageLite {
  public CastMessageBuilder() {
    super(CastRequest.getDefaultInstance());
  }
}
