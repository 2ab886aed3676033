package app.cast;

public final class CastMessageBuilder extends MessageBuilderBase implements MessageLite {
  public CastMessageBuilder() {
    super(CastRequest.getDefaultInstance());
  }

  public CastMessageBuilder(com.bumptech.glide.e_2 ignored) {
    super(CastRequest.getDefaultInstance());
  }
}
